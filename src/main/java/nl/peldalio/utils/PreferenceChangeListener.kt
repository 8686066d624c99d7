/*
 * Single callback receiving the current value, typed by the preference's T.
 */
package nl.peldalio.utils

/**
 * Told the value of a CachingPreference when it is registered and after each change.
 */
interface PreferenceChangeListener<T> {
    fun onChange(value: T)
}
