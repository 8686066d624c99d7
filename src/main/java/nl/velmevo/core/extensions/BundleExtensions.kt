package nl.velmevo.core.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * set property into bundle.
 * if property's type is not supported we throw an [IllegalStateException]
 * because there is no point continuing and an update to this function is needed.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.put(key: String, value: T) {
    // Order matters: String, Bundle and Parcelable are checked before their broader matches
    // (CharSequence, Parcelable, Serializable). A null value matches nothing and throws.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
