/*
 * Forwards UI clicks and screen views to PeldalioTracker and keeps the tracker's user identity in
 * step with the login session and GLITR vendor consent. Construction starts a subscription on the
 * combined session and consent streams, then sets the GUID and the ad-delivery consent flag once.
 * Click methods forward at once. View methods are dropped while tracker.appJustBackInForeground()
 * is true, so a screen shown again after a return from background is not counted twice.
 */
package nl.peldalio.analytics

import io.didomi.sdk.Didomi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.consent.TGConsentManager
import nl.peldalio.consent.Vendor
import nl.velmevo.data.extensions.isPremium
import nl.velmevo.data.extensions.isVideoArticle
import nl.velmevo.data.extensions.sectionTreePaths
import nl.velmevo.data.extensions.tagList
import nl.peldalio.glitr.PeldalioTracker
import nl.peldalio.managers.TGUserManager
import nl.peldalio.models.TGSession
import nl.peldalio.models.bootstrap.TGSubsection

@Singleton
open class GlitrApiHelper @Inject constructor(
    private val userManager: TGUserManager,
    private val tracker: PeldalioTracker,
    private val consentManager: TGConsentManager,
) {

    /**
     * Pairs the latest session and consent flag as (consent, session), the order the subscribe
     * lambda destructures; swapping the order would bind the session to hasConsent.
     */
    private object SessionConsentPairer : BiFunction<TGSession, Boolean, Pair<Boolean, TGSession>> {
        override fun apply(session: TGSession, hasConsent: Boolean): Pair<Boolean, TGSession> =
            Pair(hasConsent, session)
    }

    /**
     * Passed as onError so a stream failure ends the subscription without RxJava's missing-handler
     * error; after that, no further session or consent change reaches the tracker.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Errors are ignored.
        }
    }

    /**
     * Only an explicit false from Didomi yields false; when the SDK isn't ready or has no status
     * for "ad_delivery", consent is assumed.
     */
    private fun hasAdDeliveryConsent(): Boolean {
        return if (!Didomi.getInstance().isReady) {
            true
        } else {
            Didomi.getInstance().getUserConsentStatusForPurpose("ad_delivery") ?: true
        }
    }

    init {
        // combineLatest emits only after both streams have produced a value, then again on every
        // change of either one.
        Observable.combineLatest(
            userManager.getUserSession(),
            consentManager.onConsentVendor(Vendor.GLITR),
            SessionConsentPairer
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (hasConsent, session) ->
                if (userManager.isLoggedInImmediate) {
                    // Without GLITR consent a logged-in user is still reported, with the fixed
                    // "no-consent" id, so their premium flag is still sent.
                    val uid = if (hasConsent) userManager.userUID else "no-consent"
                    tracker.setUser(uid, session.premium)
                } else {
                    // Login state is read from userManager when each value arrives, not from the
                    // emitted session; logged-out users have the tracker user cleared.
                    tracker.clearUser()
                }
            }, NoOpErrorConsumer)

        // These two run once at construction, so later Didomi consent changes are not passed to
        // setDidomiInfo.
        tracker.setGuid(userManager.getGuid())
        tracker.setDidomiInfo(hasAdDeliveryConsent())
    }

    // Click tracks
    fun trackAboutItemClickEvent() =
        tracker.trackAboutItemClickEvent()

    fun trackBackPress() =
        tracker.trackBackPressEvent()

    fun trackDarkModeSettingChangeEvent() =
        tracker.trackDarkModeSettingChangeEvent()


    fun trackFontSizeSettingChangeEvent() =
        tracker.trackFontSizeSettingChangeEvent()

    fun trackHamburgerClick() =
        tracker.trackHamburgerClickEvent()

    fun trackMyNewsItemClickEvent() =
        tracker.trackMyNewsItemClickEvent()

    fun trackMyReadingListItemClickEvent() =
        tracker.trackMyReadingListItemClickEvent()

    fun trackNewsItemClickEvent() =
        tracker.trackNewsItemClickEvent()

    fun trackProfileItemClickEvent() =
        tracker.trackProfileItemClickEvent()

    fun trackPushSettingChangeEvent() =
        tracker.trackPushSettingChangeEvent()

    fun trackServiceItemClickEvent() =
        tracker.trackServiceItemClickEvent()

    fun trackSettingsItemClickEvent() =
        tracker.trackSettingsItemClickEvent()

    /**
     * The direction flag is passed through unchanged; true means a forward swipe.
     */
    fun trackSwipeArticle(isForward: Boolean) =
        tracker.trackSwipeArticleEvent(isForward)

    fun trackSwipeSection(isForward: Boolean) =
        tracker.trackSwipeSectionEvent(isForward)


    // Views
    fun trackAboutView() {
        // Same guard as every view method here: the view is skipped right after the app returns to
        // the foreground.
        if (!tracker.appJustBackInForeground()) {
            tracker.trackAboutView()
        }
    }

    fun trackArticle(article: Article, paywall: Boolean) {
        if (!tracker.appJustBackInForeground()) {
            // Null article fields become empty strings, so the tracker always gets non-null text;
            // an article without an author is sent with author "".
            tracker.trackArticleView(
                article.uid()?.toString() ?: "",
                article.url() ?: "",
                article.publishDate() ?: "",
                article.title() ?: "",
                article.author() ?: "",
                article.isVideoArticle(),
                article.isPremium(),
                paywall,
                article.sectionTreePaths(),
                article.tagList(),
            )
        }
    }

    fun trackMyNewsView() {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackMyNewsView()
        }
    }

    fun trackMyReadingListView() {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackMyReadingListView()
        }
    }

    fun trackSearchResults(query: String) {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackSearchResultsView(query)
        }
    }

    /**
     * Only the subsection path is sent; autoRefresh defaults to false, so callers mark automatic
     * refreshes explicitly.
     */
    fun trackSection(section: TGSubsection, autoRefresh: Boolean = false) {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackSectionView(section.path, autoRefresh)
        }
    }

    fun trackServiceView() {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackServiceView()
        }
    }

    fun trackSettings() {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackSettingsView()
        }
    }

    fun trackTagOverview() {
        if (!tracker.appJustBackInForeground()) {
            tracker.trackTagOverviewView()
        }
    }
}
