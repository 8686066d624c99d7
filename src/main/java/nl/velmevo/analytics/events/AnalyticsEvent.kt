/*
 * Defines a closed set of analytics events. Each event is a data class that wraps the payload a
 * tracker needs for one user action: content clicks and swipes, article and puzzle lifecycle,
 * sharing, login and registration steps, paywall views, media, settings and surveys. Because the
 * parent is sealed, a `when` expression over AnalyticsEvent must cover every subclass. Data
 * classes give value equality, so two events with equal fields compare equal.
 */
package nl.velmevo.analytics.events

import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.analytics.models.DeeplinkTrackingData
import nl.velmevo.analytics.models.MediaInteraction
import nl.velmevo.analytics.models.MediaTrackingData
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.analytics.models.NewspaperArticleTrackingData
import nl.velmevo.analytics.models.NewspaperPageTrackingData
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.models.FontScale
import nl.velmevo.data.models.PaywallMethod
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

sealed class AnalyticsEvent {
    /**
     * ArticleClickedEvent and SliderClickedEvent carry the same ContentClickTrackingData payload,
     * so only the subclass tells them apart.
     */
    data class ArticleClickedEvent(val data: ContentClickTrackingData) : AnalyticsEvent()
    data class SliderClickedEvent(val data: ContentClickTrackingData) : AnalyticsEvent()
    data class ContentClickedEvent(val trackingData: NewspaperPageTrackingData) : AnalyticsEvent()
    /**
     * Both indices are kept, so the swipe direction follows from comparing them; for example, 3
     * then 4 means a move to the next position.
     */
    data class ContentSwipedEvent(
        val trackingData: NewspaperArticleTrackingData,
        val currentPosition: Int,
        val nextPosition: Int
    ) : AnalyticsEvent()

    data class TextSizeSelectedEvent(
        val fontScale: FontScale,
        val data: NewspaperArticleTrackingData
    ) : AnalyticsEvent()

    data class ArticleComplete(val article: Article) : AnalyticsEvent()
    data class PuzzleClickedEvent(val puzzle: Puzzle) : AnalyticsEvent()
    /**
     * ArticleSharedEvent and PuzzleSharedEvent have the same shape, with provider and layout
     * position, and differ only in the content type they carry.
     */
    data class ArticleSharedEvent(
        val socialProvider: ShareProvider,
        val article: Article,
        val position: ShareLayoutPosition
    ) : AnalyticsEvent()

    data class PuzzleSharedEvent(
        val socialProvider: ShareProvider,
        val puzzle: Puzzle,
        val position: ShareLayoutPosition
    ) : AnalyticsEvent()

    data class ArticleExitedEvent(val article: Article) : AnalyticsEvent()
    data class PuzzleExitedEvent(val puzzle: Puzzle) : AnalyticsEvent()

    /**
     * Article and puzzle are both nullable, so the click can be tied to either one or to neither.
     * Method falls back to its fixed default unless a caller passes another value.
     */
    data class CustomerNumberClickedEvent(
        val buttonText: String,
        val buttonUrl: String,
        val article: Article?,
        val puzzle: Puzzle?,
        val method: String = "ct_pw_ccn"
    ) : AnalyticsEvent() {
        /**
         * This empty companion object lets extension functions be declared on
         * CustomerNumberClickedEvent.Companion.
         */
        companion object
    }

    data class SearchEvent(val query: String, val hasResults: Boolean) : AnalyticsEvent()

    /**
     * Only name is required. Block, status and position default to null, so a caller sets just the
     * fields that apply to the setting that was clicked.
     */
    data class ClickSettings(
        val name: String,
        val block: String? = null,
        val status: Boolean? = null,
        val position: String? = null
    ) : AnalyticsEvent()

    data class ClickService(val buttonText: String, val blockName: String) : AnalyticsEvent()
    data class BottomBarClickedEvent(val name: String) : AnalyticsEvent()
    data class MenuClickedEvent(val itemTracking: MenuItemTracking) : AnalyticsEvent()
    data class OpenDeeplink(val data: DeeplinkTrackingData) : AnalyticsEvent()
    data class ExperimentEvent(val variantId: String) : AnalyticsEvent()
    data class SubscriptionViewedEvent(
        val subscriptionMethod: PaywallMethod
    ) : AnalyticsEvent()

    data class SubscriptionClickedEvent(
        val subscriptionMethod: PaywallMethod,
        val subscriptionUrl: String
    ) : AnalyticsEvent()

    data class HeaderSubscriptionClickedEvent(val subscriptionUrl: String) : AnalyticsEvent()
    data class TagClickEvent(
        val tagName: String,
        val article: Article
    ) : AnalyticsEvent()

    /**
     * There are five login events: started, clicked, submitted, successful and error. Each one
     * carries the same PaywallMethod, and only the error event adds a description.
     */
    data class LoginStartedEvent(val loginMethod: PaywallMethod) : AnalyticsEvent()
    data class LoginClickedEvent(val loginMethod: PaywallMethod) : AnalyticsEvent()
    data class LoginSubmittedEvent(val loginMethod: PaywallMethod) : AnalyticsEvent()
    data class LoginSuccessfulEvent(val loginMethod: PaywallMethod) : AnalyticsEvent()
    data class LoginErrorEvent(val loginMethod: PaywallMethod, val description: String) :
        AnalyticsEvent()

    /**
     * The registration events mirror the five login events field for field, with
     * registrationMethod in place of loginMethod.
     */
    data class RegistrationStartedEvent(val registrationMethod: PaywallMethod) : AnalyticsEvent()
    data class RegistrationClickedEvent(val registrationMethod: PaywallMethod) : AnalyticsEvent()
    data class RegistrationSubmittedEvent(val registrationMethod: PaywallMethod) : AnalyticsEvent()
    data class RegistrationSuccessfulEvent(val registrationMethod: PaywallMethod) : AnalyticsEvent()
    data class RegistrationErrorEvent(
        val registrationMethod: PaywallMethod,
        val description: String
    ) :
        AnalyticsEvent()

    /**
     * Unlike login and registration, the logout method is a plain String rather than a
     * PaywallMethod.
     */
    data class LogoutEvent(val logoutMethod: String) : AnalyticsEvent()
    /**
     * Uid is required, and title may be null.
     */
    data class PodcastClickedEvent(val uid: String, val title: String?) : AnalyticsEvent()
    data class NewspaperDownloadedEvent(
        val edition: String,
        val publication: String,
        val type: String
    ) : AnalyticsEvent()

    data class MediaEvent(
        val mediaInteraction: MediaInteraction,
        val mediaTrackingData: MediaTrackingData
    ) : AnalyticsEvent()

    /**
     * Progress is a plain Int, and no range is checked here.
     */
    data class SliderScrollEvent(
        val progress: Int
    ) : AnalyticsEvent()

    /**
     * Article and puzzle default to null, so an event may carry either one, both or neither.
     * Nothing here enforces that exactly one is set.
     */
    data class EeaBillingClick(
        val buttonName: String,
        val article: Article? = null,
        val puzzle: Puzzle? = null
    ) : AnalyticsEvent()

    /**
     * EeaBillingNotification takes the same optional article and puzzle pair as EeaBillingClick,
     * but has no button name.
     */
    data class EeaBillingNotification(
        val article: Article? = null,
        val puzzle: Puzzle? = null
    ) : AnalyticsEvent()

    data class SurveyEvent(
        val valueClicked: String
    ) : AnalyticsEvent()
}
