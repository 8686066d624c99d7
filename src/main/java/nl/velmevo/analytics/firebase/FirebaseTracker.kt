/*
 * Turns the app's analytics events and screens into Firebase Analytics events. For each event it
 * builds a Bundle of string values and 0/1 int flags, then logs it. trackEvent sends each
 * AnalyticsEvent subtype to a private builder. trackScreen builds one screen_view bundle from
 * Bundle extension helpers that add content-group, paywall and content keys in a fixed order, so
 * later puts overwrite earlier ones. Separately, construction starts a Didomi consent listener and
 * a subscription to the user stream; these keep Firebase consent mode, user id, default account_id
 * parameter and user properties up to date. Missing values are usually logged as the literal "not
 * set", not left out.
 */
package nl.velmevo.analytics.firebase

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ReadyEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.events.NewspaperTracking
import nl.velmevo.analytics.extensions.getDataLayerTracking
import nl.velmevo.analytics.models.ContentAccessTracking
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.analytics.models.DeeplinkTrackingData
import nl.velmevo.analytics.models.MediaInteraction
import nl.velmevo.analytics.models.MediaTrackingData
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.analytics.models.NewspaperArticleTrackingData
import nl.velmevo.analytics.models.NewspaperPageTrackingData
import nl.velmevo.analytics.models.NewspaperReaderTrackingData
import nl.velmevo.core.enums.ContentType
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.managers.Vendor
import nl.velmevo.core.models.FontScale
import nl.velmevo.data.extensions.contentType
import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource
import nl.velmevo.data.local.prefs.user.UserData
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.PaywallMethod
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.apollo.fragment.Puzzle

/**
 * The four collaborators are injected. Construction is not side-effect free: init registers a
 * Didomi listener and subscribes to the user stream, so each instance created adds its own
 * listener and subscription, and those write the same Firebase properties again.
 */
