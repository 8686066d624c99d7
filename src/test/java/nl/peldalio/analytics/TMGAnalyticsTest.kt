/*
 * Checks TMGAnalytics dispatching to the Google Analytics adapter. Hits carry the adapter's
 * dictionary and custom dimensions and metrics keyed by index, and a second GA tracker replaces
 * the first. A deep link's campaign fields go with the hits until its screen is sent. Hits are
 * read back from the GoogleAnalytics tracker for the same id.
 */
package nl.peldalio.analytics

import android.util.SparseArray
import com.google.android.gms.analytics.GoogleAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TMGAnalyticsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * TMGAnalytics keeps its trackers across tests, so each test's GA tracker is removed
     * afterwards.
     */
    @After
    fun tearDown() = TMGAnalytics.removeTracker(TMGAnalytics.Tracker.GA)

    @Test
    fun gaHitsCarryTheDictionaryAndTheIndexedDimensionsAndMetrics() {
        TMGAnalytics.addTracker(GoogleAnalyticsTrackerAdapter(app, "UA-test-1"))
        val adapter = TMGAnalytics.getTrackerByType(TMGAnalytics.Tracker.GA) as GoogleAnalyticsTrackerAdapter
        adapter.addToDictionary("&cd3", "ingelogd")

        // Dimension key "7" becomes "&cd7", while "x" is not an index and is not sent; the metric
        // at index 2 goes as "&cm2" with the value 1.0.
        TMGAnalytics.trackEvent(
            TMGAnalytics.Tracker.All, "paywall", "show", "https://newsapp.example/a",
            mapOf("7" to "premium", "x" to "dropped"), SparseArray<Float>().apply { put(2, 1f) }
        )
        TMGAnalytics.trackScreen(TMGAnalytics.Tracker.GA, "/nieuws")

        // The event hit was sent before the screen hit, so they are the last two, in that order.
        val (event, screen) = GoogleAnalytics.getInstance(app).newTracker("UA-test-1").sentHits.takeLast(2)
        assertEquals("event", event["&t"])
        assertEquals("show", event["&ea"])
        assertEquals("https://newsapp.example/a", event["&el"])
        assertEquals("premium", event["&cd7"])
        assertEquals("1.0", event["&cm2"])
        assertEquals("ingelogd", event["&cd3"])
        assertNull(event["&cdx"])
        assertEquals("screenview", screen["&t"])
        assertEquals("/nieuws", screen["&cd"])
    }

    @Test
    fun aSecondTrackerOfTheSameTypeReplacesTheFirst() {
        TMGAnalytics.addTracker(GoogleAnalyticsTrackerAdapter(app, "UA-test-2"))
        TMGAnalytics.addTracker(GoogleAnalyticsTrackerAdapter(app, "UA-test-3"))

        TMGAnalytics.trackScreen(TMGAnalytics.Tracker.GA, "/sport")

        val analytics = GoogleAnalytics.getInstance(app)
        // The replaced tracker's id received no hit.
        assertEquals(0, analytics.newTracker("UA-test-2").sentHits.size)
        assertEquals(1, analytics.newTracker("UA-test-3").sentHits.size)
    }

    @Test
    fun aDeepLinkStaysUnhandledUntilItsScreenIsSentAndItsCampaignGoesWithTheHits() {
        val adapter = GoogleAnalyticsTrackerAdapter(app, "UA-test-4")
        adapter.setDeepLinkUrl("https://newsapp.example/nieuws/1?utm_campaign=zomer&utm_source=nieuwsbrief")

        // Sending an event does not handle the deep link; the screen view does.
        adapter.trackEvent("push", "open", "", null, null)
        assertEquals(true, adapter.hasUnhandledDeepLink())
        adapter.trackScreen("/nieuws/1", null, null)

        assertEquals(false, adapter.hasUnhandledDeepLink())
        val (event, screen) = GoogleAnalytics.getInstance(app).newTracker("UA-test-4").sentHits
        // The link's utm_campaign arrives as "&cn" on the event, and its utm_source as "&cs" on
        // the screen view.
        assertEquals("zomer", event["&cn"])
        assertEquals("nieuwsbrief", screen["&cs"])
    }
}
