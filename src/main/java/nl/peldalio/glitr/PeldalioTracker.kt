/*
 * Turns app screen views and user interactions into GlitrData records for glitr, and also forwards
 * each page view to altetraTracker. Page views pass through a builder that stamps a fresh view id
 * and the next view sequence from the current Session, then through submitView, which restarts the
 * attention heartbeat and keeps the builder as lastViewData. Events reuse the last view id and the
 * current sequence and are submitted directly. Every builder reads the mutable user, consent,
 * session and viewId, so setUser, clearUser and setConsent only affect records built after they
 * are called. appBackgrounded and appForegrounded pause and resume the heartbeat, and after the
 * session expires the last view is submitted again under a new session.
 */
package nl.peldalio.glitr

import com.russhwolf.settings.Settings
import nl.velmevo.shared.core.DeviceIdProvider
import nl.velmevo.shared.core.PlatformUtils
import nl.velmevo.shared.core.RecommendationsDatalayer
import nl.peldalio.glitr.altetra.AltetraSegments
import nl.peldalio.glitr.altetra.AltetraTracker
import nl.peldalio.glitr.model.ArticleType
import nl.peldalio.glitr.model.AuthenticationLevel
import nl.peldalio.glitr.model.EeaEventLabel
import nl.peldalio.glitr.model.EventAction
import nl.peldalio.glitr.model.EventAction.CALL
import nl.peldalio.glitr.model.EventAction.CHANGE_SETTINGS
import nl.peldalio.glitr.model.EventAction.CLICK
import nl.peldalio.glitr.model.EventAction.CLOSE
import nl.peldalio.glitr.model.EventAction.EDITION
import nl.peldalio.glitr.model.EventAction.HAMBURGER_CLICK
import nl.peldalio.glitr.model.EventAction.HAMBURGER_ITEM_CLICK
import nl.peldalio.glitr.model.EventAction.LOGIN
import nl.peldalio.glitr.model.EventAction.NEWS
import nl.peldalio.glitr.model.EventAction.NEWSPAPER
import nl.peldalio.glitr.model.EventAction.NO_SHOW
import nl.peldalio.glitr.model.EventAction.SHOW
import nl.peldalio.glitr.model.EventAction.SUBSCRIBE
import nl.peldalio.glitr.model.EventAction.SWIPE_NEXT
import nl.peldalio.glitr.model.EventAction.SWIPE_PREVIOUS
import nl.peldalio.glitr.model.EventAction.VIDEOS
import nl.peldalio.glitr.model.EventAction.WHATSAPP
import nl.peldalio.glitr.model.EventCategory.ARTICLE_DETAIL
import nl.peldalio.glitr.model.EventCategory.CONTENT_FLOW
import nl.peldalio.glitr.model.EventCategory.HAMBURGER
import nl.peldalio.glitr.model.EventCategory.LOGO
import nl.peldalio.glitr.model.EventCategory.NOTIFICATIONS
import nl.peldalio.glitr.model.EventCategory.PAYWALL_NEWSPAPER
import nl.peldalio.glitr.model.EventCategory.RECOMMENDATION
import nl.peldalio.glitr.model.EventCategory.SECTION_OVERVIEW
import nl.peldalio.glitr.model.EventCategory.SETTINGS
import nl.peldalio.glitr.model.GlitrData
import nl.peldalio.glitr.model.HeartbeatTimer
import nl.peldalio.glitr.model.PageSecureType
import nl.peldalio.glitr.model.PageType
import nl.peldalio.glitr.model.WallType
import nl.peldalio.glitr.model.internal.applyBrand
import nl.peldalio.glitr.model.trackers.ArticleTracker
import nl.peldalio.glitr.model.trackers.EventTracker
import nl.peldalio.glitr.model.trackers.SearchTracker

/**
 * When autoAttentionTime is false, no HeartbeatTimer is ever created, so no heartbeat is ever sent
 * and appForegrounded has nothing to resume.
 */
