/*
 * Stores one value of type T in SharedPreferences as a serialized string, by default Gson JSON,
 * and keeps the last value read or written in memory so repeated reads skip parsing. set and
 * delete update the store and notify the registered listener, and set also runs the onChange
 * callback.
 */
package nl.peldalio.utils

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson

class CachingPreference<T : Any>(
        val prefs: SharedPreferences,
        val key: String,
        val default: T,
        val converter: PreferenceConverter<T> = GsonPreferenceConverter(default::class.java)
) {
    private var cachedValue: T? = null

    private var changeListener: PreferenceChangeListener<T>? = null

    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun delete() {
        prefs.edit {
            remove(key)
        }
        cachedValue = null
        changeListener?.onChange(get())
    }

    fun get(): T {
        cachedValue?.let {
            return it
        }
        // A missing key returns default without caching it; a key whose string is null falls back
        // to the serialized default.
        val serialized = if (prefs.contains(key)) {
            prefs.getString(key, null) ?: converter.serialize(default)
        } else {
            return default
        }
        // The cache is filled only when deserialize succeeds; a null result throws instead.
        return converter.deserialize(serialized)?.also {
            cachedValue = it
        } ?: throw IllegalStateException("Failed to get value from prefs")
    }

    /**
     * Registering a callback runs it at once with the current value.
     */
    fun onChange(callback: (T) -> Unit): CachingPreference<T> {
        onChangeCallback = callback
        onChangeCallback?.invoke(get())
        return this
    }

    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun set(value: T) {
        cachedValue = value
        prefs.edit {
            putString(key, converter.serialize(value))
        }
        changeListener?.onChange(value)
        onChangeCallback?.invoke(value)
    }

    private var onChangeCallback: ((T) -> Unit)? = null

    fun setOnChangeListener(listener: PreferenceChangeListener<T>) : CachingPreference<T> {
        changeListener = listener
        listener.onChange(get())
        return this
    }

    private class GsonPreferenceConverter<T>(
            private val type: Class<out T>
    ) : PreferenceConverter<T> {
        private val gson = Gson()

        override fun deserialize(s: String): T = gson.fromJson(s, type)

        override fun serialize(o: T): String = gson.toJson(o)
    }
}
