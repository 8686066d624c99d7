/*
 * Implementations receive their calls through TMGAnalytics, which picks trackers by type.
 */
package nl.peldalio.analytics

import android.util.SparseArray

/**
 * One analytics service behind TMGAnalytics. Dimensions are keyed by their index as text, metrics
 * by their index; T is what the service takes as an article view.
 */
interface ITracker<T> {
    /**
     * TMGAnalytics keeps one tracker per type, so a second tracker of the same type replaces the
     * first.
     */
    val type: TMGAnalytics.Tracker

    /**
     * Sets a value sent with every later hit of this tracker.
     */
    fun addToDictionary(key: String, value: String)

    fun enableAdvertisingIdCollection(enable: Boolean)

    fun trackScreen(screen: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?)

    fun trackEvent(category: String, action: String, extraInfo: String, dimensions: Map<String, String>?, metrics: SparseArray<Float>?)

    fun trackArticle(data: T?)
}