class PeldalioTracker(
    private val brand: Brand,
    private val glitr: Glitr,
    private val settings: Settings,
    private val platformUtils: PlatformUtils,
    private val autoAttentionTime: Boolean = true,
    private val altetraTracker: AltetraTracker,
    private val altetraSegments: AltetraSegments,
    deviceIdProvider: DeviceIdProvider,
) : IEventTracker {
    /**
     * Null means no logged-in user: records then get a null identityAccountId and identityIsp, and
     * NOT_AUTHENTICATED.
     */
    private var user: TrackerUser? = null
    /**
     * Holds one timer per page view; startHeartbeat reports it before replacing it.
     */
    private var heartbeatTimer: HeartbeatTimer? = null
    /**
     * Keeps the builder rather than the built data, so appForegrounded can restamp and resubmit it
     * and trackSectionView can compare against it.
     */
    private var lastViewData: GlitrData.Builder? = null
    /**
     * The arguments follow setConsent's order (consent, glitr, altetra), so until setConsent is
     * called the glitr flag is false and every user id is sent as "no-consent".
     */
    private var consent: DidomiInfo = DidomiInfo(true, false, false)
    /**
     * Overwritten by each page-view builder; event builders only read it.
     */
    private var viewId: String = ""
    /**
     * Only appBackgrounded moves this out of the foreground states; appForegrounded,
     * appJustBackInForeground and updateStateAfterTrack advance it with next().
     */
    private var appState: SubscriptionState = ForegroundState
    /**
     * Read once at construction and shared by every record.
     */
    val cookieId: String = deviceIdProvider.getId()

    /**
     * Restored from settings at construction; currentSession() swaps it for a new one once it
     * expires.
     */
    private var session: Session = retrieveSession()

    // Events reuse the view id of the last page view; page views get a fresh one
    private fun resolveViewId(isEvent: Boolean = false): String {
        // buildEventData and buildEeaEventData pass true, and every page-view builder uses the
        // default. So an event built after a view carries that view's id until the next view is
        // built.
        return if (isEvent) {
            viewId
        } else {
            viewId = platformUtils.getRandomUUID()
            viewId
        }
    }

    /**
     * startHeartbeat runs first, so the previous view's timer is reported before this view is
     * submitted.
     */
    private fun submitView(viewDataBuilder: GlitrData.Builder) {
        startHeartbeat()
        glitr.submit(viewDataBuilder.build())
        // Stored only after submission. appForegrounded later mutates this same builder in place.
        lastViewData = viewDataBuilder
        // Builds a second time because only the brand-applied internal data holds the fields that
        // altetra needs.
        val viewBrandApplied = viewDataBuilder.build().internalData.applyBrand(brand)
        // altetra tracking
        val viewId = viewBrandApplied.viewid
        // Read from the brand-applied data, together with the ids below, so altetra receives the
        // same values as the glitr record.
        var pageUrl = viewBrandApplied.pageurl
        // String.replace changes every occurrence of the substring, not just one at the start of
        // the host.
        pageUrl = pageUrl.replace("newsapp.", "www.")
        val sessionId = viewBrandApplied.sessionid
        val accountId = viewBrandApplied.identityaccountid
        altetraTracker.trackView(viewId, pageUrl, sessionId, accountId)
    }

    /**
     * Reports and then discards the old timer before creating a new one, so each view's heartbeat
     * is sent when the next view starts.
     */
    private fun startHeartbeat() {
        if (autoAttentionTime) {
            // The timer is null before the first view, which skips reportHeartbeat and its "empty
            // heartbeatTimer" log.
            if (heartbeatTimer != null) {
                reportHeartbeat()
            }
            heartbeatTimer = HeartbeatTimer()
        }
    }

    /**
     * Only acts in ForegroundState or AlternateState. A second call while already in DefaultState
     * does nothing, so no second heartbeat is sent.
     */
    fun appBackgrounded() {
        when (appState) {
            is ForegroundState, is AlternateState -> {
                appState = DefaultState
                if (autoAttentionTime) {
                    heartbeatTimer?.pause()
                    // clear = false keeps the paused timer, so appForegrounded can resume it and
                    // the next startHeartbeat reports it again.
                    reportHeartbeat(clear = false)
                }
            }
            DefaultState -> {}
        }
    }

    fun appForegrounded() {
        appState.let {
            when (it) {
                is DefaultState -> {
                    appState = it.next()
                    heartbeatTimer?.resume()
                }
                else -> {}
            }
        }
        if (session.isExpired()) { // If session was no longer valid, re-submit last view data
            // Nothing is resubmitted before the first view. The stored builder is changed in
            // place: session id, view id, sequence and time are new, while user, consent and page
            // fields stay as they were first built.
            lastViewData?.apply {
                // currentSession() swaps the expired session for Session.create(...) before these
                // values are read.
                sessionId = currentSession().sessionId()
                viewId = resolveViewId()
                viewSequence = currentSession().nextViewSequence()
                timestamp = platformUtils.currentTimeMillis()
            }?.run(::submitView)
        }
    }

    /**
     * Returns true only when called in AlternateState, and it moves appState on with next(); in
     * every other state it returns false and changes nothing.
     */
    fun appJustBackInForeground(): Boolean =
        when (val prevState = appState) {
            is AlternateState -> {
                appState = prevState.next()
                true
            }
            else -> false
        }

    /**
     * Returns null when there is no user, "no-consent" when a user is set but consent.glitr is
     * false, and otherwise the real userId. For example, user "42" without glitr consent is sent
     * as "no-consent".
     */
    private fun getConsentedUserId(user: TrackerUser?): String? =
        user?.userId?.let { if (consent.glitr) it else "no-consent" }

    /**
     * Used for every plain page view. resolveViewId() overwrites viewId and nextViewSequence()
     * advances the session counter, so each call counts as a new view. identityIsp is "D" only for
     * a premium user. Any set user gets SOFT, whether premium or not.
     */
    private fun buildPageData(pageType: PageType? = null, path: String = "", pageSecureType: PageSecureType = PageSecureType.OPEN) =
        GlitrData.Builder(
            cookieId = cookieId,
            sessionId = currentSession().sessionId(),
            viewId = resolveViewId(),
            viewSequence = currentSession().nextViewSequence(),
            timestamp = platformUtils.currentTimeMillis(),
            identityAccountId = getConsentedUserId(user),
            identityIsp = if (user != null && user?.isPremium == true) "D" else null,
            pagePath = path,
            pageType = pageType,
            subscriptionStatus = user.toSubscriptionStatus(),
            pageSecureType = pageSecureType,
            authenticationLevel = if (user != null) AuthenticationLevel.SOFT else AuthenticationLevel.NOT_AUTHENTICATED,
            didomiConsent = consent.consent
        ).updateStateAfterTrack()

    /**
     * Moves appState on only when it is AlternateState, and returns the same builder so it can sit
     * in a call chain. The event builders do not call it, so events leave appState unchanged.
     */
    private fun GlitrData.Builder.updateStateAfterTrack() = when (val newState = appState) {
        is AlternateState -> {
            appState = newState.next()
            this
        }
        else -> this
    }

    /**
     * Attaches an event to the last page view: it reuses viewId and currentViewSequence() instead
     * of advancing them. It returns built GlitrData, not a builder, so it never becomes
     * lastViewData or restarts the heartbeat. pageSecureType is always OPEN.
     */
    private fun buildEventData(
        interactionTracker: EventTracker,
        type: PageType? = null,
        sectionPath: String = ""
    ) = GlitrData.Builder(
        cookieId = cookieId,
        sessionId = currentSession().sessionId(),
        viewId = resolveViewId(isEvent = true),
        viewSequence = currentSession().currentViewSequence(),
        timestamp = platformUtils.currentTimeMillis(),
        identityAccountId = getConsentedUserId(user),
        identityIsp = if (user != null && user?.isPremium == true) "D" else null,
        pagePath = sectionPath,
        pageType = type,
        subscriptionStatus = user.toSubscriptionStatus(),
        pageSecureType = PageSecureType.OPEN,
        authenticationLevel = if (user != null) AuthenticationLevel.SOFT else AuthenticationLevel.NOT_AUTHENTICATED,
        didomiConsent = consent.consent
    ).setEvent(interactionTracker)
        .build()

    /**
     * Same stamping as buildEventData, but it adds the EEA alternative-billing fields with
     * articleId. Callers in this class always use the default type and sectionPath.
     */
    private fun buildEeaEventData(
        interactionTracker: EventTracker,
        type: PageType? = null,
        sectionPath: String = "",
        articleId: String? = null
    ) = GlitrData.Builder(
        cookieId = cookieId,
        sessionId = currentSession().sessionId(),
        viewId = resolveViewId(isEvent = true),
        viewSequence = currentSession().currentViewSequence(),
        timestamp = platformUtils.currentTimeMillis(),
        identityAccountId = getConsentedUserId(user),
        identityIsp = if (user != null && user?.isPremium == true) "D" else null,
        pagePath = sectionPath,
        pageType = type,
        subscriptionStatus = user.toSubscriptionStatus(),
        pageSecureType = PageSecureType.OPEN,
        authenticationLevel = if (user != null) AuthenticationLevel.SOFT else AuthenticationLevel.NOT_AUTHENTICATED,
        didomiConsent = consent.consent
    ).setEeaAltBillingEvent(interactionTracker, articleId)
        .build()

    /**
     * Stamps a new view like buildPageData, then attaches the search query. It returns the builder
     * so that submitView can store it.
     */
    private fun buildSearchData(searchTracker: SearchTracker, type: PageType? = null, sectionPath: String = "") =
        GlitrData.Builder(
            cookieId = cookieId,
            sessionId = currentSession().sessionId(),
            viewId = resolveViewId(),
            viewSequence = currentSession().nextViewSequence(),
            timestamp = platformUtils.currentTimeMillis(),
            identityAccountId = getConsentedUserId(user),
            identityIsp = if (user != null && user?.isPremium == true) "D" else null,
            pagePath = sectionPath,
            pageType = type,
            subscriptionStatus = user.toSubscriptionStatus(),
            pageSecureType = PageSecureType.OPEN,
            authenticationLevel = if (user != null) AuthenticationLevel.SOFT else AuthenticationLevel.NOT_AUTHENTICATED,
            didomiConsent = consent.consent
        ).updateStateAfterTrack().setSearch(searchTracker)

    /**
     * pagePath falls back to "" when the tracker has no url. pageSecureType is PLUS only when
     * isLoggedInPremium is true, whatever the article's paywall flag says.
     */
    private fun buildArticleData(articleTracker: ArticleTracker, isLoggedInPremium: Boolean) =
        GlitrData.Builder(
            cookieId = cookieId,
            sessionId = currentSession().sessionId(),
            viewId = resolveViewId(),
            viewSequence = currentSession().nextViewSequence(),
            timestamp = platformUtils.currentTimeMillis(),
            identityAccountId = getConsentedUserId(user),
            identityIsp = if (user != null && user?.isPremium == true) "D" else null,
            pagePath = articleTracker.url ?: "",
            pageType = PageType.DETAIL,
            subscriptionStatus = user.toSubscriptionStatus(),
            pageSecureType = if (isLoggedInPremium) PageSecureType.PLUS else PageSecureType.OPEN,
            authenticationLevel = if (user != null) AuthenticationLevel.SOFT else AuthenticationLevel.NOT_AUTHENTICATED,
            didomiConsent = consent.consent
        ).updateStateAfterTrack().setArticle(articleTracker)

    // Replaces the session with a new one once it has expired
    private fun currentSession(): Session {
        // Every builder calls this, so expiry is checked for each record, and a record built after
        // expiry starts the new session.
        if (session.isExpired()) {
            session = Session.create(settings, platformUtils)
        }
        return session
    }

    private fun sendHeartbeat(heartbeatTimer: HeartbeatTimer) {
        glitr.heartbeat(heartbeatTimer)
    }

    private fun retrieveSession(): Session = Session.retrieve(settings, platformUtils)

    /**
     * With the default clear = true, the timer is sent once and then dropped. When there is no
     * timer, only a log line goes to glitr.
     */
    private fun reportHeartbeat(clear: Boolean = true) {
        heartbeatTimer?.let {
            sendHeartbeat(it)
            if (clear) {
                heartbeatTimer = null
            }
        } ?: glitr.log("Trying to report an empty heartbeatTimer")
    }

    fun setConsent(consent: Boolean, glitr: Boolean, altetra: Boolean) {
        // consent.consent feeds didomiConsent on every record, and consent.glitr decides whether
        // user ids are masked. Records that were already built keep the old values.
        this.consent = DidomiInfo(consent, glitr, altetra)
        // The altetra flag is also passed to segment retrieval, not only stored for tracking.
        altetraSegments.consent = altetra
    }

    /**
     * Sends nothing itself. It affects the identity fields of later records and the user id used
     * for altetra segments.
     */
    fun setUser(userId: String, premium: Boolean) {
        user = TrackerUser(userId = userId, isPremium = premium)
        altetraSegments.userId = userId
    }

    /**
     * Later records revert to a null account id and NOT_AUTHENTICATED.
     */
    fun clearUser() {
        user = null
        altetraSegments.userId = null
    }

    fun trackArticleView(
        uid: String,
        url: String,
        publicationDate: String,
        title: String,
        author: String,
        isVideoArticle: Boolean,
        premium: Boolean,
        paywall: Boolean,
        sectionTree: List<String>?,
        tags: List<String>?,
        dnaReason: List<String>?,
        dnaGenre: List<String>?,
        dnaUserNeed: List<String>?,
        dnaMedium: List<String>?,
        dnaOrientation: List<String>?,
        dnaRationality: List<String>?,
        dnaReadingTime: Int?,
    ) {
        // isVideoArticle picks VIDEO over NORMAL.
        val articleType = if (isVideoArticle) ArticleType.VIDEO else ArticleType.NORMAL
        // paywall only sets the wall type; the page secure type comes from premium below.
        val wallType = if (paywall) WallType.PLUS else WallType.NONE

        // premium is passed as isLoggedInPremium, so premium = true gives PLUS even when paywall
        // is false.
        submitView(
            buildArticleData(
                ArticleTracker(
                    articleId = uid,
                    url = url,
                    date = publicationDate,
                    title = title,
                    authors = author,
                    articleType = articleType,
                    wallType = wallType,
                    theNewsTypeSectionTree = sectionTree,
                    theNewsTypeTags = tags,
                    dnaCategory_dnaReason = dnaReason,
                    dnaCategory_dnaGenre = dnaGenre,
                    dnaCategory_dnaMedium = dnaMedium,
                    dnaCategory_dnaUserNeed = dnaUserNeed,
                    dnaCategory_dnaOrientation = dnaOrientation,
                    dnaCategory_dnaRationality = dnaRationality,
                    readingTimeMinutes = dnaReadingTime,
                ),
                premium
            )
        )
    }

    // Altetra API
    fun getSegments() = altetraSegments.segmentsVelmevo

    /**
     * The three setting events differ only in the last label segment; for example, dark mode sends
     * "/menu/instellingen/darkmode".
     */
    override fun trackDarkModeSettingChangeEvent() {
        trackSettingChange("darkmode")
    }

    override fun trackFontSizeSettingChangeEvent() {
        trackSettingChange("fontsize")
    }

    override fun trackPushSettingChangeEvent() {
        trackSettingChange("push")
    }

    /**
     * Built with the default empty path and null page type, under the view id of the last page
     * view.
     */
    private fun trackSettingChange(setting: String) {
        val interactionTracker = EventTracker(label = "/menu/instellingen/$setting", action = CHANGE_SETTINGS, category = SETTINGS)
        glitr.submit(buildEventData(interactionTracker))
    }

    override fun trackHamburgerItemClickEvent(item: String) {
        // A blank item such as "  " is sent with a null label.
        val interactionTracker = EventTracker(label = item.ifBlank { null }, action = HAMBURGER_ITEM_CLICK, category = HAMBURGER)
        glitr.submit(buildEventData(interactionTracker))
    }

    /**
     * The fixed-label methods below all route through trackHamburgerItemClickEvent with a constant
     * label.
     */
    override fun trackNewsItemClickEvent() {
        trackHamburgerItemClickEvent("NIEUWS")
    }

    override fun trackVideosItemClickEvent() {
        trackHamburgerItemClickEvent("VIDEOS")
    }

    override fun trackMyReadingListItemClickEvent() {
        trackHamburgerItemClickEvent("MIJN_LEESLIJST")
    }

    override fun trackProfileItemClickEvent() {
        trackHamburgerItemClickEvent("PROFILE")
    }

    override fun trackServiceItemClickEvent() {
        trackHamburgerItemClickEvent("SERVICE")
    }

    override fun trackSettingsItemClickEvent() {
        trackHamburgerItemClickEvent("SETTINGS")
    }

    override fun trackAboutItemClickEvent() {
        trackHamburgerItemClickEvent("ABOUT")
    }

    override fun trackNewspaperContentFlowEvent(item: String) {
        trackContentFlow(item, NEWSPAPER)
    }

    override fun trackNewsContentFlowEvent(item: String) {
        trackContentFlow(item, NEWS)
    }

    override fun trackVideosContentFlowEvent(item: String) {
        trackContentFlow(item, VIDEOS)
    }

    /**
     * The action tells the three content flows apart; blank items get a null label.
     */
    private fun trackContentFlow(item: String, action: EventAction) {
        val interactionTracker = EventTracker(
            label = item.ifBlank { null },
            action = action,
            category = CONTENT_FLOW
        )
        glitr.submit(buildEventData(interactionTracker))
    }

    /**
     * Not an override, so it can only be called through this class, not through IEventTracker.
     */
    fun trackHamburgerClickEvent() {
        val interactionTracker =
            EventTracker(label = "hamburger", action = HAMBURGER_CLICK, category = HAMBURGER)
        glitr.submit(buildEventData(interactionTracker))
    }

    /**
     * Recorded as a CLICK in the LOGO category with the label "back".
     */
    override fun trackBackPressEvent() {
        val interactionTracker =
            EventTracker(label = "back", action = CLICK, category = LOGO)
        glitr.submit(buildEventData(interactionTracker))
    }

    /**
     * The direction only chooses the action; the label stays null.
     */
    override fun trackSwipeArticleEvent(isForward: Boolean) {
        val interactionTracker =
            EventTracker(label = null, action = if (isForward) SWIPE_NEXT else SWIPE_PREVIOUS, category = ARTICLE_DETAIL)
        glitr.submit(buildEventData(interactionTracker))
    }

    /**
     * Same as trackSwipeArticleEvent, but under SECTION_OVERVIEW.
     */
    override fun trackSwipeSectionEvent(isForward: Boolean) {
        val interactionTracker =
            EventTracker(label = null, action = if (isForward) SWIPE_NEXT else SWIPE_PREVIOUS, category = SECTION_OVERVIEW)
        glitr.submit(buildEventData(interactionTracker))
    }

    override fun trackRecommendationClickEvent(dataLayer: Map<String, String>, articleId: String?) {
        // Keys missing from dataLayer give null fields. The rank must parse as an integer, because
        // toInt() throws NumberFormatException on text such as "first". The articleId parameter
        // goes into item, while the label comes from the data layer's article id.
        val interactionTracker =
            EventTracker(
                label = dataLayer[RecommendationsDatalayer.ARTICLE_ID.key],
                action = CLICK,
                category = RECOMMENDATION,
                item = articleId,
                itemDetail = dataLayer[RecommendationsDatalayer.ITEM_DESCRIPTION.key],
                positionIndex = dataLayer[RecommendationsDatalayer.RANK.key]?.toInt(),
                queryId = dataLayer[RecommendationsDatalayer.REQUEST_ID.key],
                source = dataLayer[RecommendationsDatalayer.SOURCE.key],
                segmentTag = dataLayer[RecommendationsDatalayer.SEGMENT_GROUP.key]
            )
        glitr.submit(buildEventData(interactionTracker))
    }

    // Newspaper Paywall Events
    override fun trackShowPaywallNewspaperEvent(publication: String, issueDate: String) {
        // All paywall newspaper events share one label built from publication and issue date; only
        // the action differs.
        trackPaywallNewspaper(publication, issueDate, SHOW)
    }

    override fun trackClosePaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, CLOSE)
    }

    override fun trackNoShowPaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, NO_SHOW)
    }

    override fun trackCallPaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, CALL)
    }

    override fun trackWhatsappPaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, WHATSAPP)
    }

    override fun trackLoginPaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, LOGIN)
    }

    override fun trackSubscribePaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, SUBSCRIBE)
    }

    override fun trackEditionPaywallNewspaperEvent(publication: String, issueDate: String) {
        trackPaywallNewspaper(publication, issueDate, EDITION)
    }

    /**
     * The label always contains the slash, so it is never blank and ifBlank never returns null.
     * With both values empty, the label is "/".
     */
    private fun trackPaywallNewspaper(publication: String, issueDate: String, action: EventAction) {
        val interactionTracker = EventTracker(
            label = "$publication/$issueDate".ifBlank { null },
            action = action,
            category = PAYWALL_NEWSPAPER
        )
        glitr.submit(buildEventData(interactionTracker))
    }

    // Page Views
    fun trackSearchResultsView(query: String) {
        // Counts as a page view: it gets a new view id and sequence and restarts the heartbeat.
        submitView(
            buildSearchData(SearchTracker(query), PageType.SEARCH)
        )
    }

    fun trackSectionView(sectionPath: String, autoRefresh: Boolean = false) {
        // Check for refresh to filter out verbose view data submission
        if (autoRefresh) {
            // Skipped only when the last view was the session's first (sequence 1), on the same
            // path, and less than 5000 ms ago. For example, an auto refresh of the same path 4999
            // ms after that view is dropped, while one at 5000 ms is submitted.
            lastViewData?.let {
                if (it.viewSequence == 1 && it.pagePath == sectionPath && (platformUtils.currentTimeMillis() - it.timestamp) < 5000) return
            }
        }
        submitView(
            buildPageData(
                pageType = if (sectionPath == "/") PageType.HOME else PageType.SECTION,
                path = sectionPath
            )
        )
    }

    /**
     * Shared by the fixed extra pages below; OPEN unless a caller passes something else.
     */
    private fun trackExtraPageView(url: String, pageSecureType: PageSecureType = PageSecureType.OPEN) {
        submitView(
            buildPageData(
                pageType = PageType.EXTRA,
                path = url,
                pageSecureType = pageSecureType
            )
        )
    }

    /**
     * The reference is prefixed with "/", so "p12" becomes the path "/p12"; these views are always
     * PLUS.
     */
    fun trackNewspaperPageView(pageReference: String) {
        submitView(
            buildPageData(
                pageType = PageType.DIGIPAPER,
                path = "/$pageReference",
                pageSecureType = PageSecureType.PLUS
            )
        )
    }

    fun trackNewspaperArticleView(title: String, articleReference: String) {
        submitView(
            buildPageData(
                pageType = PageType.DIGIPAPER,
                path = "/$articleReference",
                pageSecureType = PageSecureType.PLUS
            ).apply {
                // Set on the builder after page stamping and before submitView, so the title is
                // also kept in lastViewData.
                this.articleTitle = title
            }
        )
    }

    /**
     * Uses the default empty path.
     */
    fun trackTagOverviewView() {
        submitView(
            buildPageData(
                pageType = PageType.TAG,
            )
        )
    }

    /**
     * Uses the default empty path and OPEN.
     */
    fun trackSettingsView() {
        submitView(
            buildPageData(
                pageType = PageType.SETTINGS
            )
        )
    }

    // Extra
    fun trackMyReadingListView() {
        // The extra views pass fixed paths.
        trackExtraPageView("/mijnleeslijst")
    }

    fun trackVideosView() {
        trackExtraPageView("/videos")
    }

    fun trackProfileView() {
        // The only extra page marked REGISTER instead of OPEN.
        trackExtraPageView("/profile", PageSecureType.REGISTER)
    }

    fun trackAboutView() {
        trackExtraPageView("/about")
    }

    fun trackServiceView() {
        trackExtraPageView("/service")
    }

    // EEA Alternative Billing Events
    override fun trackEeaAlternativeBillingEvent(articleId: String?) {
        // Sent as a SHOW in NOTIFICATIONS, unlike the button events below, which are CLICKs.
        trackAlternativeBilling(articleId)
    }

    override fun trackEeaBillingMoreInfoButtonClick(articleId: String?) {
        // The three button events differ only in the EeaEventLabel value passed as the label.
        trackBillingEvent(articleId, EeaEventLabel.GOOGLE_BILLING_EEA_LEARN_MORE.data)
    }

    override fun trackEeaBillingOkButtonClick(articleId: String?) {
        trackBillingEvent(articleId, EeaEventLabel.GOOGLE_BILLING_EEA_CONTINUE.data)
    }

    override fun trackEeaBillingCloseClick(articleId: String?) {
        trackBillingEvent(articleId, EeaEventLabel.GOOGLE_BILLING_EEA_CANCEL.data)
    }

    /**
     * articleId may be null and goes through unchanged into the EEA billing fields.
     */
    private fun trackAlternativeBilling(articleId: String?) {
        val interactionTracker =
            EventTracker(
                label = EeaEventLabel.GOOGLE_BILLING_EEA.data,
                action = SHOW,
                category = NOTIFICATIONS,
            )
        glitr.submit(buildEeaEventData(interactionTracker, articleId = articleId))
    }

    /**
     * Shares stamping with trackAlternativeBilling; only the label and the CLICK action differ.
     */
    private fun trackBillingEvent(articleId: String?, eventLabel: String) {
        val interactionTracker =
            EventTracker(
                label = eventLabel,
                action = CLICK,
                category = NOTIFICATIONS,
            )
        glitr.submit(buildEeaEventData(interactionTracker, articleId = articleId))
    }

    /**
     * Reads the stored session directly, so unlike currentSession() it does not replace an expired
     * one first.
     */
    fun getSessionId(): String {
        return session.sessionId()
    }

    companion object
}
