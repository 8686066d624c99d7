/*
 * Callers call onPageView for each page view and, when it returns true, call showInterstitial with
 * the current activity and section path.
 */
package nl.peldalio.detail

import android.app.Activity

/**
 * Counts page views and shows an interstitial ad when the configured number of views is reached.
 */
interface ITGInterstitialManager {

    val pageViewCount: Int

    val isInterstitialEnabled: Boolean

    /**
     * Counts one page view; true when an interstitial is due now.
     */
    fun onPageView(): Boolean

    fun showInterstitial(activity: Activity, sectionPath: String)
}
