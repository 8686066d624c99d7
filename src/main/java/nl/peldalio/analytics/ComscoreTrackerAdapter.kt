/*
 * Sends article view events to the comScore Analytics SDK, which the constructor configures with a
 * publisher client and fixed persistent labels and then starts. When enabled, the advertising id
 * is fetched off the main thread, shortened by hashAdvertisingId and stored as the persistent
 * label nb_idfa. Disabling removes that label. Screen, event and dictionary calls do nothing.
 */
package nl.peldalio.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.util.SparseArray
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.NoSuchAlgorithmException
import nl.velmevo.core.R
import nl.peldalio.ads.TGAdvertisingIdProvider
import timber.log.Timber

class ComscoreTrackerAdapter(
    application: Application,
    publisherId: String,
    private val advertisingIdProvider: TGAdvertisingIdProvider,
) : ITracker<Map<String, String>> {
    override val type: TMGAnalytics.Tracker = TMGAnalytics.Tracker.Comscore

    /**
     * Runs on each construction and changes the shared global configuration: the client and labels
     * are added before Analytics.start, and the last label comes from the app's string resources.
     */
    init {
        val comscoreConfig = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .httpRedirectCaching(false)
            .build()

        val analyticsConfiguration = Analytics.getConfiguration()
        analyticsConfiguration.addClient(comscoreConfig)
        analyticsConfiguration.setPersistentLabel("ns_site", "total")
        analyticsConfiguration.setPersistentLabel("nb_01", "nwp")
        analyticsConfiguration.setPersistentLabel("nb_02", "Northwind Press")
        analyticsConfiguration.setPersistentLabel("nb_11", "app")
        analyticsConfiguration.setPersistentLabel("nb_12", application.getString(R.string.nb_12_label))
        Analytics.start(application)
    }

    override fun addToDictionary(key: String, value: String) {
        // There is no dictionary
    }

    @SuppressLint("CheckResult")
    override fun enableAdvertisingIdCollection(enable: Boolean) {
        if (enable) {
            // The id is read on a new thread and hashed on the main thread. Any upstream failure
            // becomes an empty value, so the label is still set and the error callback is not
            // reached for it.
            advertisingIdProvider
                .advertisingId
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(::hashAdvertisingId)
                .onErrorReturnItem("")
                .subscribe(
                    { Analytics.getConfiguration().setPersistentLabel("nb_idfa", it) },
                    { Timber.e(it) }
                )
        } else {
            Analytics.getConfiguration().removePersistentLabel("nb_idfa")
        }
    }

    override fun trackScreen(screen: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?) {
        // Not implemented
    }

    override fun trackEvent(category: String, action: String, extraInfo: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?) {
        // Not implemented
    }

    override fun trackArticle(data: Map<String, String>?) {
        // The map, null included, goes to the SDK unchanged.
        Analytics.notifyViewEvent(data)
    }

    // MD5 of the id as hex, cut to its first 16 characters
    fun hashAdvertisingId(idfa: String): String {
        try {
            val md = java.security.MessageDigest
                .getInstance("MD5")
            val messageDigest = md
                .digest(idfa.toByteArray())
            val hexString = StringBuilder()
            for (digest in messageDigest) {
                // Masking maps a signed byte to 0..255, e.g. byte -1 gives "ff" and byte 10 gives
                // "a", which is padded below to "0a".
                var h = Integer.toHexString(0xFF and digest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            // The 16-byte digest yields 32 hex characters; only the first 16, from the first 8
            // bytes, are returned.
            return hexString
                .substring(0, 16)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            Timber.e(e)
        }

        // Reached only when MD5 is unavailable.
        return ""
    }
}
