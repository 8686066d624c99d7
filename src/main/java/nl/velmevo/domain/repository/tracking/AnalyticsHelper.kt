/*
 * Declares the older analytics calls, apart from GlitrRepository, for the newspaper reader, its
 * paywall, the newsstand and the EEA notice.
 */
package nl.velmevo.domain.repository.tracking

/**
 * The older analytics (GA, Comscore) for the newspaper and the EEA billing notice.
 */
interface AnalyticsHelper {

    fun trackEeaButtonClicked(action: String, screenUrl: String)

    /**
     * newspaperSection may be null.
     */
    fun trackNewspaper(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, newspaperPage: String)

    fun trackNewspaperArticle(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, articleId: String)

    /**
     * action gives its value string, such as login or close.
     */
    fun trackNewspaperPaywall(action: NewspaperPaywallTracker.Action, publicationType: String, publicationDate: String)

    fun trackNewspaperReader(editionName: String)

    fun trackNewsstand()
}
