/*
 * Lists the member-injection entry points of the application graph. Each inject method takes an
 * object that was already constructed outside Dagger, such as an activity, fragment or view model.
 * It then fills that object's @Inject fields and methods from the bindings of the component
 * extending this interface. Dagger builds each injector from the declared parameter type, so
 * passing a subclass fills only the members declared on the listed type and its supertypes. The
 * matching method must run on an instance before its injected members are read.
 */
package nl.peldalio.di

import nl.velmevo.tags.ui.TagOverviewActivity
import nl.velmevo.tags.ui.TagOverviewViewModel
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.GoogleAnalyticsTrackerAdapter
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.comment.CommentsActivity
import nl.peldalio.comment.CommentsViewModel
import nl.peldalio.detail.TGArticleDetailFragment
import nl.peldalio.detail.TGArticleDetailItemViewModel
import nl.peldalio.detail.TGArticleDetailViewModel
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.detail.TGDetailAdapter
import nl.peldalio.detail.TGInterstitialManager
import nl.peldalio.detail.puzzle.TGPuzzleDetailActivity
import nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel
import nl.peldalio.grid2.SliderBlockViewModel
import nl.peldalio.grid2.TGArticleGridItemViewModel
import nl.peldalio.grid2.TGColumnsBlockViewModel
import nl.peldalio.grid2.TGFeedbackViewModel
import nl.peldalio.grid2.TGGridFragment
import nl.peldalio.grid2.TGHeaderViewModel
import nl.peldalio.grid2.TGVideoBlockViewModel
import nl.peldalio.grid2.TGVrouwBlockViewModel
import nl.peldalio.grid2.apppage.TGAppPageViewModel
import nl.peldalio.grid2.apppage.VideoBlockData
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.main.sections.TGMainSectionsFragment
import nl.peldalio.main.sections.TGMainSectionsViewModel
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.ads.TGAdManager
import nl.peldalio.mediapager.TGFullscreenVideoActivity
import nl.peldalio.mediapager.TGMediaDetailViewModel
import nl.peldalio.player.config.PinchPlayerConfigManager
import nl.peldalio.podcasts.ui.DetailPlayerViewModel
import nl.peldalio.podcasts.ui.ExpandedPlayerActivity
import nl.peldalio.podcasts.ui.MiniPlayerFragment
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel
import nl.peldalio.profile.TGProfileViewModel
import nl.peldalio.search.SearchFragment
import nl.peldalio.search.SearchViewModel
import nl.peldalio.settings.NotificationSettingsDialog
import nl.peldalio.settings.TGFontScaleSettingsViewModel
import nl.peldalio.settings.push.PushSettingsManager
import nl.peldalio.splash.TGSplashActivity
import nl.peldalio.splash.TGSplashViewModel
import nl.peldalio.ui.custom.OfflineSnackbar
import nl.peldalio.videoplayer.VideoPlayerActivity
import nl.peldalio.videoplayer.VideoPlayerViewModel
import nl.peldalio.viewmodel.TGArticleAbstractViewModel
import nl.peldalio.viewmodel.TGBodyBlockItemViewModel
import nl.peldalio.bookmark.TGBookmarkManager
import nl.peldalio.bookmark.TGUserBookmarkManager
import nl.peldalio.my.news.TGMyNewsViewModel
import nl.peldalio.my.news.edit.TGMyNewsEditActivity
import nl.peldalio.my.news.edit.TGMyNewsEditViewModel
import nl.peldalio.managers.TGOnboardingManager
import nl.peldalio.navdrawer.TGNavigationDrawerViewModel
import nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld
import nl.peldalio.onboarding_new.TGOnboardingActivity
import nl.peldalio.onboarding_new.TGOnboardingViewModel
import nl.peldalio.readinglist.TGMyReadingListFragment
import nl.peldalio.readinglist.TGMyReadingListViewModel
import nl.peldalio.tags.TGTagArticlesFragment
import nl.peldalio.tags.TGTagArticlesViewModel
import nl.peldalio.tags.TGTagDialogFragment
import nl.peldalio.tags.TGTagDialogViewModel
import nl.peldalio.tags.TGTagListActivity
import nl.peldalio.tags.TGTagManager
import nl.peldalio.tags.TGTagViewModel
import nl.peldalio.tags.TGUserTagManager
import nl.peldalio.wall.TGCookieWallActivity

/**
 * Only declared here; the implementations are generated for ITGDiComponent. The overload is chosen
 * at compile time from the static type of the argument, so a variable typed as a supertype selects
 * the supertype's method, or fails to compile if none is listed.
 */
interface ITGDiGraph {
    /**
     * The activity and its view model each have their own method because injecting one does not
     * inject the other.
     */
    fun inject(activity: TagOverviewActivity)
    fun inject(target: TagOverviewViewModel)

