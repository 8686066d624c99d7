package nl.peldalio.managers

import com.gojuno.koptional.None
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Purpose
import nl.velmevo.core.managers.Vendor
import nl.velmevo.core.models.Subsection
import nl.velmevo.data.extensions.getArticleTrackingId
import nl.velmevo.data.extensions.getArticleTrackingUrl
import nl.velmevo.data.extensions.isPremium
import nl.velmevo.data.extensions.isVideoArticle
import nl.velmevo.data.extensions.sectionTreePaths
import nl.velmevo.data.extensions.tagList
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.prefs.user.hasPremiumAccess
import nl.velmevo.domain.models.GlitrTrackingScreen
import nl.velmevo.domain.repository.tracking.GlitrRepository
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.glitr.IEventTracker
import nl.peldalio.glitr.PeldalioTracker

class SharedAnalyticsRepository(
    consentManager: ConsentManager,
    userService: UserService,
    private val tracker: PeldalioTracker
    ) : GlitrRepository, IEventTracker {

    /*
    * Disposable
    * */
    val userAndConsentDisposable: Disposable

    /**
     * Application was backgrounded
    * */
    fun appBackgrounded() = tracker.appBackgrounded()

    /**
     * Application was foreground
    * */
    fun appForegrounded() = tracker.appForegrounded()

    // Private helper to not log stuff right after foregrounding the app
    private fun runIfNotJustForegrounded(enabled: Boolean = true, block: () -> Unit) {
        // With enabled = false the block is always skipped, whatever the foreground state.
        if (enabled && !tracker.appJustBackInForeground()) {
            block()
        }
    }

    /**
     * Consent is pushed on every call, for logged-in and logged-out users alike, and only after
     * the user has been set or cleared.
     */
    private fun syncUserAndConsent(userService: UserService, consentManager: ConsentManager, hasPremium: Boolean, isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // A logged-in user without a uid is still set, together with the premium flag.
            tracker.setUser(userService.user.toNullable()?.uid ?: "", hasPremium)
        }
        else {
            tracker.clearUser()
        }

        tracker.setConsent(
            consentManager.hasPurposeConsentGiven(Purpose.BASIC_ADS),
            consentManager.hasConsentGiven(Vendor.GLITR),
            consentManager.hasConsentGiven(Vendor.ALTETRA)
        )
    }

    // Glitr events
    override fun trackAboutItemClickEvent() = tracker.trackAboutItemClickEvent()

    override fun trackMyReadingListItemClickEvent() = tracker.trackMyReadingListItemClickEvent()

    override fun trackNewsContentFlowEvent(item: String) = tracker.trackNewsContentFlowEvent(item)

    override fun trackNewsItemClickEvent() = tracker.trackNewsItemClickEvent()

    override fun trackNewspaperContentFlowEvent(item: String) = tracker.trackNewspaperContentFlowEvent(item)

    override fun trackProfileItemClickEvent() = tracker.trackProfileItemClickEvent()

    override fun trackServiceItemClickEvent() = tracker.trackServiceItemClickEvent()

    override fun trackSettingsItemClickEvent() = tracker.trackSettingsItemClickEvent()

    override fun trackVideosContentFlowEvent(item: String) = tracker.trackVideosContentFlowEvent(item)

    override fun trackVideosItemClickEvent() = tracker.trackVideosItemClickEvent()

    override fun trackHamburgerItemClickEvent(item: String) = tracker.trackHamburgerItemClickEvent(item)
    override fun trackSwipeSectionEvent(isForward: Boolean) = tracker.trackSwipeSectionEvent(isForward)
    override fun trackSwipeArticleEvent(isForward: Boolean) = tracker.trackSwipeArticleEvent(isForward)

    override fun trackFontSizeSettingChangeEvent() = tracker.trackFontSizeSettingChangeEvent()
    override fun trackDarkModeSettingChangeEvent() = tracker.trackDarkModeSettingChangeEvent()
    override fun trackPushSettingChangeEvent() = tracker.trackPushSettingChangeEvent()
    override fun trackRecommendationClickEvent(dataLayer: Map<String, String>, articleId: String?) =
        tracker.trackRecommendationClickEvent(dataLayer, articleId)
    override fun trackCallPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackCallPaywallNewspaperEvent(publication, issueDate)
    override fun trackClosePaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackClosePaywallNewspaperEvent(publication, issueDate)
    override fun trackEditionPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackEditionPaywallNewspaperEvent(publication, issueDate)
    override fun trackLoginPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackLoginPaywallNewspaperEvent(publication, issueDate)
    override fun trackNoShowPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackNoShowPaywallNewspaperEvent(publication, issueDate)
    override fun trackShowPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackShowPaywallNewspaperEvent(publication, issueDate)
    override fun trackSubscribePaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackSubscribePaywallNewspaperEvent(publication, issueDate)
    override fun trackWhatsappPaywallNewspaperEvent(publication: String, issueDate: String) =
        tracker.trackWhatsappPaywallNewspaperEvent(publication, issueDate)
    override fun trackEeaGoogleBillingClose(articleId: String?) =
        tracker.trackEeaBillingCloseClick(articleId)
    override fun trackEeaAlternativeBillingEvent(articleId: String?) =
        tracker.trackEeaAlternativeBillingEvent(articleId)
    override fun trackEeaBillingCloseClick(articleId: String?) =
        tracker.trackEeaBillingCloseClick(articleId)
    override fun trackEeaBillingOkButtonClick(articleId: String?) =
        tracker.trackEeaBillingOkButtonClick(articleId)
    override fun trackEeaBillingMoreInfoButtonClick(articleId: String?) =
        tracker.trackEeaBillingMoreInfoButtonClick(articleId)
    override fun trackBackPressEvent() = tracker.trackBackPressEvent()

    // Glitr screen views
    override fun trackScreen(trackingScreen: GlitrTrackingScreen) {
        // For ABOUT, SETTINGS and SERVICE the click event is always sent; only the view event is
        // held back right after foregrounding. Screens not listed here send nothing.
        when (trackingScreen) {
            GlitrTrackingScreen.ABOUT -> {
                tracker.trackAboutItemClickEvent()
                runIfNotJustForegrounded {
                    tracker.trackAboutView()
                }
            }
            GlitrTrackingScreen.SETTINGS -> {
                tracker.trackSettingsItemClickEvent()
                runIfNotJustForegrounded {
                    tracker.trackSettingsView()
                }
            }
            GlitrTrackingScreen.SERVICE -> {
                tracker.trackServiceItemClickEvent()
                runIfNotJustForegrounded {
                    tracker.trackServiceView()
                }
            }
            GlitrTrackingScreen.TAG_OVERVIEW -> runIfNotJustForegrounded {
                tracker.trackTagOverviewView()
            }
            GlitrTrackingScreen.PROFILE -> runIfNotJustForegrounded {
                tracker.trackProfileView()
            }

            else -> {}
        }
    }

    fun trackSearchResultsView(query: String) = runIfNotJustForegrounded {
        tracker.trackSearchResultsView(query)
    }

    /**
     * Auto-refresh views are never tracked, so trackSectionView only ever receives autoRefresh =
     * false from this method.
     */
    fun trackSection(section: Subsection, autoRefresh: Boolean = false) =
        runIfNotJustForegrounded(!autoRefresh) {
            tracker.trackSectionView(section.path, autoRefresh)
        }

    fun trackVideosView() = runIfNotJustForegrounded {
        tracker.trackVideosView()
    }

    /**
     * Read from the tracker on every access, not cached here.
     */
    val cookieId: String
        get() {
            return tracker.cookieId
        }

    /**
     * Missing article fields go out as empty strings, while the dna values are passed as null when
     * the article has no dna.
     */
    fun trackArticle(article: Article, paywall: Boolean, encodedQuery: String?) = runIfNotJustForegrounded {
        tracker.trackArticleView(
            article.getArticleTrackingId().orEmpty(),
            article.getArticleTrackingUrl(encodedQuery).orEmpty(),
            article.publishDate.orEmpty(),
            article.title.orEmpty(),
            article.author.orEmpty(),
            article.isVideoArticle(),
            article.isPremium(),
            paywall,
            article.sectionTreePaths(),
            article.tagList(),
            article.dna?.dnareason?.filterNotNull(),
            article.dna?.dnagenre?.filterNotNull(),
            article.dna?.dnauserneed?.filterNotNull(),
            article.dna?.dnamedium?.filterNotNull(),
            article.dna?.dnaorientation?.filterNotNull(),
            article.dna?.dnarationality?.filterNotNull(),
            article.dna?.dnareadingtime
        )
    }

    val sessionId
        get() = tracker.getSessionId()

    /**
     * Each read builds a new array from the tracker's current segments.
     */
    val segments
        get() = tracker.getSegments().toTypedArray()

    init {

        // combineLatest waits until both the user flow and the consent stream have emitted once,
        // then re-syncs the tracker whenever either changes. Work is subscribed on the io
        // scheduler but delivered on the main thread, so tracker calls run on main.
        userAndConsentDisposable = Observable.combineLatest(
            userService.userAsFlow().asObservable(),
            consentManager.onConsentChanged(),
            {
                    // The consent emission carries only Unit, so just the user is forwarded;
                    // current consent is read again from the manager inside syncUserAndConsent.
                    user, _: Unit -> user
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The user is an optional: None means logged out, anything else counts as logged
                // in, with or without premium access.
                syncUserAndConsent(userService, consentManager, it.hasPremiumAccess(), it != None)
            }
    }
}
