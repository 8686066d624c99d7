/*
 * Turns app events (articles, sections, podcasts, videos, paywalls, newspapers and clicks) into
 * analytics hits and sends them to the trackers that TMGAnalytics holds, looked up by Tracker
 * type. Most methods wrap their work in runAsync, which runs it on an IO-scheduler thread,
 * swallows any error and returns at once. trackNewspaper, trackNewspaperArticle,
 * trackNewspaperReader and trackNewsstand run on the caller's thread instead. Tracker adapters are
 * fetched with a safe cast, so a missing or differently typed tracker just skips that provider. GA
 * hits carry dimensions and a SparseArray of metrics that GAHelper builds from MetricsWrapper
 * flags, Comscore hits use ComscoreHelper dictionaries, and SharedAnalyticsRepository receives
 * articles and sections directly.
 */
package nl.peldalio.analytics

import android.util.SparseArray
import com.google.android.material.tabs.TabLayout
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.core.models.Subsection
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.domain.repository.tracking.NewspaperPaywallTracker
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.analytics.TMGAnalytics.Tracker
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.models.mediapager.TGVideo
import nl.peldalio.podcasts.data.PodcastEpisodeData
import timber.log.Timber

/**
 * Describes the analytics-related actions of the app and dispatches them to the
 * trackers involved behind the curtain.
 */


