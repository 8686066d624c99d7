package nl.velmevo.newspaper.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.core.content.ContextCompat

import java.io.File

import nl.velmevo.core.R

/**
 * Gets multiple external storage directories of the given [Context]
 * and returns the first non-null one
 *
 * @return Returns the first external storage directory if it exists, or null if none of it can be found
 */
fun Context.getSafeExternalDir(): File? = ContextCompat.getExternalFilesDirs(this, null)
        .filterNotNull()
        .firstOrNull()

/**
 * Check whether the device is currently on a mobile connection.
 *
 * @return true if device is currently connected to mobile data, otherwise false
 */
fun Context.isDeviceOnMobileConnection() : Boolean = getSystemService(Context.CONNECTIVITY_SERVICE)
        .let { it as ConnectivityManager }
        .run {
            // activeNetwork and getNetworkCapabilities need API 23; older devices use the
            // deprecated NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Capabilities can be null for an unknown network, which counts as not mobile.
                activeNetwork?.also { network ->
                    getNetworkCapabilities(network).also { networkCapabilities ->
                        return networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    }
                }
                // Reached only when there is no active network.
                return false
            }
            // Handle the case below Build.VERSION_CODES.M
            @Suppress("DEPRECATION")
            activeNetworkInfo?.also { networkInfo ->
                return networkInfo.type == ConnectivityManager.TYPE_MOBILE
            }
            // No active network info counts as not mobile.
            return false
        }

fun Context.isLandscape(): Boolean {
    // The value comes from resources, so it follows whichever qualifiers match the current
    // configuration.
    return this.resources.getBoolean(R.bool.isLandscape)
}
