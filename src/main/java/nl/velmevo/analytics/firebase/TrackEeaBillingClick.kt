/*
 * Fills a Bundle from an EeaBillingClick: it puts the article's metadata through the tracker when
 * an article is present, and the tracker's null content params when it is not. Any other
 * AnalyticsEvent makes invoke throw ClassCastException.
 */
package nl.velmevo.analytics.firebase

import android.os.Bundle
import nl.velmevo.analytics.events.AnalyticsEvent

internal class TrackEeaBillingClick(
        private val analyticsEvent: AnalyticsEvent,
        private val tracker: FirebaseTracker
) : (Bundle) -> Unit
{
    private fun populateBundle(bundle: Bundle) {
        (analyticsEvent as AnalyticsEvent.EeaBillingClick).article?.let { article->
          with(tracker) { bundle.putArticleMetadata(article) }
        } ?: tracker.putNullContentParams(bundle)
    }

    override fun invoke(bundle: Bundle) {
        populateBundle(bundle)
    }
}