    fun inject(app: TGApplication)
    fun inject(activity: TGBaseActivity)
    fun inject(googleAnalyticsTrackerAdapter: GoogleAnalyticsTrackerAdapter)
    fun inject(manager: TGArticlesManager)

    fun inject(activity: CommentsActivity)
    fun inject(viewModel: CommentsViewModel)

    fun inject(fragment: TGArticleDetailFragment)
    fun inject(viewModel: TGArticleDetailItemViewModel)
    fun inject(viewModel: TGArticleDetailViewModel)
    fun inject(activity: TGDetailActivity)
    fun inject(adapter: TGDetailAdapter)
    fun inject(interstitialManager: TGInterstitialManager)
    fun inject(activity: TGPuzzleDetailActivity)
    fun inject(viewModel: TGPuzzleDetailViewModel)

    fun inject(viewModel: SliderBlockViewModel)
    fun inject(gridItemViewModel: TGArticleGridItemViewModel)
    fun inject(viewModel: TGColumnsBlockViewModel)
    fun inject(viewModel: TGFeedbackViewModel)
    fun inject(gridFragment: TGGridFragment)
    fun inject(viewModel: TGHeaderViewModel)
    fun inject(viewModel: TGVideoBlockViewModel)
    fun inject(viewModel: TGVrouwBlockViewModel)
    fun inject(viewModel: TGAppPageViewModel)
    fun inject(videoBlockData: VideoBlockData)

    fun inject(activity: TGMainTabsActivity)
    fun inject(fragment: TGMainSectionsFragment)
    fun inject(viewModel: TGMainSectionsViewModel)

    fun inject(manager: SharedAnalyticsRepository)

    fun inject(adManager: TGAdManager)

    /**
     * Parameter names play no part in injection, because Dagger matches only the parameter type; a
     * name that differs from its type, as here and in the methods below, changes nothing.
     */
    fun inject(valsafenActivity: TGFullscreenVideoActivity)
    fun inject(viewModel: TGMediaDetailViewModel)

    /**
     * PinchPlayerConfigManager is injected from the same graph that provides the player factories
     * in TGPlayerModule.
     */
    fun inject(configManager: PinchPlayerConfigManager)
    fun inject(detailPlayerViewModel: DetailPlayerViewModel)
    fun inject(expandedPlayerFragment: ExpandedPlayerActivity)
    fun inject(miniPlayerFragment: MiniPlayerFragment)
    fun inject(playerViewModel: TGPlayerBaseViewModel)
    fun inject(podcastProgramDetailViewModel: TGPodcastProgramDetailViewModel)

    fun inject(fragment: TGProfileViewModel)

    fun inject(activity: SearchFragment)
    fun inject(viewModel: SearchViewModel)

    fun inject(fragment: NotificationSettingsDialog)
    fun inject(viewModel: TGFontScaleSettingsViewModel)

    fun inject(activity: TGSplashActivity)
    fun inject(viewModel: TGSplashViewModel)

    fun inject(networkStatusObserver: OfflineSnackbar)

    fun inject(activity: VideoPlayerActivity)
    fun inject(viewModel: VideoPlayerViewModel)

    fun inject(viewModel: TGArticleAbstractViewModel)
    fun inject(viewModel: TGBodyBlockItemViewModel)

    // The older screens and their managers (reading list, tags, my news, walls, drawer, fast news).
    fun inject(manager: TGBookmarkManager)
    fun inject(manager: TGUserBookmarkManager)
    fun inject(manager: TGTagManager)
    fun inject(manager: TGUserTagManager)
    fun inject(manager: TGOnboardingManager)
    fun inject(manager: PushSettingsManager)
    fun inject(viewModel: TGNavigationDrawerViewModel)
    fun inject(fragment: TGMyReadingListFragment)
    fun inject(viewModel: TGMyReadingListViewModel)
    fun inject(viewModel: TGMyNewsViewModel)
    fun inject(viewModel: TGMyNewsEditViewModel)
    fun inject(activity: TGMyNewsEditActivity)
    fun inject(fragment: TGTagArticlesFragment)
    fun inject(viewModel: TGTagArticlesViewModel)
    fun inject(fragment: TGTagDialogFragment)
    fun inject(viewModel: TGTagDialogViewModel)
    fun inject(activity: TGTagListActivity)
    fun inject(viewModel: TGTagViewModel)
    /**
     * Passing a concrete onboarding fragment as this abstract type fills only the members declared
     * on the abstract class and its supertypes.
     */
    fun inject(fragment: TGAbstractOnboardingFragmentOld)
    fun inject(activity: TGOnboardingActivity)
    fun inject(viewModel: TGOnboardingViewModel)
    fun inject(activity: TGCookieWallActivity)
}
