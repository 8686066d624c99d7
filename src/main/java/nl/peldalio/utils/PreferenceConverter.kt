/*
 * serialize always yields a string while deserialize may return null, so only reading can fail.
 */
package nl.peldalio.utils

/**
 * Turns a CachingPreference value into the string stored in preferences and back; null means the
 * stored string could not be read.
 */
interface PreferenceConverter<T> {
    fun deserialize(s: String): T?
    fun serialize(o: T): String
}
