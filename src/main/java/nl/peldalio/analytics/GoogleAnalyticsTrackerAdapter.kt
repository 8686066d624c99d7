package nl.peldalio.analytics

import android.app.Application
import android.util.SparseArray
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/**
 * Sends screens and events to Google Analytics (v3 hits). Dictionary values ("&cdN", "&uid") go with
 * every later hit; the per-hit dimension maps are keyed by the bare dimension index.
 */
class GoogleAnalyticsTrackerAdapter(application: Application, trackingId: String) : ITracker<Map<String, String>> {

    override val type: TMGAnalytics.Tracker = TMGAnalytics.Tracker.GA

    private val tracker: Tracker = GoogleAnalytics.getInstance(application).newTracker(trackingId)

    override fun addToDictionary(key: String, value: String) {
        tracker.set(key, value)
    }

    override fun enableAdvertisingIdCollection(enable: Boolean) {
        tracker.enableAdvertisingIdCollection(enable)
    }

    private var unhandledDeepLink = false

    /**
     * The campaign parameters of the link the app was opened with go with the next hits; the link
     * counts as unhandled until the next screen view, the screen it opens, has been sent.
     */
    fun setDeepLinkUrl(url: String) {
        tracker.setCampaignParamsFromUrl(url)
        unhandledDeepLink = true
    }

    fun hasUnhandledDeepLink(): Boolean = unhandledDeepLink

    override fun trackScreen(screen: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?) {
        tracker.setScreenName(screen)
        val builder = HitBuilders.ScreenViewBuilder()
        dimensions?.forEach { (index, value) -> index.toIntOrNull()?.let { builder.setCustomDimension(it, value) } }
        metrics?.forEach { index, value -> builder.setCustomMetric(index, value) }
        tracker.send(builder.build())
        unhandledDeepLink = false
    }

    override fun trackEvent(category: String, action: String, extraInfo: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(extraInfo)
        dimensions?.forEach { (index, value) -> index.toIntOrNull()?.let { builder.setCustomDimension(it, value) } }
        metrics?.forEach { index, value -> builder.setCustomMetric(index, value) }
        tracker.send(builder.build())
    }

    /**
     * An article view is a screen view of the page with the given dimensions.
     */
    override fun trackArticle(data: Map<String, String>?) {
        data?.let { trackScreen(it[KEY_SCREEN] ?: return, it - KEY_SCREEN, null) }
    }

    private inline fun SparseArray<Float>.forEach(action: (Int, Float) -> Unit) {
        for (i in 0 until size()) {
            action(keyAt(i), valueAt(i))
        }
    }

    companion object {
        /** The entry of an article map holding the screen name; the others are dimensions. */
        const val KEY_SCREEN = "screen"
    }
}
