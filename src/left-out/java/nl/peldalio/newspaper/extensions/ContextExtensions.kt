package nl.peldalio.newspaper.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import java.io.File
import nl.peldalio.R

/**
 * The array can hold null entries for unavailable storage; returns null when every entry is null.
 */
@Suppress("unused")
fun Context.getSafeExternalDir(): File? = ContextCompat.getExternalFilesDirs(this, null).filterNotNull().firstOrNull()

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
fun Context.isDeviceOnMobileConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // activeNetwork needs API 23. Older devices use the deprecated NetworkInfo. Having no active
    // network counts as not mobile.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } else {
        val info = connectivityManager.activeNetworkInfo
        info?.type == ConnectivityManager.TYPE_MOBILE
    }
}

fun Context.isLandscape() = resources.getBoolean(R.bool.isLandscape)
fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)
