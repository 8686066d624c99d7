package nl.peldalio.route

import android.app.Activity
import android.net.Uri
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.navigation.PaywallRouteContract
import nl.peldalio.analytics.PaywallTracker
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.utils.TGUtils

/**
 * The "connect your customer number" button of a paywall: tracks the click (analytics event and
 * the GA paywall action) and opens the link in the browser. Without a link only the click is
 * tracked.
 */
class PaywallRoute(
    private val analyticsRepository: AnalyticsRepository,
    private val analyticsHelper: TMGAnalyticsHelper,
) : PaywallRouteContract {

    override fun present(fromActivity: Activity, text: String, link: String?, article: Article?, puzzle: Puzzle?) {
        analyticsRepository.trackEvent(AnalyticsEvent.CustomerNumberClickedEvent(text, link.orEmpty(), article, puzzle))
        analyticsHelper.trackPaywall(article, PaywallTracker.Action.CustomerNumber)
        link?.let { TGUtils.openUrlInBrowser(fromActivity, Uri.parse(it)) }
    }
}
