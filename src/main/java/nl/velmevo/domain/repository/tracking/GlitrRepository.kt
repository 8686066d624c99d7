/*
 * Declares one method per tracked event: navigation clicks, content-flow and swipe events, setting
 * changes, recommendation clicks, newspaper paywall actions, EEA billing notice actions and screen
 * views. Callers pass only the data that varies per event.
 */
package nl.velmevo.domain.repository.tracking

import nl.velmevo.domain.models.GlitrTrackingScreen

/**
 * The Glitr tracker: navigation, settings and paywall events and the screen views.
 */
interface GlitrRepository {
    fun trackAboutItemClickEvent()

    fun trackMyReadingListItemClickEvent()

    /**
     * The content-flow methods take the chosen item as a string; the plain item-click methods take
     * no data.
     */
    fun trackNewsContentFlowEvent(item: String)

    fun trackNewsItemClickEvent()

    fun trackNewspaperContentFlowEvent(item: String)

    fun trackProfileItemClickEvent()

    fun trackServiceItemClickEvent()

    fun trackSettingsItemClickEvent()

    fun trackVideosContentFlowEvent(item: String)

    fun trackVideosItemClickEvent()

    fun trackHamburgerItemClickEvent(item: String)

    /**
     * isForward gives the swipe direction.
     */
    fun trackSwipeSectionEvent(isForward: Boolean)

    fun trackSwipeArticleEvent(isForward: Boolean)

    fun trackFontSizeSettingChangeEvent()

    fun trackDarkModeSettingChangeEvent()

    fun trackPushSettingChangeEvent()

    /**
     * dataLayer carries string pairs for the recommendation; articleId may be null.
     */
    fun trackRecommendationClickEvent(dataLayer: Map<String, String>, articleId: String?)

    /**
     * The newspaper paywall methods all take the publication and its issue date as strings.
     */
    fun trackCallPaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackClosePaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackEditionPaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackLoginPaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackNoShowPaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackShowPaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackSubscribePaywallNewspaperEvent(publication: String, issueDate: String)

    fun trackWhatsappPaywallNewspaperEvent(publication: String, issueDate: String)

    /**
     * The EEA billing methods take an articleId that may be null.
     */
    fun trackEeaGoogleBillingClose(articleId: String?)

    fun trackEeaAlternativeBillingEvent(articleId: String?)

    fun trackEeaBillingCloseClick(articleId: String?)

    fun trackEeaBillingOkButtonClick(articleId: String?)

    fun trackEeaBillingMoreInfoButtonClick(articleId: String?)

    fun trackBackPressEvent()

    fun trackScreen(trackingScreen: GlitrTrackingScreen)
}