class TMGAnalyticsHelper @Inject constructor(
    val userService: UserService,
    val settingsManager: TGSettingsManager,
    val sharedAnalyticsRepository: SharedAnalyticsRepository
) : AnalyticsHelper {


    /**
     * Fire-and-forget: fromCallable defers the lambda until subscription, and
     * subscribeOn(Schedulers.io()) makes that subscription, and so the lambda, run on an IO
     * thread. onErrorComplete turns any exception thrown while tracking into normal completion, so
     * it never reaches the caller. The Disposable is not kept, so queued work cannot be cancelled,
     * and two separate runAsync calls may run on different pool threads in either order.
     */
    fun runAsync(call: () -> Unit) {
        Completable.fromCallable { call.invoke() }
            .onErrorComplete()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Sends a GA event in category billing_notification, with action as the event action and url
     * as the label.
     */
    fun trackBillingNotification(url: String, action: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "billing_notification",
                action,
                url
            )
        }
    }

    /**
     * Runs on the calling thread; the methods in this class that use it call it from inside
     * runAsync. Only a GA tracker that is a GoogleAnalyticsTrackerAdapter receives the event;
     * otherwise nothing is sent.
     */
    fun sendVideoEvent(event: String, extra: String, dimensions: Map<String, String>) {
        val trackerByType =
            TMGAnalytics.getTrackerByType(Tracker.GA) as? GoogleAnalyticsTrackerAdapter
        trackerByType?.let { tracker ->
            val metricsWrapper = MetricsWrapper()
            // Metric flags follow the event name: "uniquePlay" sets both videoView and uniquePlay,
            // "adbegin" and "adend" set their own flag, and any other name leaves every flag
            // false.
            metricsWrapper.videoView = event == "uniquePlay"
            metricsWrapper.uniquePlay = event == "uniquePlay"
            metricsWrapper.adbegin = event == "adbegin"
            metricsWrapper.adend = event == "adend"
            tracker.trackEvent("video", event, extra, dimensions, GAHelper.getCustomMetrics(metricsWrapper))
        }
    }

    /**
     * Tracks the article on every provider by delegating with Tracker.All.
     */
    fun trackArticle(article: Article, paywall: Boolean = false, articleAlreadyTracked: Boolean = false, encodedQuery: String? = null) {
        trackArticleForProviders(article, listOf(Tracker.All), paywall, encodedQuery)
    }

    fun trackArticleForProviders(
        article: Article,
        providerList: List<Tracker>,
        paywall: Boolean = false,
        encodedQuery: String? = null
    ) {
        Timber.i("trackArticle: ${article.title}")
        runAsync {
            // Support Tracker.All by expanding it to the enum entries
            val resolvedProviders = if (providerList.contains(Tracker.All)) {
                // If All appears anywhere in the list, the other entries are ignored and each
                // non-All enum value is used once; e.g. listOf(GA, All) resolves to every Tracker
                // except All. Without All the list is used as given, so a duplicate entry tracks
                // that provider twice.
                Tracker.values().filter { it != Tracker.All }
            } else {
                providerList
            }
            // Track for each provider
            resolvedProviders.forEach { trackerType ->
                when (trackerType) {
                    // Skipped silently when no ComscoreTrackerAdapter is registered.
                    Tracker.Comscore -> {
                        val comscoreTracker =
                            TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
                        comscoreTracker?.let {
                            val comscoreDictionary =
                                ComscoreHelper.getDictionaryFromArticle(article, userService)
                            comscoreTracker.trackArticle(comscoreDictionary)
                        }
                    }

                    // paywall and encodedQuery are passed on only to this provider.
                    Tracker.SharedAnalytics -> {
                        sharedAnalyticsRepository.trackArticle(article, paywall, encodedQuery)
                    }

                    Tracker.GA -> {
                        val customDimensions: Map<String, String> =
                            GAHelper.getCustomDimensionsForArticle(article, settingsManager)
                        // Flags the article view, and the premium article view for premium articles
                        val customMetrics: SparseArray<Float> =
                            GAHelper.getCustomMetrics(
                                MetricsWrapper().apply {
                                    articleView = true
                                    // A null premium flag counts as non-premium, so only
                                    // articleView is set in that case.
                                    premiumArticleView = article.premium ?: false
                                }
                            )
                        // The screen name is the article URL, or the literal "empty-url" when it
                        // is null; the same fallback is used throughout this class.
                        TMGAnalytics.trackScreen(
                            Tracker.GA,
                            article.url ?: "empty-url",
                            customDimensions,
                            customMetrics
                        )
                    }

                    else -> {
                        // Nothing to track for the other trackers
                    }
                }
            }
        }
    }

    fun trackBannerClick(clickUrl: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "banner",
                "click",
                clickUrl)
        }
    }

    fun trackBottomOfArticle(url: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "End of Article",
                "Read 100%",
                url)
        }
    }

    /**
     * The enum's value string becomes the GA action and the current screen path the label.
     */
    fun trackContentFlow(action: ContentFlowTracker.Action, currentScreen: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "content flow",
                action.value,
                currentScreen)
        }
    }

    override fun trackEeaButtonClicked(action: String, screenUrl: String) {
        trackBillingNotification(action, screenUrl)
    }

    /**
     * The tracker type chosen by the caller goes straight to TMGAnalytics.trackEvent, so this is
     * the one event method not fixed to GA.
     */
    fun trackEvent(trackerType: Tracker, category: String, action: String, extra: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                trackerType,
                category,
                action,
                extra)
        }
    }

    /**
     * Sent synchronously as a GA screen hit whose path joins the four parts with slashes; a null
     * section is interpolated as the text "null", e.g. publication A, date d, no section and page
     * 3 give "A/d/null/3".
     */
    override fun trackNewspaper(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, newspaperPage: String) {
        TMGAnalytics.trackScreen(
            Tracker.GA,
            "$newspaperPublication/$newspaperDate/$newspaperSection/$newspaperPage"
        )
    }

    /**
     * Same path scheme as trackNewspaper, with the article id as the last segment.
     */
    override fun trackNewspaperArticle(newspaperPublication: String, newspaperDate: String, newspaperSection: String?, articleId: String) {
        TMGAnalytics.trackScreen(
            Tracker.GA,
            "$newspaperPublication/$newspaperDate/$newspaperSection/$articleId"
        )
    }

    override fun trackNewspaperPaywall(action: NewspaperPaywallTracker.Action, publicationType: String, publicationDate: String) {
        runAsync {
            val metrics = MetricsWrapper().apply {
                // Each listed action sets exactly one newspaper-paywall metric; any other action
                // sends the event with every flag false. The event label is "type/date".
                when (action) {
                    NewspaperPaywallTracker.Action.Show -> newspaperPayWallView = true
                    NewspaperPaywallTracker.Action.Subscribe -> newspaperPayWallSubscribe = true
                    NewspaperPaywallTracker.Action.Login -> newspaperPayWallLogin = true
                    NewspaperPaywallTracker.Action.Edition -> newspaperPayWallSingle = true
                    NewspaperPaywallTracker.Action.Register -> newspaperPayWallRegister = true
                    else -> {}
                }
            }
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "newspaper paywall",
                action.value,
                "$publicationType/$publicationDate",
                GAHelper.getCustomDimensionsForNewspaperPaywall(userService, settingsManager),
                GAHelper.getCustomMetrics(metrics)
            )
        }
    }

    /**
     * Comscore only, run synchronously on the caller's thread; nothing happens when no
     * ComscoreTrackerAdapter is registered.
     */
    override fun trackNewspaperReader(editionName: String) {
        val comscoreTracker =
            TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
        comscoreTracker?.let {
            val comscoreDictionary =
                ComscoreHelper.getDictionaryFromNewspaperReader(editionName, userService)
            comscoreTracker.trackArticle(comscoreDictionary)
        }
    }

    override fun trackNewsstand() {
        val comscoreTracker =
            TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
        comscoreTracker?.let {
            // The fixed path "/newsstand/" is the newspaper input for this dictionary.
            val comscoreDictionary = ComscoreHelper.getDictionaryFromNewspaper(
                "/newsstand/",
                userService
            )
            comscoreTracker.trackArticle(comscoreDictionary)
        }
    }

    /** The my news screen, as a GA screen hit. */
    fun trackMyNews() = runAsync {
        // Screen hit with no dimensions and metrics from GAHelper's no-argument getCustomMetrics.
        TMGAnalytics.trackScreen(Tracker.GA, "/mijnnieuws", null, GAHelper.getCustomMetrics())
    }

    /** The reading list screen, as a GA screen hit. */
    fun trackMyReadingList() = runAsync {
        TMGAnalytics.trackScreen(Tracker.GA, "/mijnleeslijst", null, GAHelper.getCustomMetrics())
    }

    /**
     * Only reports the event; the 15-second timing named in the action is measured by the caller.
     */
    fun trackPartnerContentTimer(url: String) {
        runAsync {
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "Partnercontent",
                "Read 15 sec",
                url
            )
        }
    }


    fun trackPaywall(article: Article?, action: PaywallTracker.Action) {
        runAsync {
            val metrics = MetricsWrapper().apply {
                when (action) {
                    PaywallTracker.Action.Show -> paywallView = true
                    PaywallTracker.Action.NoShow -> paywallPremiumHidden = true
                    PaywallTracker.Action.Login -> paywallLogin = true
                    PaywallTracker.Action.Register -> paywallRegister = true
                    PaywallTracker.Action.Subscribe -> paywallSubscribe = true
                    // CustomerNumber reuses the paywallSubscribe metric, so its metrics match
                    // Subscribe, while its own action.value still tells them apart.
                    PaywallTracker.Action.CustomerNumber -> paywallSubscribe = true
                    else -> {}
                }
            }
            // With a null article the label becomes "empty-url" and the dimensions argument is
            // null.
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "paywall",
                action.value,
                article?.url ?: "empty-url",
                article?.let { GAHelper.getCustomDimensionsForArticle(it, settingsManager) },
                GAHelper.getCustomMetrics(metrics)
            )
        }
    }

    fun trackPodcastEpisodeListened(podcastEpisode: PodcastEpisodeData) {
        runAsync {
            val customDimensions =
                GAHelper.getCustomDimensionsForPodcastEpisode(podcastEpisode, settingsManager)
            // Only podcast75Percentage is set, so this hit counts towards that metric alone.
            val customMetrics = MetricsWrapper(podcast75Percentage = true)
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "podcast",
                "75-percent",
                podcastEpisode.trackingUrl ?: "empty-url",
                customDimensions,
                GAHelper.getCustomMetrics(customMetrics)
            )
        }
    }

    fun trackPodcastEpisodeStarted(podcastEpisode: PodcastEpisodeData) {
        runAsync {
            val customDimensions =
                GAHelper.getCustomDimensionsForPodcastEpisode(podcastEpisode, settingsManager)
            // Only uniquePlay is set, matching the "uniquePlay" action sent below.
            val customMetrics = MetricsWrapper(uniquePlay = true)
            TMGAnalytics.trackEvent(
                Tracker.GA,
                "podcast",
                "uniquePlay",
                podcastEpisode.trackingUrl ?: "empty-url",
                customDimensions,
                GAHelper.getCustomMetrics(customMetrics)

            )
        }
    }

    fun trackPodcastProgramSeen(podcastProgram: PodcastProgram) {
        runAsync {
            val customDimensions =
                GAHelper.getCustomDimensionsForPodcastProgram(podcastProgram, settingsManager)
            TMGAnalytics.trackScreen(
                Tracker.GA,
                podcastProgram.trackingUrl ?: "empty-url",
                customDimensions
            )
            // Both hits run in one async task, so the GA screen hit is dispatched before the
            // Comscore one.
            val comscoreTracker =
                TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
            comscoreTracker?.let {
                val comscoreDictionary =
                    ComscoreHelper.getDictionaryFromPodcastProgram(podcastProgram, userService)
                comscoreTracker.trackArticle(comscoreDictionary)
            }
        }
    }

    fun trackSection(section: Subsection, isLoggedIn: Boolean) {
        Timber.i("trackSection: ${section.name}")
        // Skip tracking while a deep link is still waiting to be handled
        val gaTracker = TMGAnalytics.getTrackerByType(Tracker.GA) as? GoogleAnalyticsTrackerAdapter
        gaTracker?.let {
            if (it.hasUnhandledDeepLink()) {
                return
            }
        }
        runAsync {
            // trackContentFlow starts its own runAsync task, so this event is queued separately
            // and may be sent before or after the hits below, which run in order inside this task.
            trackContentFlow(ContentFlowTracker.Action.News, section.trackingPath)
            TMGAnalytics.trackScreen(
                Tracker.GA,
                section.trackingPath,
                null,
                GAHelper.getCustomMetrics()
            )
            sharedAnalyticsRepository.trackSection(section)

            val comscoreTracker =
                TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
            comscoreTracker?.let {
                val comscoreDictionary =
                    ComscoreHelper.getDictionaryFromSection(section, isLoggedIn)
                comscoreTracker.trackArticle(comscoreDictionary)
            }
        }
    }


    fun trackTabSelect(tab: TabLayout.Tab) {
        runAsync {
            // tab.text may be null, in which case the action reads "Click null". trackEvent queues
            // a second async task, so this outer task only schedules it. The label is empty.
            trackEvent(
                Tracker.GA,
                "user interaction",
                "Click " + tab.text, "")
        }
    }

    fun trackVideoEvent(event: String, article: Article) {
        runAsync {
            sendVideoEvent(
                event,
                article.url ?: "empty-url",
                GAHelper.getCustomDimensionsForVideo(article) ?: emptyMap()
            )
        }
    }

    /**
     * Reports playback of the article's video to Comscore only, using a dictionary built from the
     * article and userService.
     */
    fun trackVideoPlayed(article: Article) {
        runAsync {
            val comscoreTracker =
                TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
            comscoreTracker?.let {
                val comscoreDictionary =
                    ComscoreHelper.getDictionaryFromArticleVideo(
                        article,
                        userService
                    )
                comscoreTracker.trackArticle(comscoreDictionary)
            }
        }
    }

    /**
     * Same as the Article overload, but the label is the video's articleUrl and its dimensions are
     * passed unchanged.
     */
    fun trackVideoEvent(event: String, video: TGVideo) {
        runAsync {
            sendVideoEvent(
                event,
                video.articleUrl ?: "empty-url",
                GAHelper.getCustomDimensionsForVideo(video)
            )
        }
    }

    /**
     * Comscore-only playback hit for a standalone video, mirroring the Article overload.
     */
    fun trackVideoPlayed(video: TGVideo) {
        runAsync {
            val comscoreTracker =
                TMGAnalytics.getTrackerByType(Tracker.Comscore) as? ComscoreTrackerAdapter
            comscoreTracker?.let {
                val comscoreDictionary =
                    ComscoreHelper.getDictionaryFromVideo(video, userService)
                comscoreTracker.trackArticle(comscoreDictionary)
            }
        }
    }
}
