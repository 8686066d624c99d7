/*
 * Declares the interaction events the tracker can send. Most take no arguments. Item events carry
 * the clicked item's name, swipes carry their direction, and the paywall and billing events carry
 * the publication, the issue date or a nullable article id.
 */
package nl.peldalio.glitr

/**
 * The interaction events the tracker sends to Glitr.
 */
interface IEventTracker {
    fun trackDarkModeSettingChangeEvent()
    fun trackFontSizeSettingChangeEvent()
    fun trackPushSettingChangeEvent()

    /**
     * item names the clicked menu entry; the fixed entries below have their own parameterless
     * calls.
     */
    fun trackHamburgerItemClickEvent(item: String)
    fun trackNewsItemClickEvent()
    fun trackVideosItemClickEvent()
    fun trackMyReadingListItemClickEvent()
    fun trackProfileItemClickEvent()
    fun trackServiceItemClickEvent()
    fun trackSettingsItemClickEvent()
    fun trackAboutItemClickEvent()

    fun trackNewspaperContentFlowEvent(item: String)
    fun trackNewsContentFlowEvent(item: String)
    fun trackVideosContentFlowEvent(item: String)

    fun trackBackPressEvent()
    /**
     * isForward gives the swipe direction; each call is one swipe.
     */
    fun trackSwipeArticleEvent(isForward: Boolean)
    fun trackSwipeSectionEvent(isForward: Boolean)
    /**
     * dataLayer holds string pairs describing the recommendation; articleId may be null.
     */
    fun trackRecommendationClickEvent(dataLayer: Map<String, String>, articleId: String?)

    /**
     * All paywall newspaper events identify the issue by the same pair: publication and issueDate.
     */
    fun trackShowPaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackClosePaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackNoShowPaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackCallPaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackWhatsappPaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackLoginPaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackSubscribePaywallNewspaperEvent(publication: String, issueDate: String)
    fun trackEditionPaywallNewspaperEvent(publication: String, issueDate: String)

    /**
     * The billing events take a nullable articleId, so they can also be sent without an article.
     */
    fun trackEeaAlternativeBillingEvent(articleId: String?)
    fun trackEeaBillingMoreInfoButtonClick(articleId: String?)
    fun trackEeaBillingOkButtonClick(articleId: String?)
    fun trackEeaBillingCloseClick(articleId: String?)
}
