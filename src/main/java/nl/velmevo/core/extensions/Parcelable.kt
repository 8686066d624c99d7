/*
 * Reads a typed Parcelable extra, using the class-typed getter on API 33 and later and the
 * deprecated untyped getter on earlier versions.
 */
package nl.velmevo.core.extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T: Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra<T>(key)
}