internal class FirebaseTracker @Inject constructor(
    private val analytics: FirebaseAnalytics,
    private val userService: UserService,
    private val appLocalDataSource: ApplicationLocalDataSource,
    private val didomi: Didomi,
) {

    /**
     * Consent purposes that updateUserProperties checks before it sends the real user id as
     * account_id.
     */
    companion object {
        /**
         * All three ids must be in Didomi's enabled consent purposes. If enabled purposes are
         * cookies and measure_content_performance only, containsAll fails and account_id becomes
         * "no-consent" instead of the uid.
         */
        val requiredConsentPurposes = listOf(
            "cookies",
            "measure_content_performance",
            "measure_ad_performance"
        )
    }

    /**
     * Holds the Firebase app instance id once the async task succeeds. It stays null before that
     * and forever if the task fails, so readers must handle null.
     */
    var cookieId: String? = null

    /**
     * Listeners are set up before the app instance id is requested, so consent and user properties
     * start updating whether or not that task ever completes.
     */
    init {
        setupListeners()
        // appInstanceId is a Play Services Task. Without an executor, its completion listener runs
        // on the main thread, so cookieId is written there some time after construction.
        analytics.appInstanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Only a successful task writes cookieId; a failed or cancelled task leaves the
                // previous value, null at start.
                cookieId = task.result
            }
        }
    }

    /**
     * Public entry point for non-screen events. Each handled subtype produces at most one logEvent
     * call. Subtypes without a branch fall into the empty else and are dropped silently, so a new
     * event type logs nothing until a branch is added here.
     */
    fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // Several branches pass a Bundle receiver lambda as `content`. The builders apply it first
        // and then put their own keys, so any key both set, such as ITEM_NAME or ITEM_URL, ends up
        // with the builder's value.
        when (analyticsEvent) {
            is AnalyticsEvent.SurveyEvent -> logSurveyClick(analyticsEvent)

            is AnalyticsEvent.PuzzleSharedEvent -> logShare(
                analyticsEvent.socialProvider,
                analyticsEvent.position,
                analyticsEvent.puzzle.url
            ) { putPuzzleParams(analyticsEvent.puzzle) }

            is AnalyticsEvent.ArticleSharedEvent -> logShare(
                analyticsEvent.socialProvider,
                analyticsEvent.position,
                analyticsEvent.article.url
            ) { putArticleParams(analyticsEvent.article) }

            is AnalyticsEvent.ArticleExitedEvent -> logContentBackClick {
                // Runs on the bundle inside logContentBackClick, before ITEM_NAME "back arrow" and
                // ITEM_URL "not set" are added.
                putArticleParams(analyticsEvent.article)
            }

            is AnalyticsEvent.PuzzleExitedEvent -> logContentBackClick {
                // Same back-click event as for articles, but the content keys come from
                // putPuzzleParams, so CONTENT_TYPE reads as the puzzle type.
                putPuzzleParams(analyticsEvent.puzzle)
            }

            is AnalyticsEvent.TagClickEvent -> logTagClick(analyticsEvent.tagName) {
                // Adds the article's content keys; logTagClick then sets ITEM_NAME from the tag
                // name afterwards.
                putArticleParams(analyticsEvent.article)
            }

            is AnalyticsEvent.MediaEvent -> logMediaEvent(
                analyticsEvent.mediaInteraction,
                analyticsEvent.mediaTrackingData
            )

            is AnalyticsEvent.TextSizeSelectedEvent -> logTextSizeClick(
                analyticsEvent.data,
                analyticsEvent.fontScale
            )

            is AnalyticsEvent.NewspaperDownloadedEvent -> logNewspaperDownload(
                analyticsEvent.edition,
                analyticsEvent.publication,
                analyticsEvent.type
            )

            is AnalyticsEvent.MenuClickedEvent -> logMenuClick(analyticsEvent.itemTracking)

            is AnalyticsEvent.ContentClickedEvent -> logNewspaperContentClick(analyticsEvent.trackingData)

            is AnalyticsEvent.ContentSwipedEvent -> logContentSwipe(
                analyticsEvent.trackingData,
                analyticsEvent.currentPosition,
                analyticsEvent.nextPosition
            )

            is AnalyticsEvent.ArticleClickedEvent -> logArticleClick(analyticsEvent.data)

            is AnalyticsEvent.SliderClickedEvent -> logSliderClick(analyticsEvent.data)

            is AnalyticsEvent.PuzzleClickedEvent -> logPuzzleClick(analyticsEvent.puzzle)

            is AnalyticsEvent.PodcastClickedEvent -> logPodcastClick(
                analyticsEvent.uid,
                analyticsEvent.title?.lowercase()
            )

            is AnalyticsEvent.LoginClickedEvent -> {
                // Login clicks go through the shared trackButtonEvent instead of a dedicated
                // builder, so they get the login flag block and the content priority used there.
                val loginMethod = analyticsEvent.loginMethod
                // This is a non-local return from trackEvent: a login method with no text logs no
                // event at all.
                val text = loginMethod.text ?: return
                // The same PaywallMethod is passed twice: as its text form for the METHOD value,
                // and as the object itself so trackButtonEvent can set the paywall,
                // newspaper-paywall or menu login flags from its subtype.
                trackButtonEvent(
                    firebaseEvent = FirebaseEvent.LOGIN_CLICK,
                    method = loginMethod.toPaywallMethod(),
                    paywallMethod = loginMethod,
                    article = loginMethod.article,
                    puzzle = loginMethod.puzzle,
                    buttonText = text,
                    newspaperPublication = loginMethod.newspaperPublication,
                    newspaperDate = loginMethod.newspaperDate,
                )
            }

            is AnalyticsEvent.SubscriptionClickedEvent -> logSubscriptionClick(analyticsEvent.subscriptionMethod)

            is AnalyticsEvent.SubscriptionViewedEvent -> logSubscriptionView(analyticsEvent.subscriptionMethod)

            is AnalyticsEvent.HeaderSubscriptionClickedEvent -> logHeaderSubscriptionClick()

            is AnalyticsEvent.RegistrationClickedEvent -> {
                // Mirrors the login-click branch, for registration.
                val registrationMethod = analyticsEvent.registrationMethod
                // A registration method without text returns from trackEvent, so nothing is
                // logged.
                val text = registrationMethod.text ?: return
                // SIGN_UP_CLICK makes trackButtonEvent add the registration flag block instead of
                // the login one.
                trackButtonEvent(
                    firebaseEvent = FirebaseEvent.SIGN_UP_CLICK,
                    method = registrationMethod.toPaywallMethod(),
                    paywallMethod = registrationMethod,
                    article = registrationMethod.article,
                    puzzle = registrationMethod.puzzle,
                    buttonText = text,
                    newspaperPublication = registrationMethod.newspaperPublication,
                    newspaperDate = registrationMethod.newspaperDate,
                )
            }

            is AnalyticsEvent.CustomerNumberClickedEvent -> trackButtonEvent(
                firebaseEvent = FirebaseEvent.CUSTOMER_NUMBER_CLICK,
                method = analyticsEvent.method,
                article = analyticsEvent.article,
                puzzle = analyticsEvent.puzzle,
                buttonText = analyticsEvent.buttonText,
                buttonUrl = analyticsEvent.buttonUrl,
            )

            is AnalyticsEvent.BottomBarClickedEvent -> logBottomBarClick(analyticsEvent.name)

            is AnalyticsEvent.SearchEvent -> logSearch(analyticsEvent)

            is AnalyticsEvent.OpenDeeplink -> logDeeplink(analyticsEvent.data)

            is AnalyticsEvent.LoginStartedEvent -> trackAuthEvent(
                FirebaseEvent.LOGIN_START,
                analyticsEvent.loginMethod
            )

            is AnalyticsEvent.LoginSubmittedEvent -> trackAuthEvent(
                FirebaseEvent.LOGIN_SUBMIT,
                analyticsEvent.loginMethod,
                itemName = "Inloggen",
                eventParam = FirebaseEventParam.IS_LOGIN_ATTEMPT
            )

            is AnalyticsEvent.LoginErrorEvent -> trackAuthEvent(
                FirebaseEvent.LOGIN_ERROR,
                analyticsEvent.loginMethod,
                errorDescription = analyticsEvent.description
            )

            is AnalyticsEvent.LoginSuccessfulEvent -> trackAuthEvent(
                FirebaseEvent.LOGIN,
                analyticsEvent.loginMethod,
                eventParam = FirebaseEventParam.IS_LOGIN
            )

            is AnalyticsEvent.LogoutEvent -> logLogout(analyticsEvent.logoutMethod)

            is AnalyticsEvent.RegistrationStartedEvent -> trackAuthEvent(
                FirebaseEvent.SIGN_UP_START,
                analyticsEvent.registrationMethod
            )

            is AnalyticsEvent.RegistrationSubmittedEvent -> trackAuthEvent(
                FirebaseEvent.SIGN_UP_SUBMIT,
                analyticsEvent.registrationMethod,
                itemName = "Maak een account",
                eventParam = FirebaseEventParam.IS_SIGN_UP_ATTEMPT
            )

            is AnalyticsEvent.RegistrationErrorEvent -> trackAuthEvent(
                FirebaseEvent.SIGN_UP_FAILED,
                analyticsEvent.registrationMethod,
                errorDescription = analyticsEvent.description
            )

            is AnalyticsEvent.RegistrationSuccessfulEvent -> trackAuthEvent(
                FirebaseEvent.SIGN_UP,
                analyticsEvent.registrationMethod,
                eventParam = FirebaseEventParam.IS_SIGN_UP
            )

            is AnalyticsEvent.ExperimentEvent -> logExperiment(analyticsEvent.variantId)

            is AnalyticsEvent.SliderScrollEvent -> logSliderScroll(analyticsEvent.progress)

            is AnalyticsEvent.ArticleComplete -> logArticleComplete {
                // Article-complete events carry the full article content keys plus the
                // IS_ARTICLE_COMPLETE flag added afterwards.
                putArticleParams(analyticsEvent.article)
            }

            is AnalyticsEvent.EeaBillingNotification -> logBillingView {
                // putArticleParams returns Unit, which is non-null, so the elvis branch runs only
                // when article is null. If both article and puzzle are null, the billing-view
                // bundle is logged empty.
                analyticsEvent.article?.let { putArticleParams(it) }
                    ?: analyticsEvent.puzzle?.let { putPuzzleParams(it) }
            }

            is AnalyticsEvent.EeaBillingClick -> logBillingClick(analyticsEvent.buttonName) {
                // Same article-then-puzzle precedence as the billing view. ITEM_NAME is added
                // after the content keys, from the lowercased button name.
                analyticsEvent.article?.let { putArticleParams(it) }
                    ?: analyticsEvent.puzzle?.let { putPuzzleParams(it) }
            }

            is AnalyticsEvent.ClickSettings -> logSettingsClick(
                analyticsEvent.block,
                analyticsEvent.name,
                analyticsEvent.status,
                analyticsEvent.position
            )

            is AnalyticsEvent.ClickService -> logServiceClick(
                analyticsEvent.buttonText,
                analyticsEvent.blockName
            )

            else -> {}
        }
    }

    /**
     * Logs "screen_view". The put helpers run in order: content group, then paywall keys, then
     * content keys, then flags. Where two write the same key the later one wins. For a
     * NewspaperArticleScreen, putContentGroup writes "not set", and putDigipaperParams then
     * overwrites CONTENT_GROUP with data.contentGroup.
     */
    fun trackScreen(analyticsScreen: AnalyticsScreen, isContentView: Boolean?) {
        // The screen name is lowercased. A null screenName still goes into the bundle as a null
        // string value rather than "not set".
        bundleOf(
            "screen_name" to analyticsScreen.screenName?.lowercase()
        ).apply {
            // Must run before putScreenContentParams so that digipaper screens can overwrite
            // CONTENT_GROUP with their own value.
            putContentGroup(analyticsScreen)
            // Sets the wall type and the two paywall-view flags, based on the screen type and the
            // user's premium access.
            putPaywallParams(analyticsScreen)
            // Adds the per-content keys (id, type, access level, author and so on) for article,
            // puzzle, podcast and newspaper screens. Other screens get none.
            putScreenContentParams(analyticsScreen)
            // The newsstand has no single edition, so CONTENT_EDITION is filled explicitly for it.
            if (analyticsScreen is AnalyticsScreen.NewsstandScreen) {
                putString(FirebaseEventParam.CONTENT_EDITION.key, "not set")
            }
            // A null isContentView counts as false, giving 0.
            putFlag(FirebaseEventParam.IS_CONTENT_VIEW.key, isContentView == true)
            putFlag(FirebaseEventParam.IS_PUZZLE_VIEW.key, analyticsScreen is AnalyticsScreen.PuzzleScreen)
            putFlag(FirebaseEventParam.IS_AUDIO_VIEW.key, analyticsScreen is AnalyticsScreen.PodcastProgramScreen)
            // Compares the raw screenName, not the lowercased one written above, so only exactly
            // "homepage" gives 1.
            putFlag(FirebaseEventParam.IS_HOMEPAGE_VIEW.key, analyticsScreen.screenName == "homepage")
            // Screen views always report 0 for the registration-view flag.
            putFlag(FirebaseEventParam.IS_REGISTRATION_VIEW.key, false)
            // Fixed brand code on every screen view. Digipaper screens already wrote the same
            // value in putDigipaperParams.
            putString(FirebaseEventParam.BRAND_CODE.key, "newsbrand2")
        }.also { analytics.logEvent("screen_view", it) }
    }

    /**
     * The caller's lambda supplies the content keys; the completion flag is always 1.
     */
    private fun logArticleComplete(content: Bundle.() -> Unit) {
        bundleOf()
            .apply(content)
            .apply { putFlag(FirebaseEventParam.IS_ARTICLE_COMPLETE.key, true) }
            .also { analytics.logEvent(FirebaseEvent.ARTICLE_COMPLETE.key, it) }
    }

    /**
     * Back clicks always report ITEM_NAME "back arrow" and ITEM_URL "not set", written after the
     * content keys so the lambda cannot override them.
     */
    private fun logContentBackClick(content: Bundle.() -> Unit) {
        bundleOf()
            .apply(content)
            .apply { putString(FirebaseEventParam.ITEM_NAME.key, "back arrow") }
            .apply { putString(FirebaseEventParam.ITEM_URL.key, "not set") }
            .also { analytics.logEvent(FirebaseEvent.CONTENT_BACK_CLICK.key, it) }
    }

    /**
     * Only the variant id is sent; it is not lowercased or checked.
     */
    private fun logExperiment(variantId: String) {
        bundleOf(
            FirebaseEventParam.EXPERIMENT_ID_VARIANT.key to variantId
        ).also { analytics.logEvent(FirebaseEvent.EXPERIMENT.key, it) }
    }

    /**
     * Same parameter set as logArticleClick but logged as SLIDER_CLICK. ITEM_BLOCK has no "not
     * set" fallback, so a null block is stored as null. CONTENT_ACCESS_LEVEL is the lowercased
     * Premium or Free value, chosen by isPremium.
     */
    private fun logSliderClick(data: ContentClickTrackingData) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to data.articleTitle?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to data.articleUrl?.firebaseTruncate().valueOrNotSet(),
            FirebaseEventParam.ITEM_BLOCK.key to data.itemBlock?.lowercase(),
            FirebaseEventParam.ITEM_POSITION.key to data.itemPosition,
            FirebaseEventParam.CONTENT_ID.key to data.articleUid?.toString().valueOrNotSet(),
            FirebaseEventParam.CONTENT_TYPE.key to data.contentType.lowercase(),
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key to (if (data.isPremium) ContentAccessTracking.Premium else ContentAccessTracking.Free).value.lowercase()
        ).also { analytics.logEvent(FirebaseEvent.SLIDER_CLICK.key, it) }
    }

    /**
     * Logs SELECT_CONTENT. Newspaper-page, podcast and puzzle clicks use the same event name, so
     * CONTENT_TYPE is what separates them. A null title, URL or uid each becomes "not set".
     */
    private fun logArticleClick(data: ContentClickTrackingData) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to data.articleTitle?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to data.articleUrl?.firebaseTruncate().valueOrNotSet(),
            FirebaseEventParam.ITEM_BLOCK.key to data.itemBlock?.lowercase(),
            FirebaseEventParam.ITEM_POSITION.key to data.itemPosition,
            FirebaseEventParam.CONTENT_ID.key to data.articleUid?.toString().valueOrNotSet(),
            FirebaseEventParam.CONTENT_TYPE.key to data.contentType.lowercase(),
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key to (if (data.isPremium) ContentAccessTracking.Premium else ContentAccessTracking.Free).value.lowercase()
        ).also { analytics.logEvent(FirebaseEvent.SELECT_CONTENT.key, it) }
    }


    /**
     * Shares CLICK_NAVIGATION with logMenuClick. ITEM_BLOCK "bottom" marks bottom-bar clicks,
     * which menu clicks do not set.
     */
    private fun logBottomBarClick(name: String) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to name.lowercase(),
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.ITEM_BLOCK.key to "bottom"
        ).also { analytics.logEvent(FirebaseEvent.CLICK_NAVIGATION.key, it) }
    }

    /**
     * hasResults is sent as the string "true" or "false", not as the 0/1 int that putFlag uses
     * elsewhere.
     */
    private fun logSearch(analyticsEvent: AnalyticsEvent.SearchEvent) {
        bundleOf(
            FirebaseEventParam.SEARCH_TERM.key to analyticsEvent.query.lowercase(),
            FirebaseEventParam.SEARCH_HAS_RESULTS.key to analyticsEvent.hasResults.toString()
        ).also { analytics.logEvent(FirebaseEvent.SEARCH.key, it) }
    }

    /**
     * The clicked survey value is lowercased; the URL is always "not set".
     */
    private fun logSurveyClick(surveyEvent: AnalyticsEvent.SurveyEvent) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to surveyEvent.valueClicked.lowercase(),
            FirebaseEventParam.ITEM_URL.key to "not set"
        ).also { analytics.logEvent(FirebaseEvent.SURVEY_CLICK.key, it) }
    }

    /**
     * Sends the deeplink URL after firebaseTruncate, plus the content id and the five UTM fields
     * under plain keys. Each missing value becomes "not set".
     */
    private fun logDeeplink(data: DeeplinkTrackingData) {
        bundleOf(
            FirebaseEventParam.ITEM_URL.key to data.url?.firebaseTruncate().valueOrNotSet(),
            FirebaseEventParam.CONTENT_ID.key to data.contentId.valueOrNotSet(),
            "source" to data.utmSource.valueOrNotSet(),
            "medium" to data.utmMedium.valueOrNotSet(),
            "term" to data.utmTerm.valueOrNotSet(),
            "content" to data.utmContent.valueOrNotSet(),
            "campaign" to data.utmCampaign.valueOrNotSet()
        ).also { analytics.logEvent(FirebaseEvent.DEEPLINK.key, it) }
    }

    /**
     * The logout method text is sent as given, without lowercasing. The referrer is always
     * "settings screen", whatever screen the caller is on.
     */
    private fun logLogout(methodText: String) {
        bundleOf(
            FirebaseEventParam.METHOD.key to methodText,
            FirebaseEventParam.INTERNAL_REFERRER.key to "settings screen",
        ).also { analytics.logEvent(FirebaseEvent.LOGOUT.key, it) }
    }

    /**
     * Progress goes in as a decimal string; for example 75 becomes "75".
     */
    private fun logSliderScroll(progress: Int) {
        bundleOf(
            FirebaseEventParam.PROGRESS.key to progress.toString()
        ).also { analytics.logEvent(FirebaseEvent.SLIDER_SCROLL.key, it) }
    }

    /**
     * Logs CONTENT_SWIPE for newspaper articles. ITEM_NAME is the lowercased direction derived
     * from the two positions, and the content keys come from the tracking data combined with the
     * locally stored edition.
     */
    private fun logContentSwipe(
        trackingData: NewspaperArticleTrackingData,
        currentPosition: Int,
        nextPosition: Int
    ) {
        // The stored edition may be empty; toNullable turns that into null, and getContentEdition
        // receives it as is.
        val edition = appLocalDataSource.newspaperEdition().toNullable()
        val direction = SwipeDirection.fromPositions(
            currentPosition,
            nextPosition
        )
        // CONTENT_PUBLICATION_TIMESTAMP takes the tracking data's newspaperEdition field, the same
        // field the other newspaper builders use for it.
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to direction.value.lowercase(),
            FirebaseEventParam.CONTENT_EDITION.key to trackingData.getContentEdition(edition)?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.CONTENT_TYPE.key to trackingData.getContentType(),
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key to trackingData.newspaperEdition,
            FirebaseEventParam.CONTENT_GROUP.key to trackingData.getPageSectionName()
        ).also { analytics.logEvent(FirebaseEvent.CONTENT_SWIPE.key, it) }
    }

    /**
     * Newspaper page clicks share SELECT_CONTENT with article clicks and carry no ITEM_NAME.
     * Unlike logContentSwipe, the edition value here is not lowercased.
     */
    private fun logNewspaperContentClick(
        trackingData: NewspaperPageTrackingData
    ) {
        // Read on every call, so a later change to the stored edition shows up on the next event.
        val edition = appLocalDataSource.newspaperEdition().toNullable()

        bundleOf(
            FirebaseEventParam.CONTENT_EDITION.key to trackingData.getContentEdition(
                edition
            ).valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.CONTENT_TYPE.key to trackingData.getContentType(),
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key to trackingData.newspaperEdition,
            FirebaseEventParam.CONTENT_GROUP.key to trackingData.getPageSectionName()
        ).also { analytics.logEvent(FirebaseEvent.SELECT_CONTENT.key, it) }
    }

    /**
     * Logs the standard select_promotion event with fixed promotion_name "menu_sub". Only
     * SUBSCRIPTION_CLICK is 1; every other subscription source flag, including the menu one, is 0
     * here.
     */
    private fun logHeaderSubscriptionClick() {
        bundleOf(
            "creative_name" to "not set",
            "creative_slot" to "not set",
            "location_id" to "not set",
            "promotion_id" to "not set",
            "promotion_name" to "menu_sub",
            FirebaseEventParam.SUBSCRIPTION_CLICK.key to true.toInt(),
            FirebaseEventParam.SUBSCRIPTION_PAYWALL_CLICK.key to false.toInt(),
            FirebaseEventParam.SUBSCRIPTION_NEWSPAPER_PAYWALL_CLICK.key to false.toInt(),
            FirebaseEventParam.SUBSCRIPTION_REGISTRATION_WALL_CLICK.key to false.toInt(),
            FirebaseEventParam.SUBSCRIPTION_MENU_CLICK.key to false.toInt()
        ).also { analytics.logEvent("select_promotion", it) }
    }

    /**
     * promotion_name is the method's text form. At most one source flag is 1, decided by subtype:
     * SubscriptionNewspaper gives paywall 0, newspaper paywall 1 and menu 0. The registration-wall
     * flag is always 0.
     */
    private fun logSubscriptionClick(method: PaywallMethod) {
        val promotionName = method.toPaywallMethod()
        bundleOf(
            "creative_name" to "not set",
            "creative_slot" to "not set",
            "location_id" to "not set",
            "promotion_id" to "not set",
            "promotion_name" to promotionName,
            FirebaseEventParam.SUBSCRIPTION_CLICK.key to true.toInt(),
            FirebaseEventParam.SUBSCRIPTION_PAYWALL_CLICK.key to (method is PaywallMethod.SubscriptionArticlePaywall).toInt(),
            FirebaseEventParam.SUBSCRIPTION_NEWSPAPER_PAYWALL_CLICK.key to (method is PaywallMethod.SubscriptionNewspaper).toInt(),
            FirebaseEventParam.SUBSCRIPTION_REGISTRATION_WALL_CLICK.key to false.toInt(),
            FirebaseEventParam.SUBSCRIPTION_MENU_CLICK.key to (method is PaywallMethod.SubscriptionSettings).toInt()
        ).also { analytics.logEvent("select_promotion", it) }
    }

    /**
     * Logs view_promotion with the method text as both promotion_name and method, and an empty
     * items array.
     */
    private fun logSubscriptionView(method: PaywallMethod) {
        val promotionName = method.toPaywallMethod()
        bundleOf(
            "creative_name" to "not set",
            "creative_slot" to "not set",
            "location_id" to "not set",
            "promotion_id" to "not set",
            "promotion_name" to promotionName,
            "method" to promotionName,
            "items" to arrayOf<Parcelable>()
        ).also { analytics.logEvent("view_promotion", it) }
    }

    /**
     * ITEM_URL is fixed to "/service"; the button text and block name are lowercased.
     */
    private fun logServiceClick(itemName: String, itemBlock: String) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to itemName.lowercase(),
            FirebaseEventParam.ITEM_URL.key to "/service",
            FirebaseEventParam.ITEM_BLOCK.key to itemBlock.lowercase()
        ).also { analytics.logEvent(FirebaseEvent.CLICK_SERVICE.key, it) }
    }

    /**
     * ITEM_URL is fixed to "/settings". A null block or position becomes "not set", and the
     * nullable toggle state is mapped to text first.
     */
    private fun logSettingsClick(
        itemBlock: String?,
        itemName: String,
        itemStatus: Boolean?,
        itemPosition: String?
    ) {
        // Three-way mapping: true is "on", false is "off", null is "not set", for settings entries
        // without a toggle.
        val status = when (itemStatus) {
            true -> "on"
            false -> "off"
            else -> "not set"
        }
        bundleOf(
            FirebaseEventParam.ITEM_POSITION.key to itemPosition.valueOrNotSet(),
            FirebaseEventParam.ITEM_NAME.key to itemName.lowercase(),
            FirebaseEventParam.ITEM_URL.key to "/settings",
            FirebaseEventParam.ITEM_BLOCK.key to itemBlock?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_STATUS.key to status,
        ).also { analytics.logEvent(FirebaseEvent.CLICK_SETTINGS.key, it) }
    }

    /**
     * The caller already lowercases the title; lowercasing again changes nothing. Podcasts are
     * always logged as audio content with Free access, whatever the program's own data says.
     */
    private fun logPodcastClick(uid: String, title: String?) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to title?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.ITEM_BLOCK.key to "not set",
            FirebaseEventParam.ITEM_POSITION.key to "not set",
            FirebaseEventParam.CONTENT_ID.key to uid.lowercase(),
            FirebaseEventParam.CONTENT_TYPE.key to ContentType.AUDIO.value.lowercase(),
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key to ContentAccessTracking.Free.value.lowercase(),
        ).also { analytics.logEvent(FirebaseEvent.SELECT_CONTENT.key, it) }
    }

    /**
     * The event name depends on the interaction, while the parameters describe the media item.
     * publishDate fills both CONTENT_PUBLICATION_TIMESTAMP and MEDIA_CREATION, and MEDIA_AD_ERROR
     * is always "not set".
     */
    private fun logMediaEvent(
        mediaInteraction: MediaInteraction,
        mediaTrackingData: MediaTrackingData
    ) {
        bundleOf(
            FirebaseEventParam.CONTENT_ID.key to mediaTrackingData.articleUid?.lowercase().valueOrNotSet(),
            FirebaseEventParam.CONTENT_TYPE.key to mediaTrackingData.contentType,
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key to mediaTrackingData.publishDate.valueOrNotSet(),
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key to (if (mediaTrackingData.isPremium) ContentAccessTracking.Premium else ContentAccessTracking.Free).value.lowercase(),
            FirebaseEventParam.MEDIA_ASSET_ID.key to mediaTrackingData.mediaId.valueOrNotSet(),
            FirebaseEventParam.MEDIA_TITLE.key to mediaTrackingData.mediaTitle?.lowercase().valueOrNotSet(),
            FirebaseEventParam.MEDIA_AD_PROGRESS.key to mediaInteraction.getFirebaseMediaAdProgress().valueOrNotSet(),
            FirebaseEventParam.MEDIA_PROGRESS.key to mediaInteraction.getFirebaseMediaProgress()
                .valueOrNotSet(),
            FirebaseEventParam.MEDIA_DURATION.key to mediaTrackingData.duration.valueOrNotSet(),
            FirebaseEventParam.MEDIA_PLAYER_BRAND.key to mediaTrackingData.brandId.valueOrNotSet(),
            FirebaseEventParam.MEDIA_CREATION.key to mediaTrackingData.publishDate.valueOrNotSet(),
            FirebaseEventParam.MEDIA_ACCOUNT_ID.key to mediaTrackingData.accountId.valueOrNotSet(),
            FirebaseEventParam.MEDIA_AD_ERROR.key to "not set",
            FirebaseEventParam.MEDIA_CATEGORY.key to mediaTrackingData.category.valueOrNotSet(),
            FirebaseEventParam.MEDIA_TAGS.key to mediaTrackingData.tags.valueOrNotSet(),
            FirebaseEventParam.MEDIA_FORMAT.key to mediaTrackingData.format.valueOrNotSet(),
            FirebaseEventParam.MEDIA_AD_TAG.key to mediaTrackingData.adTag?.firebaseTruncate()
                .valueOrNotSet(),
            FirebaseEventParam.MEDIA_ACCOUNT_NAME.key to mediaTrackingData.accountName.valueOrNotSet()
        ).also {
            // The same bundle shape is logged under whichever FirebaseEvent the interaction maps
            // to, so play, progress and ad interactions differ only by name and progress values.
            analytics.logEvent(mediaInteraction.getFirebaseRelatedEvent().key, it)
        }
    }

    /**
     * Menu clicks use the same CLICK_NAVIGATION event as the bottom bar, with the lowercased item
     * value and its URL or "not set".
     */
    private fun logMenuClick(itemTracking: MenuItemTracking) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to itemTracking.value.lowercase(),
            FirebaseEventParam.ITEM_URL.key to itemTracking.url.valueOrNotSet()
        ).also { analytics.logEvent(FirebaseEvent.CLICK_NAVIGATION.key, it) }
    }

    private fun logNewspaperDownload(editionDate: String, publication: String, type: String) {
        // Only the exact, case-sensitive type "magazine" picks the magazine event; every other
        // value, "Magazine" included, is logged as a newspaper download.
        val event = if (type == "magazine") {
            FirebaseEvent.MAGAZINE_DOWNLOAD
        } else {
            FirebaseEvent.NEWSPAPER_DOWNLOAD
        }
        // CONTENT_TYPE comes from the chosen event, so it changes together with the event name.
        bundleOf(
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.CONTENT_TYPE.key to event.getContentType(),
            FirebaseEventParam.CONTENT_EDITION.key to publication,
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key to editionDate,
            FirebaseEventParam.CONTENT_GROUP.key to "$publication/$editionDate"
        ).also { analytics.logEvent(event.key, it) }
    }

    /**
     * Logs TEXT_SIZE_CLICK with the lowercased font-scale identifier as ITEM_NAME, plus the
     * article's newspaper context. Unlike logContentSwipe, CONTENT_TYPE and CONTENT_GROUP are
     * lowercased here.
     */
    private fun logTextSizeClick(
        data: NewspaperArticleTrackingData,
        fontScale: FontScale
    ) {
        // Edition as stored locally, or null, passed to getContentEdition together with the
        // tracking data.
        val edition = appLocalDataSource.newspaperEdition().toNullable()
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to fontScale.identifier.lowercase(),
            FirebaseEventParam.ITEM_URL.key to "not set",
            FirebaseEventParam.CONTENT_TYPE.key to data.getContentType().lowercase(),
            FirebaseEventParam.CONTENT_EDITION.key to data.getContentEdition(edition)?.lowercase().valueOrNotSet(),
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key to data.newspaperEdition,
            FirebaseEventParam.CONTENT_GROUP.key to data.getPageSectionName().lowercase()
        ).also { analytics.logEvent(FirebaseEvent.TEXT_SIZE_CLICK.key, it) }
    }

    /**
     * Public builder for button clicks, used here for login, sign-up and customer-number clicks. A
     * flag block is added only for SIGN_UP_CLICK and LOGIN_CLICK, so other events such as
     * CUSTOMER_NUMBER_CLICK get none. Content keys come from exactly one source, picked by the
     * priority in the last apply block.
     */
    fun trackButtonEvent(
        firebaseEvent: FirebaseEvent,
        method: String,
        paywallMethod: PaywallMethod? = null,
        article: Article? = null,
        puzzle: Puzzle? = null,
        buttonText: String,
        buttonUrl: String? = null,
        newspaperPublication: String? = null,
        newspaperDate: String? = null,
    ) {
        // A null buttonUrl becomes "not set", as in the login and registration branches, which
        // pass none.
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to buttonText.lowercase(),
            FirebaseEventParam.ITEM_URL.key to buttonUrl?.firebaseTruncate().valueOrNotSet(),
            FirebaseEventParam.METHOD.key to method,
        ).apply {
            // Events are matched by key string, so any FirebaseEvent sharing SIGN_UP_CLICK's key
            // also gets these flags.
            if (firebaseEvent.key == FirebaseEvent.SIGN_UP_CLICK.key) {
                // Marks the event as a registration click; the five registration flags are written
                // together so every sign-up click carries all of them.
                putFlag(FirebaseEventParam.IS_REGISTRATION_CLICK.key, true)
                // The registration-wall source is never detected here and is always 0.
                putFlag(
                    FirebaseEventParam.IS_REGISTRATION_WALL_REGISTRATION_CLICK.key,
                    false
                )
                // 1 only when the click came from the article paywall.
                putFlag(
                    FirebaseEventParam.IS_PAYWALL_REGISTRATION_CLICK.key,
                    paywallMethod is PaywallMethod.RegistrationArticlePaywall
                )
                // 1 only when the click came from the newspaper paywall.
                putFlag(
                    FirebaseEventParam.IS_PAYWALL_DIGI_REGISTRATION_CLICK.key,
                    paywallMethod is PaywallMethod.RegistrationNewspaper
                )
                // 1 only when the click came from the settings menu. A null paywallMethod makes
                // all three source flags 0.
                putFlag(
                    FirebaseEventParam.IS_MENU_REGISTRATION_CLICK.key,
                    paywallMethod is PaywallMethod.RegistrationSettings
                )
            }
        }.apply {
            // The login counterpart of the sign-up block. An event key matches at most one of the
            // two blocks, so no bundle gets both flag sets.
            if (firebaseEvent.key == FirebaseEvent.LOGIN_CLICK.key) {
                // Marks the bundle as a login click.
                putFlag(FirebaseEventParam.IS_LOGIN_CLICK.key, true)
                // Like the registration case, the registration-wall login source is always
                // reported as 0.
                putFlag(FirebaseEventParam.IS_REGISTRATION_WALL_LOGIN_CLICK.key, false)
                // 1 for a login started from the article paywall.
                putFlag(
                    FirebaseEventParam.IS_PAYWALL_LOGIN_CLICK.key,
                    paywallMethod is PaywallMethod.LoginArticlePaywall
                )
                // 1 for a login started from the newspaper paywall.
                putFlag(
                    FirebaseEventParam.IS_PAYWALL_DIGI_LOGIN_CLICK.key,
                    paywallMethod is PaywallMethod.LoginNewspaper
                )
                // 1 for a login started from the settings menu.
                putFlag(
                    FirebaseEventParam.IS_MENU_LOGIN_CLICK.key,
                    paywallMethod is PaywallMethod.LoginSettings
                )
            }
        }.apply {
            // The first matching source wins: an article beats newspaper data, which beats a
            // puzzle, which beats the "not set" defaults. With both article and puzzle given, only
            // the article keys are written.
            when {
                article != null -> putArticleParams(article)
                // Both publication and date must be non-empty. If only one is present, this case
                // is skipped and control moves on to the puzzle or default case.
                !newspaperPublication.isNullOrEmpty() && !newspaperDate.isNullOrEmpty() -> putNewspaperParams(
                    newspaperDate,
                    newspaperPublication
                )

                // Reached only when there is no article and no complete newspaper pair.
                puzzle != null -> putPuzzleParams(puzzle)
                else -> putDefaultContentParams()
            }
        }.also { analytics.logEvent(firebaseEvent.key, it) }
    }

    /**
     * The lambda's content keys go in first. ITEM_NAME is then set from the tag name, lowercased,
     * or "not set" when it is null.
     */
    private fun logTagClick(name: String?, content: Bundle.() -> Unit) {
        bundleOf()
            .apply(content)
            .apply { putString(FirebaseEventParam.ITEM_NAME.key, name?.lowercase().valueOrNotSet()) }
            .also { analytics.logEvent(FirebaseEvent.TAG_CLICK.key, it) }
    }

    /**
     * Public builder for the login and registration lifecycle: start, submit, error, success.
     * METHOD and REFERENCE are always present. Each optional argument adds its key only when
     * non-null, so start events carry neither description nor item name.
     */
    fun trackAuthEvent(
        event: FirebaseEvent,
        method: PaywallMethod,
        errorDescription: String? = null,
        itemName: String? = null,
        eventParam: FirebaseEventParam? = null,
    ) {
        // The same text form of PaywallMethod used for promotion names and click methods.
        val methodText = method.toPaywallMethod()
        // REFERENCE is the truncated URL of the article linked to the method, or "not set" when
        // there is no article or URL.
        bundleOf(
            FirebaseEventParam.METHOD.key to methodText,
            FirebaseEventParam.REFERENCE.key to method.article?.url?.firebaseTruncate().valueOrNotSet()
        ).apply {
            // Only error events pass a description. It is stored unmodified, without lowercasing.
            errorDescription?.let { description ->
                putString(FirebaseEventParam.DESCRIPTION.key, description)
            }
            // The submit branches pass fixed Dutch button labels as ITEM_NAME, not lowercased.
            itemName?.let { name ->
                putString(FirebaseEventParam.ITEM_NAME.key, name)
            }
            // The given flag, such as IS_LOGIN or IS_SIGN_UP_ATTEMPT, is always written as 1; the
            // other auth flags are left out rather than set to 0.
            eventParam?.let {
                putFlag(it.key, true)
            }
        }.also { analytics.logEvent(event.key, it) }
    }

    /**
     * Content keys from the lambda first, then the lowercased button name as ITEM_NAME.
     */
    private fun logBillingClick(name: String, content: Bundle.() -> Unit) {
        bundleOf()
            .apply(content)
            .apply { putString(FirebaseEventParam.ITEM_NAME.key, name.lowercase()) }
            .also { analytics.logEvent(FirebaseEvent.BILLING_NOTIFICATION_CLICK.key, it) }
    }

    /**
     * The bundle holds only what the lambda adds, so an event with neither article nor puzzle is
     * logged with no parameters.
     */
    private fun logBillingView(content: Bundle.() -> Unit) {
        bundleOf()
            .apply(content)
            .also { analytics.logEvent(FirebaseEvent.BILLING_NOTIFICATION_VIEW.key, it) }
    }

    /**
     * Logs SHARE. The lambda's content keys go in first, and then ITEM_URL, ITEM_BLOCK and METHOD
     * overwrite any same-named values it set.
     */
    private fun logShare(
        shareProvider: ShareProvider,
        layoutPosition: ShareLayoutPosition,
        url: String?,
        content: Bundle.() -> Unit
    ) {
        // A null URL becomes "not set"; a non-null one is passed through firebaseTruncate first.
        bundleOf()
            .apply(content)
            .apply { putString(FirebaseEventParam.ITEM_URL.key, url?.firebaseTruncate().valueOrNotSet()) }
            .apply {
                // The layout position is logged by its enum constant name, lowercased, so renaming
                // a constant changes the reported value.
                putString(FirebaseEventParam.ITEM_BLOCK.key, layoutPosition.name.lowercase())
            }
            .apply {
                // The share provider is also logged by its enum name, lowercased, as METHOD.
                putString(FirebaseEventParam.METHOD.key, shareProvider.name.lowercase())
            }.also { analytics.logEvent(FirebaseEvent.SHARE.key, it) }
    }

    /**
     * Puzzle taps share SELECT_CONTENT with article clicks and are always logged as Free, even
     * though putPuzzleParams reports Premium for premium puzzles. Block and position come from the
     * puzzle's data-layer tracking, with "not set" when it is missing.
     */
    private fun logPuzzleClick(puzzle: Puzzle) {
        bundleOf(
            FirebaseEventParam.ITEM_NAME.key to puzzle.title?.lowercase().valueOrNotSet(),
            FirebaseEventParam.ITEM_URL.key to puzzle.url?.firebaseTruncate().valueOrNotSet(),
            FirebaseEventParam.ITEM_BLOCK.key to puzzle.getDataLayerTracking()?.itemBlock?.lowercase()
                .valueOrNotSet(),
            FirebaseEventParam.ITEM_POSITION.key to puzzle.getDataLayerTracking()?.itemPosition
                .valueOrNotSet(),
            FirebaseEventParam.CONTENT_ID.key to puzzle.id,
            FirebaseEventParam.CONTENT_TYPE.key to ContentType.PUZZLE.value.lowercase(),
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key to ContentAccessTracking.Free.value.lowercase(),
        ).also { analytics.logEvent(FirebaseEvent.SELECT_CONTENT.key, it) }
    }

    /**
     * Wires up two independent update paths: Didomi consent events and user changes. Both end in
     * updateUserProperties, which does nothing until Didomi is ready.
     */
    private fun setupListeners() {
        val listener = object : EventListener() {
            // Runs in order: consent_status user property, then account id and login properties,
            // then Firebase consent mode.
            override fun consentChanged(event: ConsentChangedEvent) {
                // Summarises vendor consent into accepted, denied or custom before it is stored as
                // a user property.
                val status = resolveConsentStatus()
                analytics.setUserProperty(FirebaseUserProperty.CONSENT_STATUS.key, status.value)
                updateUserProperties()
                updateAnalyticsConsent()
            }

            // When Didomi becomes ready only consent mode is applied. The account id is next set
            // on a consentChanged event or a user emission.
            override fun ready(event: ReadyEvent) {
                updateAnalyticsConsent()
            }
        }

        // Registration happens during construction, before any event or screen is tracked.
        didomi.addEventListener(listener)

        // Each emission of the user flow, converted to an Rx Observable, is handled on an io
        // thread. A null user clears the Firebase user data, a non-null one applies it, and either
        // way updateUserProperties runs afterwards.
        userService.userAsFlow()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = { user ->
                val userData = user.toNullable()
                if (userData == null)
                    clearUserData()
                else
                    applyUserProperties(userData)
                updateUserProperties()
            })
    }

    /**
     * Maps Didomi's globally enabled vendors onto the four Firebase consent types. Analytics
     * storage depends on the Google Analytics vendor id alone; ad storage, ad user data and ad
     * personalization all share the single "google" vendor check.
     */
    private fun updateAnalyticsConsent() {
        val vendors = didomi.userStatus.vendors.global.enabled

        // GRANTED only when that vendor id is in the enabled set; anything else, including an
        // empty set, gives DENIED.
        val analyticsConsentStatus = if (vendors.contains(Vendor.GOOGLE_ANALYTICS.vendorId))
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED

        // With the Google Analytics vendor enabled and "google" not enabled, analytics is granted
        // and all three ad types are denied.
        val adConsentStatus = if (vendors.contains("google"))
            FirebaseAnalytics.ConsentStatus.GRANTED
        else
            FirebaseAnalytics.ConsentStatus.DENIED

        // setConsent receives all four consent types each time, so one call replaces the whole
        // consent state.
        analytics.setConsent(
            ConsentBuilder().apply {
                analyticsStorage = analyticsConsentStatus
                adStorage = adConsentStatus
                adUserData = adConsentStatus
                adPersonalization = adConsentStatus
            }.asMap()
        )
    }

    /**
     * The checks run in order and the first match wins. If no vendor is disabled the result is
     * ACCEPTED, even when none is enabled either. Otherwise no enabled vendors means DENIED, and
     * any mix means CUSTOM. Enabled {a} with disabled {b} gives CUSTOM.
     */
    private fun resolveConsentStatus(): ConsentStatus {
        val consentVendor = didomi.userStatus.vendors.consent
        return when {
            consentVendor.disabled.isEmpty() -> {
                ConsentStatus.ACCEPTED
            }
            consentVendor.enabled.isEmpty() -> {
                ConsentStatus.DENIED
            }
            else -> {
                ConsentStatus.CUSTOM
            }
        }
    }

    /**
     * Runs for each non-null user emission. It sets the Firebase user id and two subscription
     * properties. Login status and account id are handled in updateUserProperties, because they
     * also depend on Didomi state.
     */
    private fun applyUserProperties(user: UserData) {
        // uid is passed through unchanged, so a user without a uid sets a null user id.
        analytics.setUserId(user.uid)
        // Only the first 36 characters of the access-level text are kept; shorter values are
        // unchanged.
        val accessLevel = user.scopes.getSubscriptionAccessLevel().take(36)
        analytics.setUserProperty(
            FirebaseUserProperty.SUBSCRIPTION_ACCESS_LEVEL.key,
            accessLevel.lowercase()
        )
        // Either digital publication access or premium access is enough; that boolean is mapped to
        // the status value.
        analytics.setUserProperty(
            FirebaseUserProperty.SUBSCRIPTION_STATUS.key,
            user.run { hasDigitalPublicationAccess || hasPremiumAccess }.getSubscriptionStatus().value
        )
    }

    /**
     * Puts every user-derived property back to its logged-out value whenever the stream emits no
     * user.
     */
    private fun clearUserData() {
        analytics.apply {
            // Clears the Firebase user id.
            setUserId(null)
            // Replaces the default event parameters, so later events carry account_id "not set".
            setDefaultEventParameters(
                bundleOf(FirebaseUserProperty.ACCOUNT_ID.key to "not set")
            )
            setUserProperty(
                FirebaseUserProperty.SUBSCRIPTION_ACCESS_LEVEL.key,
                "free"
            )
            // The subscription status is the literal string "null", not an absent value.
            setUserProperty(FirebaseUserProperty.SUBSCRIPTION_STATUS.key, "null")
            // Logged-out users are marked here; updateUserProperties only ever sets the logged-in
            // value.
            setUserProperty(FirebaseUserProperty.LOGIN_STATUS.key, "not logged in")
        }
    }

    /**
     * Does nothing until Didomi is ready. It reads the user from userService.user, not from the
     * stream emission that triggered it. Account id and login status are set only for a user with
     * a uid; a user without one leaves both as they were.
     */
    private fun updateUserProperties() {
        if (!didomi.isReady) return

        // The current user snapshot, or null when none is stored.
        val userData = userService.user.toNullable()
        // Purpose consent, not the vendor consent used by resolveConsentStatus.
        val purposes = didomi.userStatus.purposes.consent
        val enabledPurposes = purposes.enabled

        // With no user or no uid, the block is skipped and only the two fixed properties below are
        // written.
        userData?.let {
            it.uid?.let { uid ->
                analytics.setUserProperty(FirebaseUserProperty.LOGIN_STATUS.key, "logged in")

                // The real uid is sent as account_id only when all three required purposes are
                // enabled; extra enabled purposes make no difference.
                if (enabledPurposes.containsAll(requiredConsentPurposes)) {
                    // Default event parameters are attached to every event logged afterwards, so
                    // all later events carry the uid.
                    analytics.setDefaultEventParameters(
                        bundleOf(
                            FirebaseUserProperty.ACCOUNT_ID.key to uid
                        )
                    )
                } else {
                    // A missing purpose still marks the user as logged in, but replaces the id
                    // with "no-consent".
                    analytics.setDefaultEventParameters(
                        bundleOf(
                            FirebaseUserProperty.ACCOUNT_ID.key to "no-consent"
                        )
                    )
                }
            }
        }

        // Both properties are set to "false" on every call, whatever the consent state.
        analytics.apply {
            setUserProperty(FirebaseUserProperty.ALLOW_GOOGLE.key, "false")
            setUserProperty("allow_personalized_ads", "false")
        }
    }

    /**
     * Adds content keys for the screen types that carry content. Every other screen adds nothing
     * here, so its bundle has no content id or type.
     */
    private fun Bundle.putScreenContentParams(screen: AnalyticsScreen) {
        when (screen) {
            is AnalyticsScreen.ArticleScreen -> putArticleParams(
                article = screen.article
            )

            is AnalyticsScreen.PuzzleScreen -> putPuzzleParams(
                puzzle = screen.puzzle
            )

            is AnalyticsScreen.PodcastProgramScreen -> putPodcastParams(
                podcastProgram = screen.podcastProgram
            )

            is AnalyticsScreen.NewspaperSectionSelectionScreen,
            is AnalyticsScreen.NewspaperPageOverviewScreen,
            is AnalyticsScreen.NewspaperAccessScreen -> (screen as NewspaperTracking).data.run {
                // The three newspaper overview and access screens share one NewspaperTracking data
                // source and are logged with putNewspaperParams.
                putNewspaperParams(
                    newspaperEdition,
                    newspaperPublication
                )
            }

            is AnalyticsScreen.NewspaperArticleScreen -> putDigipaperParams(
                data = screen.data
            )

            is AnalyticsScreen.NewspaperPageScreen -> putPageParams(
                data = screen.data,
                pageNumber = screen.pageNumber
            )

            else -> {}
        }
    }

    /**
     * The date comes first and the publication second. Callers must keep that order, since both
     * are Strings and a swap would still compile. Access level is always DigiPaper, the
     * digipaper-view flag is 1, and article-only fields are "not set".
     */
    private fun Bundle.putNewspaperParams(
        newspaperEditionDate: String,
        newspaperPublication: String
    ) {
        // The stored edition, or null, is combined with the publication to produce
        // CONTENT_EDITION.
        val edition = appLocalDataSource.newspaperEdition().toNullable()
        // Newspaper-level views have no single content id.
        putString(FirebaseEventParam.CONTENT_ID.key, "not set")
        putString(
            FirebaseEventParam.CONTENT_TYPE.key,
            newspaperPublication.getContentType().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key,
            ContentAccessTracking.DigiPaper.value.lowercase()
        )
        putString(FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key, "not set")
        putString(FirebaseEventParam.CONTENT_TAG_LIST.key, "not set")
        putString(
            FirebaseEventParam.CONTENT_EDITION.key,
            newspaperPublication.getContentEdition(edition)?.lowercase().valueOrNotSet()
        )
        putString(FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key, newspaperEditionDate)
        putString(FirebaseEventParam.CONTENT_AUTHOR.key, "not set")
        putString(FirebaseEventParam.CONTENT_WORD_COUNT.key, "not set")
        putString(FirebaseEventParam.CONTENT_CHAR_COUNT.key, "not set")
        putString(FirebaseEventParam.CONTENT_IMAGE_COUNT.key, "not set")
        putString(FirebaseEventParam.CONTENT_LAYOUT.key, "not set")
        // Marks the view as digipaper; putDigipaperParams sets the same flag for article and page
        // screens.
        putFlag(FirebaseEventParam.IS_DIGIPAPER_VIEW.key, true)
    }

    /**
     * Reader screens pass the tracking data's own strings through unchanged, with no lowercasing
     * or "not set" fallback, so a null field is stored as null. The content type is always
     * "digipaper".
     */
    private fun Bundle.putDigipaperParams(data: NewspaperReaderTrackingData) {
        putFlag(FirebaseEventParam.IS_DIGIPAPER_VIEW.key, true)
        putString(FirebaseEventParam.CONTENT_TYPE.key, "digipaper")
        putString(FirebaseEventParam.CONTENT_GROUP.key, data.contentGroup)
        putString(FirebaseEventParam.CONTENT_EDITION.key, data.contentEdition)
        putString(
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key,
            data.contentPublicationTimestamp
        )
        // The same brand code trackScreen writes again afterwards.
        putString(FirebaseEventParam.BRAND_CODE.key, "newsbrand2")
        putString(FirebaseEventParam.PAGE_REFERENCE.key, data.pageReference)
        putString(FirebaseEventParam.PUBLICATION_TYPE.key, data.publicationType)
        putString(FirebaseEventParam.REGION_TOKEN.key, data.regionToken)
    }

    /**
     * Page screens get every digipaper key plus the page number.
     */
    private fun Bundle.putPageParams(
        data: NewspaperReaderTrackingData,
        pageNumber: String
    ) {
        // Must run first: it puts all the shared reader keys, which the page number then adds to.
        putDigipaperParams(data)
        putString(FirebaseEventParam.PAGE_NUMBER.key, pageNumber)
    }

    /**
     * Fallback used by trackButtonEvent when no content source is given. Access level is Free and
     * every other content field is "not set".
     */
    private fun Bundle.putDefaultContentParams() {
        putString(FirebaseEventParam.CONTENT_ID.key, "not set")
        putString(FirebaseEventParam.CONTENT_TYPE.key, "not set")
        putString(
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key,
            ContentAccessTracking.Free.value.lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_TAG_LIST.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_AUTHOR.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_WORD_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_CHAR_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_IMAGE_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_LAYOUT.key,
            "not set"
        )
    }

    /**
     * Like the defaults above, but every content field, access level included, is the literal
     * string "null" instead of "not set".
     */
    internal fun putNullContentParams(bundle: Bundle) {
        bundle.run {
            putString(FirebaseEventParam.CONTENT_AUTHOR.key, "null")
            putString(FirebaseEventParam.CONTENT_CHAR_COUNT.key, "null")
            putString(FirebaseEventParam.CONTENT_ID.key, "null")
            putString(FirebaseEventParam.CONTENT_IMAGE_COUNT.key, "null")
            putString(FirebaseEventParam.CONTENT_ACCESS_LEVEL.key, "null")
            putString(FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key, "null")
            putString(FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key, "null")
            putString(FirebaseEventParam.CONTENT_TAG_LIST.key, "null")
            putString(FirebaseEventParam.CONTENT_TYPE.key, "null")
            putString(FirebaseEventParam.CONTENT_WORD_COUNT.key, "null")
            putString(FirebaseEventParam.CONTENT_LAYOUT.key, "null")
        }
    }

    /**
     * Writes the article's metadata and DNA keys first, then six 0/1 flags. With premium null,
     * both the free and the premium flag are 0, and IS_PREMIUM_READ is 1 only for a premium
     * article read by a user with premium access.
     */
    private fun Bundle.putArticleParams(article: Article) {
        putArticleMetadata(article)
        putDnaParams(article)
        putFlag(
            FirebaseEventParam.IS_ARTICLE_VIEW.key,
            article.contentType() == ContentType.ARTICLE
        )
        putFlag(
            FirebaseEventParam.IS_LIVE_BLOCK.key,
            article.contentType() == ContentType.LIVE_BLOG
        )
        putFlag(
            FirebaseEventParam.IS_VIDEO_VIEW.key,
            article.contentType() == ContentType.VIDEO
        )
        putFlag(
            FirebaseEventParam.IS_FREE_CONTENT_VIEW.key,
            article.premium == false
        )
        putFlag(
            FirebaseEventParam.IS_PREMIUM_CONTENT_VIEW.key,
            article.premium == true
        )
        putFlag(
            FirebaseEventParam.IS_PREMIUM_READ.key,
            article.premium == true && userService.hasPremiumAccess()
        )
    }

    /**
     * Podcast programs are always logged as free audio with the free-content flag 1. Only id,
     * publish date and author come from the program itself.
     */
    private fun Bundle.putPodcastParams(podcastProgram: PodcastProgram) {
        putString(FirebaseEventParam.CONTENT_ID.key, podcastProgram.uid?.toString().valueOrNotSet())
        putString(FirebaseEventParam.CONTENT_TYPE.key, ContentType.AUDIO.value.lowercase())
        putString(
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key,
            ContentAccessTracking.Free.value.lowercase()
        )
        putFlag(FirebaseEventParam.IS_FREE_CONTENT_VIEW.key, true)
        putString(
            FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_TAG_LIST.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key,
            podcastProgram.publishDate.valueOrNotSet()
        )
        putString(
            FirebaseEventParam.CONTENT_AUTHOR.key,
            podcastProgram.author?.lowercase().valueOrNotSet()
        )
        putString(
            FirebaseEventParam.CONTENT_WORD_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_CHAR_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_IMAGE_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_LAYOUT.key,
            "not set"
        )
    }

    /**
     * The access-level text and the flags treat a null premium differently. Premium null gives the
     * string Free, yet both IS_FREE_CONTENT_VIEW and IS_PREMIUM_CONTENT_VIEW are 0.
     */
    private fun Bundle.putPuzzleParams(puzzle: Puzzle) {
        // The puzzle id is written as given, without "not set" fallback or lowercasing.
        putString(FirebaseEventParam.CONTENT_ID.key, puzzle.id)
        putString(FirebaseEventParam.CONTENT_TYPE.key, ContentType.PUZZLE.value.lowercase())
        putString(
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key,
            (if (puzzle.premium == true) ContentAccessTracking.Premium else ContentAccessTracking.Free).value.lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_TAG_LIST.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key,
            puzzle.date.valueOrNotSet()
        )
        putString(
            FirebaseEventParam.CONTENT_AUTHOR.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_WORD_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_CHAR_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_IMAGE_COUNT.key,
            "not set"
        )
        putString(
            FirebaseEventParam.CONTENT_LAYOUT.key,
            "not set"
        )
        // 1 only when premium is explicitly false.
        putFlag(FirebaseEventParam.IS_FREE_CONTENT_VIEW.key, puzzle.premium == false)
        putFlag(FirebaseEventParam.IS_PREMIUM_CONTENT_VIEW.key, puzzle.premium == true)
        // 1 only for a premium puzzle opened by a user who has premium access.
        putFlag(
            FirebaseEventParam.IS_PREMIUM_READ.key,
            puzzle.premium == true && userService.hasPremiumAccess()
        )
    }

    /**
     * Shared by putArticleParams. Counts come from the article's own helpers and are sent as
     * decimal strings.
     */
    internal fun Bundle.putArticleMetadata(article: Article) {
        // Without authors this stores null, not "not set".
        putString(
            FirebaseEventParam.CONTENT_AUTHOR.key,
            article.authors?.getFirebaseTrackingValue()?.lowercase()
        )
        putString(FirebaseEventParam.CONTENT_CHAR_COUNT.key, article.charCount().toString())
        putString(FirebaseEventParam.CONTENT_ID.key, article.uid?.toString().valueOrNotSet())
        putString(FirebaseEventParam.CONTENT_IMAGE_COUNT.key, article.imagesCount().toString())
        putString(
            FirebaseEventParam.CONTENT_ACCESS_LEVEL.key,
            if (article.premium == true) ContentAccessTracking.Premium.value.lowercase() else ContentAccessTracking.Free.value.lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLICATION_TIMESTAMP.key,
            article.publishDate?.lowercase().valueOrNotSet()
        )
        putString(
            FirebaseEventParam.CONTENT_PUBLISHER_SOURCE.key,
            article.publisher?.lowercase().valueOrNotSet()
        )
        // Tag entries and tag names that are null are dropped before the list is turned into a
        // single tracking value.
        putString(
            FirebaseEventParam.CONTENT_TAG_LIST.key,
            article.tags?.mapNotNull { it?.name }.getFirebaseTrackingValue().lowercase()
        )
        // The same content type that decides the article, live-blog and video flags in
        // putArticleParams.
        putString(FirebaseEventParam.CONTENT_TYPE.key, article.contentType().value.lowercase())
        putString(FirebaseEventParam.CONTENT_WORD_COUNT.key, article.wordCount().toString())
    }

    /**
     * Every branch writes CONTENT_GROUP, so each screen view has the key. Screens not listed get
     * "not set", puzzle screens get a fixed path, and an article or podcast without a main section
     * gets null.
     */
    private fun Bundle.putContentGroup(screen: AnalyticsScreen) = when (screen) {
        is AnalyticsScreen.SectionScreen -> putString(
            FirebaseEventParam.CONTENT_GROUP.key,
            screen.section.path.lowercase()
        )

        is AnalyticsScreen.ArticleScreen -> putString(
            FirebaseEventParam.CONTENT_GROUP.key,
            screen.article.mainSection?.path?.lowercase()
        )

        is AnalyticsScreen.PuzzleScreen ->
            putString(
                FirebaseEventParam.CONTENT_GROUP.key,
                "/puzzels/"
            )

        is AnalyticsScreen.PodcastProgramScreen ->
            putString(
                FirebaseEventParam.CONTENT_GROUP.key,
                screen.podcastProgram.mainSection?.path?.lowercase()
            )

        is AnalyticsScreen.NewspaperSectionSelectionScreen,
        is AnalyticsScreen.NewspaperPageOverviewScreen ->
            putString(
                FirebaseEventParam.CONTENT_GROUP.key,
                (screen as NewspaperTracking).data.getPageSectionName()
            )

        else -> putString(FirebaseEventParam.CONTENT_GROUP.key, "not set")
    }

    /**
     * Writes the six DNA classification fields. A missing dna object or field is handed to
     * getFirebaseTrackingValue as null and still produces a lowercased value.
     */
    private fun Bundle.putDnaParams(article: Article) {
        putString(
            FirebaseEventParam.CONTENT_DNA_REASON.key,
            article.dna?.dnareason.getFirebaseTrackingValue().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_DNA_MEDIUM.key,
            article.dna?.dnamedium.getFirebaseTrackingValue().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_DNA_GENERE.key,
            article.dna?.dnagenre.getFirebaseTrackingValue().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_DNA_USER_NEED.key,
            article.dna?.dnauserneed.getFirebaseTrackingValue().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_DNA_ORIENTATION.key,
            article.dna?.dnaorientation.getFirebaseTrackingValue().lowercase()
        )
        putString(
            FirebaseEventParam.CONTENT_DNA_RATIONALITY.key,
            article.dna?.dnarationality.getFirebaseTrackingValue().lowercase()
        )
    }

    /**
     * Only an explicit false means no wall and returns NULL. Both null and true go on to the
     * access check: with premium access the result is NONE, without it PAYWALL. So a null premium
     * flag and a user without access report a paywall.
     */
    private fun whichAccessWall(isContentScreenPremium: Boolean?): AccessWallType {
        return when {
            isContentScreenPremium == false -> {
                AccessWallType.NULL
            }

            userService.hasPremiumAccess() -> {
                AccessWallType.NONE
            }

            else -> {
                AccessWallType.PAYWALL
            }
        }
    }

    /**
     * Only article and puzzle screens depend on content and user access. The newspaper access
     * screen always counts as a paywall, and every other screen as NULL.
     */
    private fun Bundle.putPaywallParams(screen: AnalyticsScreen) {
        val wallType = when (screen) {
            is AnalyticsScreen.ArticleScreen -> whichAccessWall(screen.article.premium)
            is AnalyticsScreen.PuzzleScreen -> whichAccessWall(screen.puzzle.premium)
            is AnalyticsScreen.NewspaperAccessScreen -> AccessWallType.PAYWALL
            else -> AccessWallType.NULL
        }

        // The NULL case leaves CONTENT_WALL_TYPE out of the bundle entirely; NONE and PAYWALL both
        // write it.
        if (wallType.value != AccessWallType.NULL.value)
            putString(
                FirebaseEventParam.CONTENT_WALL_TYPE.key,
                wallType.value
            )
        // A premium article viewed without access gives 1 here and 0 for the digipaper flag below.
        putFlag(
            FirebaseEventParam.IS_PAYWALL_VIEW.key,
            wallType.value == AccessWallType.PAYWALL.value && screen !is AnalyticsScreen.NewspaperAccessScreen
        )
        // 1 only on the newspaper access screen, so at most one of the two paywall-view flags is
        // 1.
        putFlag(
            FirebaseEventParam.IS_PAYWALL_DP_VIEW.key,
            wallType.value == AccessWallType.PAYWALL.value && screen is AnalyticsScreen.NewspaperAccessScreen
        )
    }

    /**
     * Maps true to 1 and false to 0; used for promotion flags and by putFlag.
     */
    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    /**
     * Only null is replaced with "not set"; any other string is returned as it is.
     */
    private fun String?.valueOrNotSet() = if (this == null) "not set" else this

    /**
     * Every boolean flag in these bundles is stored as an int 0 or 1 via putInt, never as a Bundle
     * boolean.
     */
    private fun Bundle.putFlag(key: String, value: Boolean) {
        putInt(key, value.toInt())
    }

}
