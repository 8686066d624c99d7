/*
 * Tracks the device's connection type and publishes it through a BehaviorSubject, so a new
 * subscriber immediately gets the latest status. Construction registers a connectivity broadcast
 * receiver that calls updateStatus on each change, then calls updateStatus once to seed the
 * subject. The carrier name is read once, when the object is built.
 */
package nl.peldalio.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import io.reactivex.subjects.BehaviorSubject

class NetworkManagerImpl(private val context: Context) : NetworkManager {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Property initializers run in declaration order, so detectCarrier runs before status exists
     * and before the init block registers the receiver.
     */
    override val carrier: String = detectCarrier()
    override val status: BehaviorSubject<NetworkStatus> = BehaviorSubject.create()

    init {
        context.registerReceiver(NetworkChangeReceiver { updateStatus() }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Seeds status right away instead of waiting for the first broadcast.
        updateStatus()
    }

    fun detectCarrier(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null or blank operator name falls back to "unknown".
        return if (!telephonyManager.networkOperatorName.isNullOrBlank()) {
            telephonyManager.networkOperatorName
        } else {
            "unknown"
        }
    }

    fun updateStatus() {
        val newStatus: NetworkStatus?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network the result is null, which is mapped to None below.
            newStatus = connectivityManager.activeNetwork?.let {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
                // Cellular is checked first, so a network reporting both cellular and wifi
                // transports counts as Cellular.
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                    NetworkStatus.Cellular
                } else if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    NetworkStatus.Wifi
                } else {
                    NetworkStatus.Other
                }
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            newStatus = networkInfo?.let {
                when (it.type) {
                    ConnectivityManager.TYPE_MOBILE -> NetworkStatus.Cellular
                    ConnectivityManager.TYPE_WIFI -> NetworkStatus.Wifi
                    else -> NetworkStatus.Other
                }
            }
        }

        // Emits only on change: two broadcasts that both read Wifi push one Wifi value, and the
        // first call always emits because status.value starts null.
        if ((newStatus ?: NetworkStatus.None) != status.value) {
            status.onNext(newStatus ?: NetworkStatus.None)
        }
    }

    /**
     * Ignores the intent and its contents and just runs the callback, which re-queries
     * connectivity.
     */
    class NetworkChangeReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onChange()
        }
    }
}
