/*
 * Passes analytics events and screen views straight to the Firebase tracker and exposes the
 * tracker's cookie id. The tracker arrives through an internal constructor, so only this module
 * can build the repository.
 */
package nl.velmevo.analytics

import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.firebase.FirebaseTracker

/**
 * The app's entry to analytics: events and screen views, handed to Firebase.
 */
class AnalyticsRepository internal constructor(
    private val firebaseTracker: FirebaseTracker
) {

    fun trackEvent(event: AnalyticsEvent) {
        firebaseTracker.trackEvent(event)
    }

    /**
     * isContentView marks the view of an article, puzzle or podcast; ensureSentImmediately is the
     * same flag under the name the detail screens use.
     */
    @JvmOverloads
    fun trackScreen(screen: AnalyticsScreen, isContentView: Boolean? = null, ensureSentImmediately: Boolean? = null) {
        // The content-view flag is isContentView when given and ensureSentImmediately otherwise,
        // and null when both are null. Example: (null, true) sends true; (false, true) sends
        // false.
        firebaseTracker.trackScreen(screen, isContentView ?: ensureSentImmediately)
    }

    /**
     * The Firebase app instance id, once known.
     */
    fun getCookieId(): String? = firebaseTracker.cookieId
}
