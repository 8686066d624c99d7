package nl.peldalio.detail

import android.app.Activity

/**
 * Counts article page views and shows an interstitial ad once the bootstrap's target count is reached.
 */
interface ITGInterstitialManager {

    /** The number of page views after which an interstitial is shown (from the bootstrap). */
    val pageViewCount: Int

    val isInterstitialEnabled: Boolean

    /** Counts one page view; returns true when an interstitial is due. */
    fun onPageView(): Boolean

    fun showInterstitial(activity: Activity, sectionPath: String)
}
