/*
 * Wires the application's dependency graph and pushes it into screens, view models and managers. A
 * Builder collects module objects, supplying a default for every module except the context module,
 * and hands them to TGComponentImpl. Its constructor fills the provider fields in three fixed
 * passes, and each step reads fields assigned before it. The inject methods then pull instances
 * either from those providers or from helper methods that build a new object on every call. Seven
 * child factories give the same TGComponentImpl to feature graphs that add their own providers on
 * top of the parent's fields. DoubleCheck-wrapped providers keep one instance per component
 * object; the rest ask their factory again on every get().
 */
package nl.peldalio.di;

import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.text.SimpleDateFormat;
import java.util.Map;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.analytics.di.AnalyticsComponent;
import nl.velmevo.analytics.di.AnalyticsModule;
import nl.velmevo.analytics.di.AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory;
import nl.velmevo.analytics.di.AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory;
import nl.velmevo.analytics.di.AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory;
import nl.velmevo.analytics.firebase.FirebaseTracker_Factory;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.core.utils.MediaPlayerManager;
import nl.velmevo.core.utils.ViewModelFactory;
import nl.velmevo.coreui.base.ActivityThemedViewModel;
import nl.velmevo.coreui.base.ActivityThemedViewModel_Factory;
import nl.velmevo.coreui.base.TGBaseBottomOrFloatingDialogFragment_MembersInjector;
import nl.velmevo.coreui.base.ThemedActivity;
import nl.velmevo.coreui.base.ThemedActivity_MembersInjector;
import nl.velmevo.coreui.di.CoreUiComponent;
import nl.velmevo.coreui.di.UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory;
import nl.velmevo.coreui.itemSelection.ItemSelectionDialogFragment;
import nl.velmevo.data.di.LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory;
import nl.velmevo.data.di.LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory;
import nl.velmevo.data.di.LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory;
import nl.velmevo.data.di.LocalDataSourceModule_ProvidesAuth0ConfigFactory;
import nl.velmevo.data.di.LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory;
import nl.velmevo.data.di.LocalDataSourceModule_ProvidesUserServiceFactory;
import nl.velmevo.data.di.NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory;
import nl.velmevo.data.di.NewspaperRoomModule_ProvidesNewspaperDatabaseFactory;
import nl.velmevo.data.di.NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory;
import nl.velmevo.data.di.RemoteDataSourceModule_ProvideTagListDataSourceFactory;
import nl.velmevo.data.di.RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory;
import nl.velmevo.data.di.RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.data.remote.eea.EeaDataSource;
import nl.velmevo.domain.di.DomainRepositoryModule;
import nl.velmevo.domain.di.DomainRepositoryModule_ProvideApplicationRepositoryFactory;
import nl.velmevo.domain.di.DomainRepositoryModule_ProvideArticleRepositoryFactory;
import nl.velmevo.domain.di.DomainRepositoryModule_ProvideOnboardingRepositoryFactory;
import nl.velmevo.domain.di.DomainRepositoryModule_ProvidePushNotificationRepositoryFactory;
import nl.velmevo.domain.di.DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory;
import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;
import nl.velmevo.domain.repository.user.UserRepository;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.domain.settings.TGSettingsManager_Factory;
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase;
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase_Factory;
import nl.velmevo.domain.usecase.GetIsInEeaUseCase;
import nl.velmevo.domain.usecase.GetIsInEeaUseCase_Factory;
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase_Factory;
import nl.velmevo.domain.usecase.GetPaywallContentUseCase;
import nl.velmevo.domain.usecase.GetPaywallContentUseCase_Factory;
import nl.velmevo.domain.usecase.GetSettingsNotificationsEnabledUseCase_Factory;
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase;
import nl.velmevo.domain.usecase.GetSubscribeUseCase_Factory;
import nl.velmevo.domain.usecase.GetTwipeEnabledUseCase_Factory;
import nl.velmevo.domain.usecase.GetVerifyEmailContentUseCase;
import nl.velmevo.domain.usecase.ObserveNotificationSettingsUseCase_Factory;
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase;
import nl.velmevo.domain.usecase.ObserveOpenForAllUseCase_Factory;
import nl.velmevo.domain.usecase.ObservePremiumAccessUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase;
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase_Factory;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase;
import nl.velmevo.domain.usecase.ObserveUserStateUseCase_Factory;
import nl.velmevo.domain.usecase.SetInboxMessageReadCase_Factory;
import nl.velmevo.domain.usecase.ToggleNotificationUseCase_Factory;
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase_Factory;
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase_Factory;
import nl.velmevo.info.data.usecase.SetNightModeEnabledUseCase_Factory;
import nl.velmevo.info.di.InfoComponent;
import nl.velmevo.info.di.modules.ProvidesModule;
import nl.velmevo.info.di.modules.ProvidesModule_ProvideVersionNameFactory;
import nl.velmevo.info.di.modules.RepositoryModule;
import nl.velmevo.info.di.modules.RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.di.modules.UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory;
import nl.velmevo.info.ui.InfoActivity;
import nl.velmevo.info.ui.InfoViewModel;
import nl.velmevo.info.ui.InfoViewModel_Factory;
import nl.velmevo.info.ui.about.AboutFragment;
import nl.velmevo.info.ui.about.AboutFragment_MembersInjector;
import nl.velmevo.info.ui.about.AboutViewModel;
import nl.velmevo.info.ui.about.AboutViewModel_Factory;
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog;
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog_MembersInjector;
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionViewModel;
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionViewModel_Factory;
import nl.velmevo.info.ui.about.localsettings.LocalSettingsActivity;
import nl.velmevo.info.ui.about.localsettings.LocalSettingsViewModelImpl;
import nl.velmevo.info.ui.about.localsettings.LocalSettingsViewModelImpl_Factory;
import nl.velmevo.info.ui.service.ServiceFragment;
import nl.velmevo.info.ui.service.ServiceFragment_MembersInjector;
import nl.velmevo.info.ui.service.ServiceViewModel;
import nl.velmevo.info.ui.service.ServiceViewModel_Factory;
import nl.velmevo.info.ui.settings.SettingsFragment;
import nl.velmevo.info.ui.settings.SettingsFragment_MembersInjector;
import nl.velmevo.info.ui.settings.SettingsTrackingStrings_Factory;
import nl.velmevo.info.ui.settings.SettingsViewModel;
import nl.velmevo.info.ui.settings.SettingsViewModel_Factory;
import nl.velmevo.info.ui.settings.messages.SettingsMessageDetailActivity;
import nl.velmevo.navigation.ArticleDetailRouteContract;
import nl.velmevo.navigation.DetailRouteContract;
import nl.velmevo.navigation.EditProfileRouteContract;
import nl.velmevo.navigation.LoginRouteContract;
import nl.velmevo.navigation.PaywallRouteContract;
import nl.velmevo.navigation.RegisterRouteContract;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.velmevo.navigation.TagListRouteContract;
import nl.velmevo.newspapernew.TwipeManager;
import nl.velmevo.newspapernew.TwipeManager_Factory;
import nl.velmevo.newspapernew.di.NewspaperNewComponent;
import nl.velmevo.newspaper.di.NewspaperComponent;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperRepositoryModule_ProvideAssetsRepositoryFactory;
import nl.velmevo.newspaper.di.modules.NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory;
import nl.velmevo.newspaper.di.modules.NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory;
import nl.velmevo.newspaper.di.modules.NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.di.modules.UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory;
import nl.velmevo.newspaper.glide.GlideModule;
import nl.velmevo.newspaper.glide.GlideModule_MembersInjector;
import nl.velmevo.newspaper.ui.article.ArticleFragment;
import nl.velmevo.newspaper.ui.article.ArticleFragment_MembersInjector;
import nl.velmevo.newspaper.ui.article.ArticlePagerActivity;
import nl.velmevo.newspaper.ui.article.ArticlePagerViewModel;
import nl.velmevo.newspaper.ui.article.ArticlePagerViewModel_Factory;
import nl.velmevo.newspaper.ui.article.ArticleViewModel;
import nl.velmevo.newspaper.ui.article.ArticleViewModel_Factory;
import nl.velmevo.newspaper.ui.reader.ReaderActivity;
import nl.velmevo.newspaper.ui.reader.ReaderActivity_MembersInjector;
import nl.velmevo.newspaper.ui.reader.ReaderViewModel;
import nl.velmevo.newspaper.ui.reader.ReaderViewModel_Factory;
import nl.velmevo.newspaper.ui.reader.section.SectionSelectionFragment;
import nl.velmevo.data.di.NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory;
import nl.velmevo.data.di.NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory;
import nl.velmevo.core.utils.MediaPlayerManager_Factory;
import okhttp3.OkHttpClient;
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory;
import nl.velmevo.newspapernew.di.modules.NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory;
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsSelectionDialog;
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsSelectionDialog_MembersInjector;
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsViewModel;
import nl.velmevo.newspapernew.models.ui.editions.NewspaperEditionsViewModel_Factory;
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity;
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity_MembersInjector;
import nl.velmevo.newspapernew.ui.access.NewspaperAccessViewModel;
import nl.velmevo.newspapernew.ui.access.NewspaperAccessViewModel_Factory;
import nl.velmevo.newspapernew.ui.info.NewspaperInfoDialog;
import nl.velmevo.newspapernew.ui.info.NewspaperInfoDialog_MembersInjector;
import nl.velmevo.newspapernew.ui.info.NewspaperInfoViewModel;
import nl.velmevo.newspapernew.ui.info.NewspaperInfoViewModel_Factory;
import nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment;
import nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment_MembersInjector;
import nl.velmevo.newspapernew.ui.newsstand.NewsstandViewModel;
import nl.velmevo.newspapernew.ui.newsstand.NewsstandViewModel_Factory;
import nl.velmevo.onboarding.di.OnboardingComponent;
import nl.velmevo.onboarding.di.module.RepositoryModule_ProvideOnboardingRepositoryFactory;
import nl.velmevo.onboarding.di.module.UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory;
import nl.velmevo.onboarding.di.module.UseCaseModule_ProvideOnboardingShownUseCaseFactory;
import nl.velmevo.onboarding.di.module.UseCaseModule_ProvideSelectRegionUseCaseFactory;
import nl.velmevo.onboarding.ui.OnboardingActivity;
import nl.velmevo.onboarding.ui.OnboardingActivity_MembersInjector;
import nl.velmevo.onboarding.ui.OnboardingViewModel;
import nl.velmevo.onboarding.ui.OnboardingViewModel_Factory;
import nl.velmevo.repository.CiamRepository;
import nl.velmevo.tags.di.TagComponent;
import nl.velmevo.tags.di.modules.UseCaseModule;
import nl.velmevo.tags.di.modules.UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory;
import nl.velmevo.tags.ui.TagOverviewActivity;
import nl.velmevo.tags.ui.TagOverviewViewModel;
import nl.velmevo.tags.ui.TagOverviewViewModel_Factory;
import nl.pinch.pinchplayer.config.DescriptionAdapterFactory;
import nl.pinch.pinchplayer.config.NotificationManagerFactory;
import nl.pinch.pinchplayer.config.PlayerImageLoader;
import nl.pinch.pinchplayer.player.QueueNavigatorFactory;
import nl.peldalio.TGApplication;
import nl.peldalio.TGApplication_MembersInjector;
import nl.peldalio.TGBaseActivity;
import nl.peldalio.TGBaseActivity_MembersInjector;
import nl.peldalio.ads.TGAdCustomParamsInterceptor;
import nl.peldalio.ads.TGAdvertisingIdProvider;
import nl.peldalio.analytics.GoogleAnalyticsTrackerAdapter;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.analytics.TMGAnalyticsHelper_Factory;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.viewmodel.BasePagedViewModel_MembersInjector;
import nl.peldalio.comment.CommentsActivity;
import nl.peldalio.comment.CommentsActivity_MembersInjector;
import nl.peldalio.comment.CommentsViewModel;
import nl.peldalio.comment.CommentsViewModel_MembersInjector;
import nl.peldalio.detail.ITGInterstitialManager;
import nl.peldalio.detail.TGArticleDetailFragment;
import nl.peldalio.detail.TGArticleDetailFragment_MembersInjector;
import nl.peldalio.detail.TGArticleDetailItemViewModel;
import nl.peldalio.detail.TGArticleDetailItemViewModel_MembersInjector;
import nl.peldalio.detail.TGArticleDetailViewModel;
import nl.peldalio.detail.TGArticleDetailViewModel_MembersInjector;
import nl.peldalio.detail.TGDetailActivity;
import nl.peldalio.detail.TGDetailActivity_MembersInjector;
import nl.peldalio.detail.TGDetailAdapter;
import nl.peldalio.detail.TGDetailAdapter_MembersInjector;
import nl.peldalio.detail.TGInterstitialManager;
import nl.peldalio.detail.TGInterstitialManager_MembersInjector;
import nl.peldalio.detail.puzzle.TGPuzzleDetailActivity;
import nl.peldalio.detail.puzzle.TGPuzzleDetailActivity_MembersInjector;
import nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel;
import nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel_MembersInjector;
import nl.peldalio.di.modules.AnalyticsHelperModule;
import nl.peldalio.di.modules.AnalyticsHelperModule_ProvideAnalyticsHelperFactory;
import nl.peldalio.di.modules.EeaDataSourceModule;
import nl.peldalio.di.modules.EeaDataSourceModule_ProvideEeaDataSourceFactory;
import nl.peldalio.di.modules.RouteModule;
import nl.peldalio.di.modules.RouteModule_ProvideArticleDetailsRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideDetailsRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideEditProfileRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideLocalSettingsRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideLoginRouteFactory;
import nl.peldalio.di.modules.RouteModule_ProvideMainTabsRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvidePaywallRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideProfileRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideRegisterRouteFactory;
import nl.peldalio.di.modules.RouteModule_ProvideSplashRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideSubscriptionRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideTagListRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideVideoRouteContractFactory;
import nl.peldalio.di.modules.RouteModule_ProvideWebLinkRouteContractFactory;
import nl.peldalio.di.modules.SharedSdkModule;
import nl.peldalio.di.modules.SharedSdkModule_ProvideCiamRepositoryFactory;
import nl.peldalio.di.modules.SharedSdkModule_ProvideRepositoryProviderFactory;
import nl.peldalio.di.modules.SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory;
import nl.peldalio.di.modules.SharedSdkModule_ProvidePeldalioTrackerFactory;
import nl.peldalio.di.modules.TGAdvertisingModule;
import nl.peldalio.di.modules.TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory;
import nl.peldalio.di.modules.TGAdvertisingModule_ProvideAdvertisingIdProviderFactory;
import nl.peldalio.di.modules.TGArticleManagerModule;
import nl.peldalio.di.modules.TGArticleManagerModule_ProvideApiManagerFactory;
import nl.peldalio.di.modules.TGArticleManagerModule_ProvideArticlesManagerFactory;
import nl.peldalio.di.modules.TGBootstrapModule;
import nl.peldalio.di.modules.TGBootstrapModule_ProvideBootstrapManagerFactory;
import nl.peldalio.di.modules.TGCacheManagerModule;
import nl.peldalio.di.modules.TGCacheManagerModule_ProvidesArticleItemCacheFactory;
import nl.peldalio.di.modules.TGCacheManagerModule_ProvidesCacheManagerFactory;
import nl.peldalio.di.modules.TGContextModule;
import nl.peldalio.di.modules.TGContextModule_ProvideApplicationFactory;
import nl.peldalio.di.modules.TGContextModule_ProvideContextFactory;
import nl.peldalio.di.modules.TGFeedbackWidgetModule;
import nl.peldalio.di.modules.TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory;
import nl.peldalio.di.modules.TGInterstitialManagerModule;
import nl.peldalio.di.modules.TGInterstitialManagerModule_ProvideInterstitialManagerFactory;
import nl.peldalio.di.modules.TGNetworkModule;
import nl.peldalio.di.modules.TGNetworkModule_ProvideApolloClientFactory;
import nl.peldalio.di.modules.TGNetworkModule_ProvideNetworkManagerFactory;
import nl.peldalio.di.modules.TGOkHttpClientModule;
import nl.peldalio.di.modules.TGOkHttpClientModule_ProvideApolloOkHttpClientFactory;
import nl.peldalio.di.modules.TGOkHttpClientModule_ProvideOkHttpClientFactory;
import nl.peldalio.di.modules.TGOkHttpClientModule_ProvideUserAgentInterceptorFactory;
import nl.peldalio.di.modules.TGPaymentsModule;
import nl.peldalio.di.modules.TGPaymentsModule_ProvideNewPaymentManagerFactory;
import nl.peldalio.di.modules.TGPermissionsModule;
import nl.peldalio.di.modules.TGPermissionsModule_GetLocationManagerFactory;
import nl.peldalio.di.modules.TGPermissionsModule_GetPermissionsManagerFactory;
import nl.peldalio.di.modules.TGPlayerModule;
import nl.peldalio.di.modules.TGPlayerModule_ProvideDescriptionAdapterFactoryFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvideImageLoaderFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvideNotificationManagerFactoryFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvidePinchPlayerFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvidePlayBackPreparerFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvidePlayerFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvideQueueNavigatorFactoryFactory;
import nl.peldalio.di.modules.TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory;
import nl.peldalio.di.modules.TGResourcesModule;
import nl.peldalio.di.modules.TGResourcesModule_ProvideResourcesFactory;
import nl.peldalio.di.modules.TGSectionStateModule;
import nl.peldalio.di.modules.TGSectionStateModule_ProvideTGSingletonFactory;
import nl.peldalio.di.modules.TGThreadingModule;
import nl.peldalio.di.modules.TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory;
import nl.peldalio.di.modules.TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory;
import nl.peldalio.di.modules.TGUserPreferencesModule;
import nl.peldalio.di.modules.TGUserPreferencesModule_ProvideUserPreferencesFactory;
import nl.peldalio.di.modules.TGUtilModule;
import nl.peldalio.di.modules.TGUtilModule_ProvideSimpleDateFormatFactory;
import nl.peldalio.di.modules.TGUtilModule_ProvideSubscriptionUrlInterceptorFactory;
import nl.peldalio.di.modules.ThirdPartyModule;
import nl.peldalio.di.modules.ThirdPartyModule_ProvideAnalyticsFactory;
import nl.peldalio.di.modules.ThirdPartyModule_ProvideConsentManagerFactory;
import nl.peldalio.di.modules.ThirdPartyModule_ProvideThirdPartiesFactory;
import nl.peldalio.grid2.SliderBlockViewModel;
import nl.peldalio.grid2.SliderBlockViewModel_MembersInjector;
import nl.peldalio.grid2.TGArticleGridItemViewModel;
import nl.peldalio.grid2.TGArticleGridItemViewModel_MembersInjector;
import nl.peldalio.grid2.TGColumnsBlockViewModel;
import nl.peldalio.grid2.TGColumnsBlockViewModel_MembersInjector;
import nl.peldalio.grid2.TGFeedbackViewModel;
import nl.peldalio.grid2.TGFeedbackViewModel_MembersInjector;
import nl.peldalio.grid2.TGGridFragment;
import nl.peldalio.grid2.TGGridFragment_MembersInjector;
import nl.peldalio.grid2.TGHeaderViewModel;
import nl.peldalio.grid2.TGHeaderViewModel_MembersInjector;
import nl.peldalio.grid2.TGVideoBlockViewModel;
import nl.peldalio.grid2.TGVideoBlockViewModel_MembersInjector;
import nl.peldalio.grid2.TGVrouwBlockViewModel;
import nl.peldalio.grid2.TGVrouwBlockViewModel_MembersInjector;
import nl.peldalio.grid2.apppage.TGAppPageViewModel;
import nl.peldalio.grid2.apppage.TGAppPageViewModel_MembersInjector;
import nl.peldalio.grid2.apppage.VideoBlockData;
import nl.peldalio.grid2.apppage.VideoBlockData_MembersInjector;
import nl.peldalio.main.MainTabsViewModel;
import nl.peldalio.main.MainTabsViewModel_Factory;
import nl.peldalio.main.TGMainTabsActivity;
import nl.peldalio.main.TGMainTabsActivity_MembersInjector;
import nl.peldalio.main.sections.TGMainSectionsFragment;
import nl.peldalio.main.sections.TGMainSectionsFragment_MembersInjector;
import nl.peldalio.main.sections.TGMainSectionsViewModel;
import nl.peldalio.main.sections.TGMainSectionsViewModel_MembersInjector;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGFeedbackWidgetManager;
import nl.peldalio.managers.TGLocationManager;
import nl.peldalio.managers.TGSectionStateManager;
import nl.peldalio.managers.ads.TGAdManager;
import nl.peldalio.managers.ads.TGAdManager_MembersInjector;
import nl.peldalio.mediapager.TGFullscreenVideoActivity;
import nl.peldalio.mediapager.TGFullscreenVideoActivity_MembersInjector;
import nl.peldalio.mediapager.TGMediaDetailViewModel;
import nl.peldalio.mediapager.TGMediaDetailViewModel_MembersInjector;
import nl.peldalio.models.Analytics;
import nl.peldalio.models.ThirdParties;
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor;
import nl.peldalio.player.TGPlayer;
import nl.peldalio.player.config.PinchPlayerConfigManager;
import nl.peldalio.player.config.PinchPlayerConfigManager_MembersInjector;
import nl.peldalio.player.config.TGPlaybackPreparerFactory;
import nl.peldalio.podcasts.ui.DetailPlayerViewModel;
import nl.peldalio.podcasts.ui.ExpandedPlayerActivity;
import nl.peldalio.podcasts.ui.MiniPlayerFragment;
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel;
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel_MembersInjector;
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel;
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel_MembersInjector;
import nl.peldalio.podcasts.usecases.TrackingPodcastEpisodeUseCase;
import nl.peldalio.profile.TGProfileViewModel;
import nl.peldalio.profile.TGProfileViewModel_MembersInjector;
import nl.peldalio.push.airship.AirshipManager;
import nl.peldalio.push.airship.AirshipManager_Factory;
import nl.peldalio.search.SearchFragment;
import nl.peldalio.search.SearchViewModel;
import nl.peldalio.search.SearchViewModel_MembersInjector;
import nl.peldalio.settings.NotificationSettingsDialog;
import nl.peldalio.settings.NotificationSettingsDialog_MembersInjector;
import nl.peldalio.settings.NotificationSettingsViewModel;
import nl.peldalio.settings.NotificationSettingsViewModel_Factory;
import nl.peldalio.settings.TGFontScaleSettingsViewModel;
import nl.peldalio.settings.TGFontScaleSettingsViewModel_MembersInjector;
import nl.peldalio.splash.TGSplashActivity;
import nl.peldalio.splash.TGSplashActivity_MembersInjector;
import nl.peldalio.splash.TGSplashViewModel;
import nl.peldalio.splash.TGSplashViewModel_MembersInjector;
import nl.peldalio.ui.custom.OfflineSnackbar;
import nl.peldalio.ui.custom.OfflineSnackbar_MembersInjector;
import nl.peldalio.utils.VideoPlayer;
import nl.peldalio.videoplayer.VideoPlayerActivity;
import nl.peldalio.videoplayer.VideoPlayerActivity_MembersInjector;
import nl.peldalio.videoplayer.VideoPlayerViewModel;
import nl.peldalio.videoplayer.VideoPlayerViewModel_MembersInjector;
import nl.peldalio.viewmodel.TGArticleAbstractViewModel;
import nl.peldalio.viewmodel.TGBodyBlockItemViewModel;

import okhttp3.OkHttpClient;

/**
 * The only way in is builder(). The private constructor keeps this holder class from being
 * instantiated, and all real state lives in the nested component classes.
 */
@DaggerGenerated
public final class DaggerITGDiComponent {
  private DaggerITGDiComponent() {
  }

  /**
   * Returns a new, empty Builder on every call. Two builders never share module objects unless the
   * caller passes the same ones into both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances for the root graph. A field stays null until a setter or build()
   * fills it, and null is how build() tells "not supplied" from "supplied".
   */
  public static final class Builder {
    public ThirdPartyModule thirdPartyModule;

    public TGOkHttpClientModule tGOkHttpClientModule;

    public TGBootstrapModule tGBootstrapModule;

    public TGNetworkModule tGNetworkModule;

    public TGArticleManagerModule tGArticleManagerModule;

    /**
     * The only module with no default. The context and application providers, and every factory
     * that needs a context, read from this module, so build() will not go on without it.
     */
    public TGContextModule tGContextModule;

    public TGResourcesModule tGResourcesModule;

    public TGCacheManagerModule tGCacheManagerModule;

    public TGPermissionsModule tGPermissionsModule;

    public TGSectionStateModule tGSectionStateModule;

    public TGFeedbackWidgetModule tGFeedbackWidgetModule;

    public TGThreadingModule tGThreadingModule;

    public TGUtilModule tGUtilModule;

    public TGInterstitialManagerModule tGInterstitialManagerModule;

    public TGPaymentsModule tGPaymentsModule;

    public TGUserPreferencesModule tGUserPreferencesModule;

    public TGAdvertisingModule tGAdvertisingModule;

    public TGPlayerModule tGPlayerModule;

    public RouteModule routeModule;

    public DomainRepositoryModule domainRepositoryModule;

    public SharedSdkModule sharedSdkModule;

    public AnalyticsHelperModule analyticsHelperModule;

    public AnalyticsModule analyticsModule;

    public EeaDataSourceModule eeaDataSourceModule;

    private Builder() {
    }

    /**
     * Every setter rejects null with a NullPointerException from checkNotNull and returns this for
     * chaining. Calling a setter twice keeps the last module passed, and no setter can clear a
     * field back to null.
     */
    public Builder thirdPartyModule(ThirdPartyModule thirdPartyModule) {
      this.thirdPartyModule = Preconditions.checkNotNull(thirdPartyModule);
      return this;
    }

    public Builder tGOkHttpClientModule(TGOkHttpClientModule tGOkHttpClientModule) {
      this.tGOkHttpClientModule = Preconditions.checkNotNull(tGOkHttpClientModule);
      return this;
    }

    public Builder tGBootstrapModule(TGBootstrapModule tGBootstrapModule) {
      this.tGBootstrapModule = Preconditions.checkNotNull(tGBootstrapModule);
      return this;
    }

    public Builder tGNetworkModule(TGNetworkModule tGNetworkModule) {
      this.tGNetworkModule = Preconditions.checkNotNull(tGNetworkModule);
      return this;
    }

    public Builder tGArticleManagerModule(TGArticleManagerModule tGArticleManagerModule) {
      this.tGArticleManagerModule = Preconditions.checkNotNull(tGArticleManagerModule);
      return this;
    }

    /**
     * Must be called before build(). Leaving out this setter makes build() throw; leaving out any
     * other setter makes build() fall back to a default module.
     */
    public Builder tGContextModule(TGContextModule tGContextModule) {
      this.tGContextModule = Preconditions.checkNotNull(tGContextModule);
      return this;
    }

    public Builder tGResourcesModule(TGResourcesModule tGResourcesModule) {
      this.tGResourcesModule = Preconditions.checkNotNull(tGResourcesModule);
      return this;
    }

    public Builder tGCacheManagerModule(TGCacheManagerModule tGCacheManagerModule) {
      this.tGCacheManagerModule = Preconditions.checkNotNull(tGCacheManagerModule);
      return this;
    }

    public Builder tGPermissionsModule(TGPermissionsModule tGPermissionsModule) {
      this.tGPermissionsModule = Preconditions.checkNotNull(tGPermissionsModule);
      return this;
    }

    public Builder tGSectionStateModule(TGSectionStateModule tGSectionStateModule) {
      this.tGSectionStateModule = Preconditions.checkNotNull(tGSectionStateModule);
      return this;
    }

    public Builder tGFeedbackWidgetModule(TGFeedbackWidgetModule tGFeedbackWidgetModule) {
      this.tGFeedbackWidgetModule = Preconditions.checkNotNull(tGFeedbackWidgetModule);
      return this;
    }

    public Builder tGThreadingModule(TGThreadingModule tGThreadingModule) {
      this.tGThreadingModule = Preconditions.checkNotNull(tGThreadingModule);
      return this;
    }

    public Builder tGUtilModule(TGUtilModule tGUtilModule) {
      this.tGUtilModule = Preconditions.checkNotNull(tGUtilModule);
      return this;
    }

    public Builder tGInterstitialManagerModule(
        TGInterstitialManagerModule tGInterstitialManagerModule) {
      this.tGInterstitialManagerModule = Preconditions.checkNotNull(tGInterstitialManagerModule);
      return this;
    }

    public Builder tGPaymentsModule(TGPaymentsModule tGPaymentsModule) {
      this.tGPaymentsModule = Preconditions.checkNotNull(tGPaymentsModule);
      return this;
    }

    public Builder tGUserPreferencesModule(
        TGUserPreferencesModule tGUserPreferencesModule) {
      this.tGUserPreferencesModule = Preconditions.checkNotNull(tGUserPreferencesModule);
      return this;
    }

    public Builder tGAdvertisingModule(TGAdvertisingModule tGAdvertisingModule) {
      this.tGAdvertisingModule = Preconditions.checkNotNull(tGAdvertisingModule);
      return this;
    }

    public Builder tGPlayerModule(TGPlayerModule tGPlayerModule) {
      this.tGPlayerModule = Preconditions.checkNotNull(tGPlayerModule);
      return this;
    }

    public Builder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder domainRepositoryModule(
        DomainRepositoryModule domainRepositoryModule) {
      this.domainRepositoryModule = Preconditions.checkNotNull(domainRepositoryModule);
      return this;
    }

    public Builder sharedSdkModule(SharedSdkModule sharedSdkModule) {
      this.sharedSdkModule = Preconditions.checkNotNull(sharedSdkModule);
      return this;
    }

    public Builder analyticsHelperModule(AnalyticsHelperModule analyticsHelperModule) {
      this.analyticsHelperModule = Preconditions.checkNotNull(analyticsHelperModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder eeaDataSourceModule(EeaDataSourceModule eeaDataSourceModule) {
      this.eeaDataSourceModule = Preconditions.checkNotNull(eeaDataSourceModule);
      return this;
    }

    /**
     * Fills each unset module with a no-argument instance, except the context module, then
     * constructs the root graph. The defaults are written back into the builder's fields. A second
     * build() on the same builder therefore reuses those module objects but still yields a
     * separate TGComponentImpl with its own cached singletons.
     */
    public ITGDiComponent build() {
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (tGOkHttpClientModule == null) {
        this.tGOkHttpClientModule = new TGOkHttpClientModule();
      }
      if (tGBootstrapModule == null) {
        this.tGBootstrapModule = new TGBootstrapModule();
      }
      if (tGNetworkModule == null) {
        this.tGNetworkModule = new TGNetworkModule();
      }
      if (tGArticleManagerModule == null) {
        this.tGArticleManagerModule = new TGArticleManagerModule();
      }
      // Throws IllegalStateException when no context module was set. By then the first five
      // defaults have already been stored on the builder, so a failed build() leaves the builder
      // partly filled. Setting the context module and calling build() again still works.
      Preconditions.checkBuilderRequirement(tGContextModule, TGContextModule.class);
      if (tGResourcesModule == null) {
        this.tGResourcesModule = new TGResourcesModule();
      }
      if (tGCacheManagerModule == null) {
        this.tGCacheManagerModule = new TGCacheManagerModule();
      }
      if (tGPermissionsModule == null) {
        this.tGPermissionsModule = new TGPermissionsModule();
      }
      if (tGSectionStateModule == null) {
        this.tGSectionStateModule = new TGSectionStateModule();
      }
      if (tGFeedbackWidgetModule == null) {
        this.tGFeedbackWidgetModule = new TGFeedbackWidgetModule();
      }
      if (tGThreadingModule == null) {
        this.tGThreadingModule = new TGThreadingModule();
      }
      if (tGUtilModule == null) {
        this.tGUtilModule = new TGUtilModule();
      }
      if (tGInterstitialManagerModule == null) {
        this.tGInterstitialManagerModule = new TGInterstitialManagerModule();
      }
      if (tGPaymentsModule == null) {
        this.tGPaymentsModule = new TGPaymentsModule();
      }
      if (tGUserPreferencesModule == null) {
        this.tGUserPreferencesModule = new TGUserPreferencesModule();
      }
      if (tGAdvertisingModule == null) {
        this.tGAdvertisingModule = new TGAdvertisingModule();
      }
      if (tGPlayerModule == null) {
        this.tGPlayerModule = new TGPlayerModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (domainRepositoryModule == null) {
        this.domainRepositoryModule = new DomainRepositoryModule();
      }
      if (sharedSdkModule == null) {
        this.sharedSdkModule = new SharedSdkModule();
      }
      if (analyticsHelperModule == null) {
        this.analyticsHelperModule = new AnalyticsHelperModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (eeaDataSourceModule == null) {
        this.eeaDataSourceModule = new EeaDataSourceModule();
      }
      // Passes all 24 modules by position. Each module has a distinct type, so an argument in the
      // wrong place fails to compile instead of silently crossing two modules.
      return new TGComponentImpl(thirdPartyModule, tGOkHttpClientModule, tGBootstrapModule, tGNetworkModule, tGArticleManagerModule, tGContextModule, tGResourcesModule, tGCacheManagerModule, tGPermissionsModule, tGSectionStateModule, tGFeedbackWidgetModule, tGThreadingModule, tGUtilModule, tGInterstitialManagerModule, tGPaymentsModule, tGUserPreferencesModule, tGAdvertisingModule, tGPlayerModule, routeModule, domainRepositoryModule, sharedSdkModule, analyticsHelperModule, analyticsModule, eeaDataSourceModule);
    }
  }

  /**
   * The root graph. It owns the application-wide providers and offers helper methods for objects
   * built new on each request. It implements every inject method of ITGDiComponent and is the
   * parent that all seven child factories receive.
   */
  public static final class TGComponentImpl implements ITGDiComponent {
    /**
     * Only these four modules are kept after construction. The helpers settingsManager(),
     * resources(), the two interceptor methods and injectTGInterstitialManager call these modules'
     * static provide methods directly on every use. The other twenty modules are read only while
     * the initialize passes run.
     */
    public final TGContextModule tGContextModule;

    public final TGResourcesModule tGResourcesModule;

    public final TGAdvertisingModule tGAdvertisingModule;

    public final TGUtilModule tGUtilModule;

    /**
     * Self reference handed to every child factory, so child graphs read the parent's provider
     * fields through it instead of through copies. A child reads those fields when it runs its own
     * initialize, which can only happen after this constructor has returned.
     */
    public final TGComponentImpl tGComponentImpl = this;

    /**
     * Unscoped: every get() calls back into the context module instead of caching a value. Like
     * every provider field in this class it is a raw Provider, so get() returns Object and each
     * read site must cast.
     */
    public Provider provideContextProvider;

    /**
     * Unscoped, like the dispatcher provider below. The OkHttp dispatcher factory and the Apollo
     * client factory each make their own get() call on it.
     */
    public Provider provideExecutorService$app_peldalioGoogleReleaseProvider;

    public Provider provideOkHttpDispatcher$app_peldalioGoogleReleaseProvider;

    public Provider provideUserAgentInterceptorProvider;

    public Provider provideOkHttpClientProvider;

    /**
     * Raw provider types are the reason for the casts at every read site. A provider wired into
     * the wrong slot still compiles, and only fails with ClassCastException when that get()
     * actually runs.
     */
    public Provider providesBootstrapLocalDataSourceProvider;

    public Provider provideApplicationSettingsLocalDataSourceProvider;

    public Provider provideBootstrapManagerProvider;

    public Provider providesAuth0ConfigProvider;

    public Provider provideCacheManagerProvider;

    public Provider providesFirebaseRemoteConfigProvider;

    public Provider provideRemoteConfigRepositoryProvider;

    public Provider provideRepositoryProvider;

    public Provider provideCiamRepositoryProvider;

    public Provider providesUserServiceProvider;

    public Provider provideDidomiInstanceProvider;

    public Provider provideConsentManagerProvider;

    public Provider provideAdvertisingIdProvider;

    public Provider provideAnalyticsProvider;

    public Provider provideThirdPartiesProvider;

    /**
     * The application object comes straight from the context module without caching. The older
     * consent manager's lambda in initializeOlder reads this field only when that lambda runs.
     */
    public Provider provideApplicationProvider;

    public Provider providesAirshipRemoteDataSourceProvider;

    public Provider provideOnboardingRepositoryProvider;

    public Provider observeUserStateUseCaseProvider;

    public Provider airshipManagerProvider;

    public Provider provideUserPreferencesProvider;

    public Provider providePeldalioTrackerProvider;

    public Provider provideSharedAnalyticsRepositoryProvider;

    /**
     * Unscoped, matching settingsManager(). Every consumer of this provider gets its own
     * TGSettingsManager over the same context.
     */
    public Provider settingsManagerProvider;

    /**
     * Unscoped, so each get() builds a new TMGAnalyticsHelper. The one shared helper lives behind
     * provideAnalyticsHelperProvider, which caches the result of a single call through this
     * provider.
     */
    public Provider tMGAnalyticsHelperProvider;

    public Provider provideAnalyticsHelperProvider;

    public Provider provideFirebaseAnalyticsProvider;

    public Provider providesApplicationLocalDataSourceProvider;

    public Provider firebaseTrackerProvider;

    public Provider provideAnalyticsRepositoryProvider;

    public Provider twipeManagerProvider;

    public Provider networkManagerProvider;

    public Provider apolloOkHttpClientProvider;

    public Provider provideApolloClientProvider;

    public Provider provideArticleItemCacheProvider;

    public Provider articlesManagerProvider;

    public Provider provideApplicationRepositoryProvider;

    public Provider provideLoginRouteProvider;

    public Provider provideRegisterRouteProvider;

    public Provider providePushSettingsLocalDataSourceProvider;

    public Provider providePushNotificationRepositoryProvider;

    public Provider observeNotificationSettingsUseCaseProvider;

    public Provider toggleNotificationUseCaseProvider;

    public Provider notificationSettingsViewModelProvider;

    public Provider getInboxMessagesUseCaseProvider;

    public Provider getTwipeEnabledUseCaseProvider;

    public Provider mainTabsViewModelProvider;

    public Provider getLocationManagerProvider;

    public Provider getPermissionsManagerProvider;

    public Provider apiManagerProvider;

    public Provider provideArticleDetailsRouteContractProvider;

    public Provider provideVideoRouteContractProvider;

    public Provider provideDetailsRouteContractProvider;

    public Provider provideEeaDataSourceProvider;

    public Provider provideTGSingletonProvider;

    public Provider getPaywallContentUseCaseProvider;

    public Provider getSubscribeUseCaseProvider;

    public Provider provideNewPaymentManagerProvider;

    public Provider provideSubscriptionRouteContractProvider;

    public Provider provideEditProfileRouteContractProvider;

    public Provider provideSimpleDateFormatProvider;

    public Provider provideInterstitialManagerProvider;

    public Provider providePaywallRouteContractProvider;

    public Provider provideTagListRouteContractProvider;

    public Provider provideFeedbackWidgetManagerProvider;

    public Provider providePlayerImageLoaderProvider;

    public Provider providePlayBackPreparerProvider;

    public Provider provideDescriptionAdapterFactoryProvider;

    public Provider provideNotificationManagerFactoryProvider;

    public Provider provideQueueNavigatorFactoryProvider;

    public Provider providePinchPlayerProvider;

    public Provider providePlayerProvider;

    public Provider provideTrackingPodcastEpisodeUseCaseProvider;

    public Provider provideMainTabsRouteContractProvider;

    public Provider observeOpenForAllUseCaseProvider;

    public Provider provideProfileRouteContractProvider;

    public Provider provideWebLinkRouteContractProvider;

    public Provider getIsInEeaUseCaseProvider;

    public Provider observeShowSubscribeUseCaseProvider;

    /**
     * Filled in two steps inside initialize: first with an empty delegate, then pointed at the
     * cached database factory. This lets the field be handed to factories before the real provider
     * exists.
     */
    public Provider provideNewspaperRoomDatabaseProvider;

    public Provider providesNewspaperDatabaseProvider;

    public Provider provideSplashRouteContractProvider;

    public Provider provideLocalSettingsRouteContractProvider;

    /**
     * This base URL, the Moshi, OkHttp client, Retrofit and receipt API fields below, and the
     * issue state machine come from the newer newspaper modules and are application-wide
     * singletons. NewspaperComponentImpl declares fields with the same names for the other
     * newspaper module, and those are cached per child instance instead.
     */
    public Provider provideBaseUrlProvider;

    public Provider provideMoshiProvider;

    public Provider provideBaseOkHttpClientProvider;

    public Provider provideRetrofitProvider;

    public Provider provideReceiptApiProvider;

    public Provider provideIssueStateMachineProvider;

    public Provider provideNewsstandRepositoryProvider;

    public Provider provideNewspaperRepositoryProvider;

    public Provider provideAssetsRepositoryProvider;

    public Provider providesNewspaperInfoDaoProvider;

    public Provider provideNewspaperInfoRepositoryProvider;

    /**
     * Unscoped counterpart of resources(). Both reach the same resources module with the same
     * context, one through factory providers and one through direct static calls.
     */
    public Provider provideResourcesProvider;

    public Provider provideNewspaperProductRepositoryProvider;

    public Provider provideTagListDataSourceProvider;

    public Provider provideArticleRepositoryProvider;

    /**
     * Stores the four modules needed later, then runs the three initialize passes in order.
     * Factories capture the provider fields at the moment they are created. initialize2 and
     * initializeOlder both read fields that initialize assigns, so running them earlier would hand
     * null fields to their factories.
     */
    public TGComponentImpl(ThirdPartyModule thirdPartyModuleParam, TGOkHttpClientModule tGOkHttpClientModuleParam, TGBootstrapModule tGBootstrapModuleParam, TGNetworkModule tGNetworkModuleParam, TGArticleManagerModule tGArticleManagerModuleParam, TGContextModule tGContextModuleParam, TGResourcesModule tGResourcesModuleParam, TGCacheManagerModule tGCacheManagerModuleParam, TGPermissionsModule tGPermissionsModuleParam, TGSectionStateModule tGSectionStateModuleParam, TGFeedbackWidgetModule tGFeedbackWidgetModuleParam, TGThreadingModule tGThreadingModuleParam, TGUtilModule tGUtilModuleParam, TGInterstitialManagerModule tGInterstitialManagerModuleParam, TGPaymentsModule tGPaymentsModuleParam, TGUserPreferencesModule tGUserPreferencesModuleParam, TGAdvertisingModule tGAdvertisingModuleParam, TGPlayerModule tGPlayerModuleParam, RouteModule routeModuleParam, DomainRepositoryModule domainRepositoryModuleParam, SharedSdkModule sharedSdkModuleParam, AnalyticsHelperModule analyticsHelperModuleParam, AnalyticsModule analyticsModuleParam, EeaDataSourceModule eeaDataSourceModuleParam) {
      this.tGContextModule = tGContextModuleParam;
      this.tGAdvertisingModule = tGAdvertisingModuleParam;
      this.tGResourcesModule = tGResourcesModuleParam;
      this.tGUtilModule = tGUtilModuleParam;
      // The bulk of the bindings. It must run first because nearly every later step reads the
      // fields it sets.
      initialize(thirdPartyModuleParam, tGOkHttpClientModuleParam, tGBootstrapModuleParam, tGNetworkModuleParam, tGArticleManagerModuleParam, tGContextModuleParam, tGResourcesModuleParam, tGCacheManagerModuleParam, tGPermissionsModuleParam, tGSectionStateModuleParam, tGFeedbackWidgetModuleParam, tGThreadingModuleParam, tGUtilModuleParam, tGInterstitialManagerModuleParam, tGPaymentsModuleParam, tGUserPreferencesModuleParam, tGAdvertisingModuleParam, tGPlayerModuleParam, routeModuleParam, domainRepositoryModuleParam, sharedSdkModuleParam, analyticsHelperModuleParam, analyticsModuleParam, eeaDataSourceModuleParam);
      // Only three bindings. They read the context, Apollo client, OkHttp client, receipt API,
      // payment manager and bootstrap manager providers that the first pass has just set.
      initialize2(thirdPartyModuleParam, tGOkHttpClientModuleParam, tGBootstrapModuleParam, tGNetworkModuleParam, tGArticleManagerModuleParam, tGContextModuleParam, tGResourcesModuleParam, tGCacheManagerModuleParam, tGPermissionsModuleParam, tGSectionStateModuleParam, tGFeedbackWidgetModuleParam, tGThreadingModuleParam, tGUtilModuleParam, tGInterstitialManagerModuleParam, tGPaymentsModuleParam, tGUserPreferencesModuleParam, tGAdvertisingModuleParam, tGPlayerModuleParam, routeModuleParam, domainRepositoryModuleParam, sharedSdkModuleParam, analyticsHelperModuleParam, analyticsModuleParam, eeaDataSourceModuleParam);
      // The older screens' managers read the providers both initialize steps assign.
      initializeOlder();
    }

    /**
     * Builds a new TGSettingsManager on every call instead of caching one. For example,
     * injectTGDetailActivity calls it twice, once for the base activity setter and once for the
     * detail activity's own setter, so that activity ends up holding two separate instances over
     * the same context.
     */
    public final TGSettingsManager settingsManager() {
      return new TGSettingsManager(TGContextModule_ProvideContextFactory.provideContext(tGContextModule));
    }

    /**
     * Root view model bindings: exactly two entries, NotificationSettingsViewModel and
     * MainTabsViewModel. ImmutableMap.of throws IllegalArgumentException when two keys are equal,
     * so a duplicated key would fail on the first call, not at compile time.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.of(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider, MainTabsViewModel.class, mainTabsViewModelProvider);
    }

    /**
     * Builds a new map and a new ViewModelFactory on every call. The providers inside are the
     * shared fields, so a view model's dependencies follow their own scoping no matter how many
     * factories exist.
     */
    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }

    /**
     * Wraps the cached RemoteConfigRepository in a new use case on every call. The use case is a
     * throwaway object; the repository behind it is one shared instance, and the other
     * remote-config getters below follow the same pattern.
     */
    public final GetAdsRemoteConfigUseCase getGetAdsRemoteConfigUseCase() {
      return new GetAdsRemoteConfigUseCase((RemoteConfigRepository) provideRemoteConfigRepositoryProvider.get());
    }

    /**
     * Combines the same two singletons that back getPaywallContentUseCaseProvider. This method and
     * that provider yield equivalent but distinct use case objects.
     */
    public final GetPaywallContentUseCase getGetPaywallContentUseCase() {
      return new GetPaywallContentUseCase((RemoteConfigRepository) provideRemoteConfigRepositoryProvider.get(), (ApplicationSettingsLocalDataSource) provideApplicationSettingsLocalDataSourceProvider.get());
    }

    public final GetVerifyEmailContentUseCase getGetVerifyEmailContentUseCase() {
      return new GetVerifyEmailContentUseCase((RemoteConfigRepository) provideRemoteConfigRepositoryProvider.get());
    }

    public final ObserveOpenForAllUseCase getObserveOpenForAllUseCase() {
      return new ObserveOpenForAllUseCase((RemoteConfigRepository) provideRemoteConfigRepositoryProvider.get());
    }

    /**
     * EEA status comes from the same cached EeaDataSource that the splash view model receives, so
     * any state that data source holds is seen by both.
     */
    public final GetIsInEeaUseCase getGetIsInEeaUseCase() {
      return new GetIsInEeaUseCase((EeaDataSource) provideEeaDataSourceProvider.get());
    }

    /**
     * Reads the binding named for onboarding and uses it as the UserRepository. The same cached
     * object also reaches TGProfileViewModel, and through the user-state use case provider it
     * reaches the Airship manager.
     */
    public final ObserveUserStateUseCase getObserveUserStateUseCase() {
      return new ObserveUserStateUseCase((UserRepository) provideOnboardingRepositoryProvider.get());
    }

    /**
     * Builds a fresh open-for-all use case and a fresh user-state use case on every call. Each
     * premium-access use case therefore carries its own pair, while all such pairs read the same
     * remote config and user repositories.
     */
    public final ObservePremiumAccessUseCase getObservePremiumAccessUseCase() {
      return new ObservePremiumAccessUseCase(getObserveOpenForAllUseCase(), getObserveUserStateUseCase());
    }

    /**
     * Composes three fresh use cases per call. Traced for injectTGArticleDetailItemViewModel: this
     * method, getObservePremiumAccessUseCase and the direct user-state setter together create two
     * ObserveOpenForAllUseCase and three ObserveUserStateUseCase objects, all over the same two
     * singleton repositories.
     */
    public final ObserveShowSubscribeUseCase getObserveShowSubscribeUseCase() {
      return new ObserveShowSubscribeUseCase(getObserveOpenForAllUseCase(), getObserveUserStateUseCase(), getGetIsInEeaUseCase());
    }

    public final GetSliderRemoteConfigUseCase getGetSliderRemoteConfigUseCase() {
      return new GetSliderRemoteConfigUseCase((RemoteConfigRepository) provideRemoteConfigRepositoryProvider.get());
    }

    /**
     * Asks the resources module for a Resources object on every call. It gets the context by
     * calling the context module's static method directly instead of going through
     * provideContextProvider.
     */
    public final Resources resources() {
      return TGResourcesModule_ProvideResourcesFactory.provideResources(tGResourcesModule, TGContextModule_ProvideContextFactory.provideContext(tGContextModule));
    }

    /**
     * Not cached. The article detail fragment, the grid fragment and every VideoPlayer built by
     * videoPlayer() each get an interceptor from a separate call to the advertising module.
     */
    public final TGAdCustomParamsInterceptor tGAdCustomParamsInterceptor() {
      return TGAdvertisingModule_ProvideAdCustomParamsInterceptorFactory.provideAdCustomParamsInterceptor(tGAdvertisingModule, TGContextModule_ProvideContextFactory.provideContext(tGContextModule));
    }

    /**
     * Builds a new helper on every call, over the cached user service and shared analytics
     * repository plus a new settings manager. Objects injected through this method hold different
     * helper objects from the one behind provideAnalyticsHelperProvider.
     */
    public final TMGAnalyticsHelper tMGAnalyticsHelper() {
      return new TMGAnalyticsHelper((UserService) providesUserServiceProvider.get(), settingsManager(), (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
    }

    /**
     * Built on demand each time. The older reading list fragment reaches this same method through
     * tGSubscriptionUrlInterceptorProvider, and the puzzle detail activity calls it directly.
     */
    public final TGSubscriptionUrlInterceptor tGSubscriptionUrlInterceptor() {
      return TGUtilModule_ProvideSubscriptionUrlInterceptorFactory.provideSubscriptionUrlInterceptor(tGUtilModule, TGContextModule_ProvideContextFactory.provideContext(tGContextModule));
    }

    /**
     * Assembles a new VideoPlayer on every call from four cached singletons and a newly requested
     * ad interceptor. The fullscreen video activity and VideoPlayerActivity each get their own
     * player this way.
     */
    public final VideoPlayer videoPlayer() {
      return new VideoPlayer((TGAdvertisingIdProvider) provideAdvertisingIdProvider.get(), (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get(), tGAdCustomParamsInterceptor(), (UserService) providesUserServiceProvider.get(), (ConsentManager) provideConsentManagerProvider.get());
    }

    /**
     * Each assignment hands provider fields that are already set to a factory, which keeps those
     * references. The order is therefore a dependency order: moving a line above the line that
     * assigns its input would pass null into that factory.
     */
    public final void initialize(ThirdPartyModule thirdPartyModuleParam, TGOkHttpClientModule tGOkHttpClientModuleParam, TGBootstrapModule tGBootstrapModuleParam, TGNetworkModule tGNetworkModuleParam, TGArticleManagerModule tGArticleManagerModuleParam, TGContextModule tGContextModuleParam, TGResourcesModule tGResourcesModuleParam, TGCacheManagerModule tGCacheManagerModuleParam, TGPermissionsModule tGPermissionsModuleParam, TGSectionStateModule tGSectionStateModuleParam, TGFeedbackWidgetModule tGFeedbackWidgetModuleParam, TGThreadingModule tGThreadingModuleParam, TGUtilModule tGUtilModuleParam, TGInterstitialManagerModule tGInterstitialManagerModuleParam, TGPaymentsModule tGPaymentsModuleParam, TGUserPreferencesModule tGUserPreferencesModuleParam, TGAdvertisingModule tGAdvertisingModuleParam, TGPlayerModule tGPlayerModuleParam, RouteModule routeModuleParam, DomainRepositoryModule domainRepositoryModuleParam, SharedSdkModule sharedSdkModuleParam, AnalyticsHelperModule analyticsHelperModuleParam, AnalyticsModule analyticsModuleParam, EeaDataSourceModule eeaDataSourceModuleParam) {
      this.provideContextProvider = TGContextModule_ProvideContextFactory.create(tGContextModuleParam);
      this.provideExecutorService$app_peldalioGoogleReleaseProvider = TGThreadingModule_ProvideExecutorService$app_peldalioGoogleReleaseFactory.create(tGThreadingModuleParam);
      // Takes the unscoped executor provider, so a dispatcher created through it asks the
      // threading module for its executor at the moment the dispatcher is built.
      this.provideOkHttpDispatcher$app_peldalioGoogleReleaseProvider = TGThreadingModule_ProvideOkHttpDispatcher$app_peldalioGoogleReleaseFactory.create(tGThreadingModuleParam, provideExecutorService$app_peldalioGoogleReleaseProvider);
      // Cached user-agent interceptor, shared by the main OkHttp client and the Apollo OkHttp
      // client.
      this.provideUserAgentInterceptorProvider = DoubleCheck.provider(TGOkHttpClientModule_ProvideUserAgentInterceptorFactory.create(tGOkHttpClientModuleParam, provideContextProvider));
      // The main HTTP client is built once. It is reused by the bootstrap manager, the EEA data
      // source, the tag list data source, the Glide module, application injection, and the older
      // user and bootstrap managers.
      this.provideOkHttpClientProvider = DoubleCheck.provider(TGOkHttpClientModule_ProvideOkHttpClientFactory.create(tGOkHttpClientModuleParam, provideOkHttpDispatcher$app_peldalioGoogleReleaseProvider, provideUserAgentInterceptorProvider));
      this.providesBootstrapLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourceModule_ProvidesBootstrapLocalDataSourceFactory.create(provideContextProvider));
      this.provideApplicationSettingsLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourceModule_ProvideApplicationSettingsLocalDataSourceFactory.create(provideContextProvider));
      // The bootstrap manager sits near the root of many chains. The auth0 config, repository
      // provider, twipe manager, both Apollo bindings, feedback widget manager, main tabs view
      // model and article repository all read it, and call sites cast it to BootstrapDataSource.
      this.provideBootstrapManagerProvider = DoubleCheck.provider(TGBootstrapModule_ProvideBootstrapManagerFactory.create(tGBootstrapModuleParam, provideContextProvider, provideOkHttpClientProvider, providesBootstrapLocalDataSourceProvider, provideApplicationSettingsLocalDataSourceProvider));
      // Depends on the bootstrap manager. The first get() on the user service therefore also
      // builds the bootstrap manager, its OkHttp client and both local data sources.
      this.providesAuth0ConfigProvider = DoubleCheck.provider(LocalDataSourceModule_ProvidesAuth0ConfigFactory.create(provideContextProvider, provideBootstrapManagerProvider));
      this.provideCacheManagerProvider = DoubleCheck.provider(TGCacheManagerModule_ProvidesCacheManagerFactory.create(tGCacheManagerModuleParam, provideContextProvider));
      // Remote config is reached through the cache manager. The repository on the next line wraps
      // it, and every remote-config use case in every graph reads that repository.
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory.create(provideCacheManagerProvider));
      this.provideRemoteConfigRepositoryProvider = DoubleCheck.provider(DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory.create(domainRepositoryModuleParam, providesFirebaseRemoteConfigProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(SharedSdkModule_ProvideRepositoryProviderFactory.create(sharedSdkModuleParam, provideContextProvider, provideBootstrapManagerProvider));
      this.provideCiamRepositoryProvider = DoubleCheck.provider(SharedSdkModule_ProvideCiamRepositoryFactory.create(sharedSdkModuleParam, provideRepositoryProvider));
      // The most widely shared binding here. Creating it pulls in the auth0 config, the remote
      // config repository and the Ciam repository, and each of those builds its own dependencies
      // on first use.
      this.providesUserServiceProvider = DoubleCheck.provider(LocalDataSourceModule_ProvidesUserServiceFactory.create(provideContextProvider, providesAuth0ConfigProvider, provideRemoteConfigRepositoryProvider, provideCiamRepositoryProvider));
      this.provideDidomiInstanceProvider = DoubleCheck.provider(AnalyticsModule_ProvideDidomiInstance$analytics_peldalioReleaseFactory.create(analyticsModuleParam));
      // The consent manager is built over a cached instance from the analytics module. The
      // firebase tracker receives that same cached instance directly.
      this.provideConsentManagerProvider = DoubleCheck.provider(ThirdPartyModule_ProvideConsentManagerFactory.create(thirdPartyModuleParam, provideDidomiInstanceProvider));
      this.provideAdvertisingIdProvider = DoubleCheck.provider(TGAdvertisingModule_ProvideAdvertisingIdProviderFactory.create(tGAdvertisingModuleParam, provideContextProvider));
      // Analytics needs the user service, the consent manager and the advertising id provider.
      // Getting it during application injection therefore sets up all three.
      this.provideAnalyticsProvider = DoubleCheck.provider(ThirdPartyModule_ProvideAnalyticsFactory.create(thirdPartyModuleParam, providesUserServiceProvider, provideConsentManagerProvider, provideAdvertisingIdProvider));
      this.provideThirdPartiesProvider = DoubleCheck.provider(ThirdPartyModule_ProvideThirdPartiesFactory.create(thirdPartyModuleParam, provideConsentManagerProvider));
      this.provideApplicationProvider = TGContextModule_ProvideApplicationFactory.create(tGContextModuleParam);
      this.providesAirshipRemoteDataSourceProvider = DoubleCheck.provider(RemoteDataSourceModule_ProvidesAirshipRemoteDataSourceFactory.create());
      // Named for onboarding but cast to UserRepository at its use sites. It is built over the
      // user service.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(DomainRepositoryModule_ProvideOnboardingRepositoryFactory.create(domainRepositoryModuleParam, providesUserServiceProvider));
      // Unscoped. The Airship manager, the show-subscribe use case provider and the settings view
      // model each receive their own user-state use case over the same repository.
      this.observeUserStateUseCaseProvider = ObserveUserStateUseCase_Factory.create(provideOnboardingRepositoryProvider);
      // Takes the application provider rather than the context provider, together with the
      // unscoped user-state use case provider.
      this.airshipManagerProvider = DoubleCheck.provider(AirshipManager_Factory.create(providesUserServiceProvider, provideApplicationProvider, providesAirshipRemoteDataSourceProvider, observeUserStateUseCaseProvider));
      this.provideUserPreferencesProvider = DoubleCheck.provider(TGUserPreferencesModule_ProvideUserPreferencesFactory.create(tGUserPreferencesModuleParam, provideContextProvider));
      this.providePeldalioTrackerProvider = DoubleCheck.provider(SharedSdkModule_ProvidePeldalioTrackerFactory.create(sharedSdkModuleParam, provideContextProvider, provideUserPreferencesProvider, providesBootstrapLocalDataSourceProvider));
      // Combines the consent manager, the user service and the tracker built from user preferences
      // and bootstrap local data. Most screens receive this same object.
      this.provideSharedAnalyticsRepositoryProvider = DoubleCheck.provider(SharedSdkModule_ProvideSharedAnalyticsRepositoryFactory.create(sharedSdkModuleParam, provideConsentManagerProvider, providesUserServiceProvider, providePeldalioTrackerProvider));
      this.settingsManagerProvider = TGSettingsManager_Factory.create(provideContextProvider);
      this.tMGAnalyticsHelperProvider = TMGAnalyticsHelper_Factory.create(providesUserServiceProvider, settingsManagerProvider, provideSharedAnalyticsRepositoryProvider);
      // Wraps the unscoped TMGAnalyticsHelper provider in DoubleCheck, so one helper is created
      // here and shared by every AnalyticsHelper injection, including those in the newspaper child
      // graphs.
      this.provideAnalyticsHelperProvider = DoubleCheck.provider(AnalyticsHelperModule_ProvideAnalyticsHelperFactory.create(analyticsHelperModuleParam, tMGAnalyticsHelperProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalytics$analytics_peldalioReleaseFactory.create(analyticsModuleParam, provideContextProvider));
      this.providesApplicationLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourceModule_ProvidesApplicationLocalDataSourceFactory.create(provideContextProvider));
      // Unscoped tracker factory. In the code shown, the tracker reaches the rest of the app only
      // through the cached analytics repository on the next line.
      this.firebaseTrackerProvider = FirebaseTracker_Factory.create(provideFirebaseAnalyticsProvider, providesUserServiceProvider, providesApplicationLocalDataSourceProvider, provideDidomiInstanceProvider);
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsRepository$analytics_peldalioReleaseFactory.create(analyticsModuleParam, firebaseTrackerProvider));
      // Cached manager that needs both analytics paths, the tracker, application settings and the
      // bootstrap manager. Application injection, the newer newspaper repositories and
      // NewsstandViewModel all share it.
      this.twipeManagerProvider = DoubleCheck.provider(TwipeManager_Factory.create(provideContextProvider, provideAnalyticsHelperProvider, provideAnalyticsRepositoryProvider, providePeldalioTrackerProvider, provideApplicationSettingsLocalDataSourceProvider, provideBootstrapManagerProvider));
      this.networkManagerProvider = DoubleCheck.provider(TGNetworkModule_ProvideNetworkManagerFactory.create(tGNetworkModuleParam, provideContextProvider));
      // A second OkHttp client for Apollo. It shares the dispatcher provider and the user-agent
      // interceptor with the main client, and also reads the bootstrap manager.
      this.apolloOkHttpClientProvider = DoubleCheck.provider(TGOkHttpClientModule_ProvideApolloOkHttpClientFactory.create(tGOkHttpClientModuleParam, provideOkHttpDispatcher$app_peldalioGoogleReleaseProvider, provideBootstrapManagerProvider, provideUserAgentInterceptorProvider));
      this.provideApolloClientProvider = DoubleCheck.provider(TGNetworkModule_ProvideApolloClientFactory.create(tGNetworkModuleParam, provideBootstrapManagerProvider, apolloOkHttpClientProvider, provideExecutorService$app_peldalioGoogleReleaseProvider));
      this.provideArticleItemCacheProvider = DoubleCheck.provider(TGCacheManagerModule_ProvidesArticleItemCacheFactory.create(tGCacheManagerModuleParam));
      // The articles manager shares the Apollo client and the article item cache with the API
      // manager below, and the API manager also receives the articles manager itself.
      this.articlesManagerProvider = DoubleCheck.provider(TGArticleManagerModule_ProvideArticlesManagerFactory.create(tGArticleManagerModuleParam, provideApolloClientProvider, provideArticleItemCacheProvider, providesUserServiceProvider));
      this.provideApplicationRepositoryProvider = DoubleCheck.provider(DomainRepositoryModule_ProvideApplicationRepositoryFactory.create(domainRepositoryModuleParam, provideApplicationSettingsLocalDataSourceProvider));
      // The login and register routes are cached and shared by the base activity, several detail
      // view models, the settings view model and the newspaper access view model.
      this.provideLoginRouteProvider = DoubleCheck.provider(RouteModule_ProvideLoginRouteFactory.create(routeModuleParam, provideApplicationRepositoryProvider, provideAnalyticsRepositoryProvider, providesUserServiceProvider, provideConsentManagerProvider));
      this.provideRegisterRouteProvider = DoubleCheck.provider(RouteModule_ProvideRegisterRouteFactory.create(routeModuleParam, provideApplicationRepositoryProvider, provideAnalyticsRepositoryProvider, providesUserServiceProvider));
      this.providePushSettingsLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourceModule_ProvidePushSettingsLocalDataSourceFactory.create(provideContextProvider));
      // One push notification repository, shared by the notification settings view model, main
      // tabs, the settings view model and the onboarding view model.
      this.providePushNotificationRepositoryProvider = DoubleCheck.provider(DomainRepositoryModule_ProvidePushNotificationRepositoryFactory.create(domainRepositoryModuleParam, providePushSettingsLocalDataSourceProvider, providesBootstrapLocalDataSourceProvider, providesAirshipRemoteDataSourceProvider, provideSharedAnalyticsRepositoryProvider));
      this.observeNotificationSettingsUseCaseProvider = ObserveNotificationSettingsUseCase_Factory.create(providePushNotificationRepositoryProvider);
      this.toggleNotificationUseCaseProvider = ToggleNotificationUseCase_Factory.create(providePushNotificationRepositoryProvider);
      // Unscoped: each lookup through a ViewModelFactory creates a new
      // NotificationSettingsViewModel from two per-request use cases and the shared repository.
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(observeNotificationSettingsUseCaseProvider, toggleNotificationUseCaseProvider, providePushNotificationRepositoryProvider);
      // Unlike the other use cases here, this one is cached. The main tabs view model and the
      // settings view model therefore read the same inbox messages use case.
      this.getInboxMessagesUseCaseProvider = DoubleCheck.provider(GetInboxMessagesUseCase_Factory.create(provideCacheManagerProvider, provideRemoteConfigRepositoryProvider));
      this.getTwipeEnabledUseCaseProvider = GetTwipeEnabledUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.mainTabsViewModelProvider = MainTabsViewModel_Factory.create(getInboxMessagesUseCaseProvider, getTwipeEnabledUseCaseProvider, provideBootstrapManagerProvider, providePushNotificationRepositoryProvider, provideCacheManagerProvider, providesUserServiceProvider);
      this.getLocationManagerProvider = DoubleCheck.provider(TGPermissionsModule_GetLocationManagerFactory.create(tGPermissionsModuleParam, provideContextProvider));
      // Unscoped: each TGOnboardingActivity injection gets a permissions manager from a fresh call
      // to the permissions module.
      this.getPermissionsManagerProvider = TGPermissionsModule_GetPermissionsManagerFactory.create(tGPermissionsModuleParam, provideContextProvider);
      this.apiManagerProvider = DoubleCheck.provider(TGArticleManagerModule_ProvideApiManagerFactory.create(tGArticleManagerModuleParam, provideApolloClientProvider, provideArticleItemCacheProvider, articlesManagerProvider, provideCacheManagerProvider));
      this.provideArticleDetailsRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideArticleDetailsRouteContractFactory.create(routeModuleParam));
      this.provideVideoRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideVideoRouteContractFactory.create(routeModuleParam));
      // The detail route is built from the cached article-detail and video routes, so all three
      // are single shared instances.
      this.provideDetailsRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideDetailsRouteContractFactory.create(routeModuleParam, provideArticleDetailsRouteContractProvider, provideVideoRouteContractProvider));
      this.provideEeaDataSourceProvider = DoubleCheck.provider(EeaDataSourceModule_ProvideEeaDataSourceFactory.create(eeaDataSourceModuleParam, provideContextProvider, provideOkHttpClientProvider));
      // A single section state manager, shared by the grid fragment, the app page view model, the
      // main sections fragment and the main tabs activity.
      this.provideTGSingletonProvider = DoubleCheck.provider(TGSectionStateModule_ProvideTGSingletonFactory.create(tGSectionStateModuleParam));
      this.getPaywallContentUseCaseProvider = GetPaywallContentUseCase_Factory.create(provideRemoteConfigRepositoryProvider, provideApplicationSettingsLocalDataSourceProvider);
      this.getSubscribeUseCaseProvider = GetSubscribeUseCase_Factory.create(provideRemoteConfigRepositoryProvider, provideApplicationSettingsLocalDataSourceProvider);
      this.provideNewPaymentManagerProvider = DoubleCheck.provider(TGPaymentsModule_ProvideNewPaymentManagerFactory.create(tGPaymentsModuleParam));
      this.provideSubscriptionRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideSubscriptionRouteContractFactory.create(routeModuleParam, getPaywallContentUseCaseProvider, getSubscribeUseCaseProvider, provideAnalyticsRepositoryProvider, provideSharedAnalyticsRepositoryProvider, provideNewPaymentManagerProvider, provideSharedAnalyticsRepositoryProvider, provideAnalyticsHelperProvider));
      this.provideEditProfileRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideEditProfileRouteContractFactory.create(routeModuleParam));
      // One SimpleDateFormat instance is cached for the whole graph and handed to every article
      // detail item view model.
      this.provideSimpleDateFormatProvider = DoubleCheck.provider(TGUtilModule_ProvideSimpleDateFormatFactory.create(tGUtilModuleParam));
      this.provideInterstitialManagerProvider = DoubleCheck.provider(TGInterstitialManagerModule_ProvideInterstitialManagerFactory.create(tGInterstitialManagerModuleParam, provideContextProvider));
      this.providePaywallRouteContractProvider = DoubleCheck.provider(RouteModule_ProvidePaywallRouteContractFactory.create(routeModuleParam, provideAnalyticsRepositoryProvider, tMGAnalyticsHelperProvider));
      this.provideTagListRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideTagListRouteContractFactory.create(routeModuleParam));
      this.provideFeedbackWidgetManagerProvider = DoubleCheck.provider(TGFeedbackWidgetModule_ProvideFeedbackWidgetManagerFactory.create(tGFeedbackWidgetModuleParam, provideContextProvider, provideBootstrapManagerProvider));
      this.providePlayerImageLoaderProvider = DoubleCheck.provider(TGPlayerModule_ProvideImageLoaderFactory.create(tGPlayerModuleParam));
      this.providePlayBackPreparerProvider = DoubleCheck.provider(TGPlayerModule_ProvidePlayBackPreparerFactory.create(tGPlayerModuleParam));
      this.provideDescriptionAdapterFactoryProvider = DoubleCheck.provider(TGPlayerModule_ProvideDescriptionAdapterFactoryFactory.create(tGPlayerModuleParam, provideContextProvider));
      this.provideNotificationManagerFactoryProvider = DoubleCheck.provider(TGPlayerModule_ProvideNotificationManagerFactoryFactory.create(tGPlayerModuleParam));
      this.provideQueueNavigatorFactoryProvider = DoubleCheck.provider(TGPlayerModule_ProvideQueueNavigatorFactoryFactory.create(tGPlayerModuleParam));
      this.providePinchPlayerProvider = DoubleCheck.provider(TGPlayerModule_ProvidePinchPlayerFactory.create(tGPlayerModuleParam, provideContextProvider));
      // TGPlayer is built from the cached pinch player. The player base view models and the
      // podcast tracking use case all get this same player.
      this.providePlayerProvider = DoubleCheck.provider(TGPlayerModule_ProvidePlayerFactory.create(tGPlayerModuleParam, providePinchPlayerProvider));
      // Receives the unscoped TMGAnalyticsHelper provider, not the cached AnalyticsHelper, so the
      // tracking use case holds its own helper.
      this.provideTrackingPodcastEpisodeUseCaseProvider = DoubleCheck.provider(TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory.create(tGPlayerModuleParam, tMGAnalyticsHelperProvider, provideAnalyticsRepositoryProvider, providePlayerProvider));
      this.provideMainTabsRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideMainTabsRouteContractFactory.create(routeModuleParam));
      this.observeOpenForAllUseCaseProvider = ObserveOpenForAllUseCase_Factory.create(provideRemoteConfigRepositoryProvider);
      this.provideProfileRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideProfileRouteContractFactory.create(routeModuleParam));
      this.provideWebLinkRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideWebLinkRouteContractFactory.create(routeModuleParam));
      this.getIsInEeaUseCaseProvider = GetIsInEeaUseCase_Factory.create(provideEeaDataSourceProvider);
      // Unscoped: each get() builds a show-subscribe use case from three fresh use cases. The
      // newspaper access and settings view models use it.
      this.observeShowSubscribeUseCaseProvider = ObserveShowSubscribeUseCase_Factory.create(observeOpenForAllUseCaseProvider, observeUserStateUseCaseProvider, getIsInEeaUseCaseProvider);
      // The room database binding depends on itself, so it is wired through a delegate first.
      this.provideNewspaperRoomDatabaseProvider = new DelegateFactory<>();
      // Until this call completes, get() on the DelegateFactory throws IllegalStateException, and
      // a second setDelegate on the same object throws too. The DoubleCheck inside means the
      // database is created once, on first get(), and then shared by every DAO provider here and
      // in NewspaperComponentImpl.
      DelegateFactory.setDelegate(provideNewspaperRoomDatabaseProvider, DoubleCheck.provider(NewspaperRoomModule_ProvideNewspaperRoomDatabase$data_peldalioReleaseFactory.create(provideContextProvider, provideNewspaperRoomDatabaseProvider)));
      // Unscoped, but it only reads the single cached database. The flavor selection repository in
      // InfoComponentImpl consumes it.
      this.providesNewspaperDatabaseProvider = NewspaperRoomModule_ProvidesNewspaperDatabaseFactory.create(provideNewspaperRoomDatabaseProvider);
      this.provideSplashRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideSplashRouteContractFactory.create(routeModuleParam));
      this.provideLocalSettingsRouteContractProvider = DoubleCheck.provider(RouteModule_ProvideLocalSettingsRouteContractFactory.create(routeModuleParam));
      // The base URL and the HTTP client both read application settings. The URL is computed once,
      // on the first get(), and the Retrofit built from these is cached as well.
      this.provideBaseUrlProvider = DoubleCheck.provider(NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory.create(provideApplicationSettingsLocalDataSourceProvider));
      this.provideMoshiProvider = DoubleCheck.provider(NewspaperNewNetworkModule_ProvideMoshi$newspapernew_peldalioReleaseFactory.create());
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(NewspaperNewNetworkModule_ProvideBaseOkHttpClient$newspapernew_peldalioReleaseFactory.create(provideContextProvider, provideApplicationSettingsLocalDataSourceProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NewspaperNewNetworkModule_ProvideRetrofit$newspapernew_peldalioReleaseFactory.create(provideBaseUrlProvider, provideMoshiProvider, provideBaseOkHttpClientProvider));
      this.provideReceiptApiProvider = DoubleCheck.provider(NewspaperNewNetworkModule_ProvideReceiptApi$newspapernew_peldalioReleaseFactory.create(provideRetrofitProvider));
      // One issue state machine, shared by the newspaper repository, the assets repository and
      // NewsstandViewModel. NewspaperComponentImpl creates its own separate machine for each child
      // instance.
      this.provideIssueStateMachineProvider = DoubleCheck.provider(NewspaperNewUtilityModule_ProvideIssueStateMachine$newspapernew_peldalioReleaseFactory.create());
      this.provideNewsstandRepositoryProvider = DoubleCheck.provider(NewspaperNewRepositoryModule_ProvideNewsstandRepositoryFactory.create(provideRepositoryProvider));
      // Needs seven inputs, including the twipe manager and the remote config repository. All are
      // cached, so this repository is one app-wide instance reused by every
      // NewspaperNewComponentImpl.
      this.provideNewspaperRepositoryProvider = DoubleCheck.provider(NewspaperNewRepositoryModule_ProvideNewspaperRepositoryFactory.create(provideReceiptApiProvider, provideIssueStateMachineProvider, provideNewsstandRepositoryProvider, providesUserServiceProvider, twipeManagerProvider, provideCacheManagerProvider, provideRemoteConfigRepositoryProvider));
      this.provideAssetsRepositoryProvider = DoubleCheck.provider(NewspaperNewRepositoryModule_ProvideAssetsRepositoryFactory.create(provideIssueStateMachineProvider, twipeManagerProvider));
      // The DAO provider is unscoped but derives from the cached database, and the info repository
      // wrapping it is cached.
      this.providesNewspaperInfoDaoProvider = NewspaperRoomModule_ProvidesNewspaperInfoDaoFactory.create(provideNewspaperRoomDatabaseProvider);
      this.provideNewspaperInfoRepositoryProvider = DoubleCheck.provider(NewspaperNewRepositoryModule_ProvideNewspaperInfoRepositoryFactory.create(providesNewspaperInfoDaoProvider));
      this.provideResourcesProvider = TGResourcesModule_ProvideResourcesFactory.create(tGResourcesModuleParam, provideContextProvider);
    }

    /**
     * Second pass, with three bindings that all read fields the first pass assigned. It takes the
     * same 24 modules as initialize, but the only one it uses directly is the domain repository
     * module.
     */
    public final void initialize2(ThirdPartyModule thirdPartyModuleParam, TGOkHttpClientModule tGOkHttpClientModuleParam, TGBootstrapModule tGBootstrapModuleParam, TGNetworkModule tGNetworkModuleParam, TGArticleManagerModule tGArticleManagerModuleParam, TGContextModule tGContextModuleParam, TGResourcesModule tGResourcesModuleParam, TGCacheManagerModule tGCacheManagerModuleParam, TGPermissionsModule tGPermissionsModuleParam, TGSectionStateModule tGSectionStateModuleParam, TGFeedbackWidgetModule tGFeedbackWidgetModuleParam, TGThreadingModule tGThreadingModuleParam, TGUtilModule tGUtilModuleParam, TGInterstitialManagerModule tGInterstitialManagerModuleParam, TGPaymentsModule tGPaymentsModuleParam, TGUserPreferencesModule tGUserPreferencesModuleParam, TGAdvertisingModule tGAdvertisingModuleParam, TGPlayerModule tGPlayerModuleParam, RouteModule routeModuleParam, DomainRepositoryModule domainRepositoryModuleParam, SharedSdkModule sharedSdkModuleParam, AnalyticsHelperModule analyticsHelperModuleParam, AnalyticsModule analyticsModuleParam, EeaDataSourceModule eeaDataSourceModuleParam) {
      this.provideNewspaperProductRepositoryProvider = DoubleCheck.provider(NewspaperNewRepositoryModule_ProvideNewspaperProductRepositoryFactory.create(provideContextProvider, provideReceiptApiProvider, provideNewPaymentManagerProvider));
      // The tag list data source reads both the Apollo client and the main HTTP client.
      this.provideTagListDataSourceProvider = DoubleCheck.provider(RemoteDataSourceModule_ProvideTagListDataSourceFactory.create(provideApolloClientProvider, provideOkHttpClientProvider));
      // Feeds the tag list use case in TagComponentImpl and the article audio use case in
      // NewspaperComponentImpl, so both features share this one repository.
      this.provideArticleRepositoryProvider = DoubleCheck.provider(DomainRepositoryModule_ProvideArticleRepositoryFactory.create(domainRepositoryModuleParam, provideTagListDataSourceProvider, provideBootstrapManagerProvider));
    }

    // Older screens (reading list, tags, my news, walls, drawer, fast news) and the managers they inject: the
    // older cache, user preferences, consent and bootstrap managers over the same context, HTTP and Apollo
    // clients, and the TripleA user manager.
    public Provider olderCacheManagerProvider;

    public Provider tGConsentManagerProvider;

    public Provider tGUserManagerProvider;

    public Provider olderBootstrapPreferencesProvider;

    public Provider olderBootstrapManagerProvider;

    public Provider getBookmarkManagerProvider;

    public Provider getUserBookmarkManagerProvider;

    public Provider getTagManagerProvider;

    public Provider getUserTagManagerProvider;

    public Provider tGSubscriptionUrlInterceptorProvider;

    /**
     * Third pass, for the older managers. It runs last because it reads the context, HTTP, Apollo,
     * articles manager, third parties, user preferences, settings manager and application
     * providers. Its two lambdas read their provider fields when get() runs, unlike the factory
     * calls around them, which capture fields on creation.
     */
    public final void initializeOlder() {
      // The older cache manager over shared preferences, separate from
      // provideCacheManagerProvider. The older screens and managers below use this one.
      this.olderCacheManagerProvider = DoubleCheck.provider(nl.peldalio.cache.TGSharedPreferencesCache_Factory.create(provideContextProvider));
      this.tGConsentManagerProvider = DoubleCheck.provider((Provider<nl.peldalio.consent.TGConsentManager>) () -> new nl.peldalio.consent.TGConsentManager((android.app.Application) provideApplicationProvider.get()));
      // Cached user manager with nine inputs. Most of the older inject methods take it, so it is
      // built on the first such injection.
      this.tGUserManagerProvider = DoubleCheck.provider(nl.peldalio.managers.TGUserManager_Factory.create(provideContextProvider, olderCacheManagerProvider, provideOkHttpClientProvider, provideApolloClientProvider, articlesManagerProvider, provideThirdPartiesProvider, tGConsentManagerProvider, provideUserPreferencesProvider, settingsManagerProvider));
      this.olderBootstrapPreferencesProvider = DoubleCheck.provider(nl.peldalio.managers.TGBootstrapPreferences_Factory.create(provideContextProvider));
      // Builds the older bootstrap manager by hand inside DoubleCheck. It receives the main OkHttp
      // client and is a different object from the one behind provideBootstrapManagerProvider.
      this.olderBootstrapManagerProvider = DoubleCheck.provider((Provider<nl.peldalio.managers.TGBootstrapManager>) () -> new nl.peldalio.managers.TGBootstrapManager((android.content.Context) provideContextProvider.get(), (okhttp3.OkHttpClient) provideOkHttpClientProvider.get(), (nl.peldalio.managers.TGBootstrapPreferences) olderBootstrapPreferencesProvider.get(), (TGSettingsManager) settingsManagerProvider.get()));
      // A module created here rather than taken from the Builder, so callers cannot replace it.
      // The same holds for the tag module below.
      nl.peldalio.di.modules.TGBookmarkModule bookmarkModule = new nl.peldalio.di.modules.TGBookmarkModule();
      // Unscoped bookmark manager, next to a cached user bookmark manager. The tag managers below
      // follow the same pattern.
      this.getBookmarkManagerProvider = nl.peldalio.di.modules.TGBookmarkModule_GetBookmarkManagerFactory.create(bookmarkModule);
      this.getUserBookmarkManagerProvider = DoubleCheck.provider(nl.peldalio.di.modules.TGBookmarkModule_GetUserBookmarkManagerFactory.create(bookmarkModule));
      nl.peldalio.di.modules.TGTagModule tagModule = new nl.peldalio.di.modules.TGTagModule();
      this.getTagManagerProvider = nl.peldalio.di.modules.TGTagModule_GetTagManagerFactory.create(tagModule);
      this.getUserTagManagerProvider = DoubleCheck.provider(nl.peldalio.di.modules.TGTagModule_GetUserTagManagerFactory.create(tagModule));
      // Method reference: each get() calls tGSubscriptionUrlInterceptor(), so every injection
      // through this provider receives a new interceptor.
      this.tGSubscriptionUrlInterceptorProvider = (Provider<TGSubscriptionUrlInterceptor>) this::tGSubscriptionUrlInterceptor;
    }

    /**
     * Each older inject method builds a members injector from the provider fields and applies it
     * at once, so the providers are read at that moment. The four older manager injectors and the
     * tag dialog view model take the older cache, user manager, articles manager and resources
     * providers, in that order.
     */
    @Override
    public void inject(nl.peldalio.bookmark.TGBookmarkManager arg0) {
      nl.peldalio.bookmark.TGBookmarkManager_MembersInjector.create(olderCacheManagerProvider, tGUserManagerProvider, articlesManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.bookmark.TGUserBookmarkManager arg0) {
      nl.peldalio.bookmark.TGUserBookmarkManager_MembersInjector.create(olderCacheManagerProvider, tGUserManagerProvider, articlesManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagManager arg0) {
      nl.peldalio.tags.TGTagManager_MembersInjector.create(olderCacheManagerProvider, tGUserManagerProvider, articlesManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGUserTagManager arg0) {
      nl.peldalio.tags.TGUserTagManager_MembersInjector.create(olderCacheManagerProvider, tGUserManagerProvider, articlesManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.readinglist.TGMyReadingListFragment arg0) {
      // The fragment receives the user manager, the older bootstrap manager and a fresh
      // subscription URL interceptor.
      nl.peldalio.readinglist.TGMyReadingListFragment_MembersInjector.create(tGUserManagerProvider, olderBootstrapManagerProvider, tGSubscriptionUrlInterceptorProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.readinglist.TGMyReadingListViewModel arg0) {
      // Uses the cached user bookmark manager. Its analytics helper comes from the unscoped
      // provider, so the helper is new for each injection.
      nl.peldalio.readinglist.TGMyReadingListViewModel_MembersInjector.create(olderCacheManagerProvider, articlesManagerProvider, tGUserManagerProvider, provideResourcesProvider, getUserBookmarkManagerProvider, tMGAnalyticsHelperProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.my.news.TGMyNewsViewModel arg0) {
      nl.peldalio.my.news.TGMyNewsViewModel_MembersInjector.create(articlesManagerProvider, olderCacheManagerProvider, tGUserManagerProvider, provideResourcesProvider, tMGAnalyticsHelperProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.my.news.edit.TGMyNewsEditViewModel arg0) {
      nl.peldalio.my.news.edit.TGMyNewsEditViewModel_MembersInjector.create(getUserTagManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.my.news.edit.TGMyNewsEditActivity arg0) {
      // Takes the same six providers, in the same order, as the TGTagListActivity injector below.
      nl.peldalio.my.news.edit.TGMyNewsEditActivity_MembersInjector.create(settingsManagerProvider, tGUserManagerProvider, articlesManagerProvider, networkManagerProvider, provideSharedAnalyticsRepositoryProvider, olderBootstrapManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.managers.TGOnboardingManager arg0) {
      nl.peldalio.managers.TGOnboardingManager_MembersInjector.create(olderBootstrapManagerProvider, tGUserManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.settings.push.PushSettingsManager arg0) {
      nl.peldalio.settings.push.PushSettingsManager_MembersInjector.create(olderBootstrapManagerProvider, settingsManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.navdrawer.TGNavigationDrawerViewModel arg0) {
      nl.peldalio.navdrawer.TGNavigationDrawerViewModel_MembersInjector.create(olderBootstrapManagerProvider, settingsManagerProvider, tGUserManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagArticlesFragment arg0) {
      nl.peldalio.tags.TGTagArticlesFragment_MembersInjector.create(articlesManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagArticlesViewModel arg0) {
      nl.peldalio.tags.TGTagArticlesViewModel_MembersInjector.create(articlesManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagDialogFragment arg0) {
      nl.peldalio.tags.TGTagDialogFragment_MembersInjector.create(articlesManagerProvider, olderCacheManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagDialogViewModel arg0) {
      nl.peldalio.tags.TGTagDialogViewModel_MembersInjector.create(olderCacheManagerProvider, articlesManagerProvider, tGUserManagerProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagListActivity arg0) {
      nl.peldalio.tags.TGTagListActivity_MembersInjector.create(settingsManagerProvider, tGUserManagerProvider, articlesManagerProvider, networkManagerProvider, provideSharedAnalyticsRepositoryProvider, olderBootstrapManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.tags.TGTagViewModel arg0) {
      nl.peldalio.tags.TGTagViewModel_MembersInjector.create(articlesManagerProvider, olderCacheManagerProvider, tGUserManagerProvider, provideSharedAnalyticsRepositoryProvider, provideResourcesProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld arg0) {
      nl.peldalio.onboarding.TGAbstractOnboardingFragmentOld_MembersInjector.create(tGUserManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.onboarding_new.TGOnboardingActivity arg0) {
      // Mixes the older consent and user managers with the network and articles managers, plus a
      // permissions manager made fresh for each injection.
      nl.peldalio.onboarding_new.TGOnboardingActivity_MembersInjector.create(settingsManagerProvider, networkManagerProvider, tGConsentManagerProvider, tGUserManagerProvider, articlesManagerProvider, getPermissionsManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.onboarding_new.TGOnboardingViewModel arg0) {
      nl.peldalio.onboarding_new.TGOnboardingViewModel_MembersInjector.create(tGUserManagerProvider).injectMembers(arg0);
    }

    @Override
    public void inject(nl.peldalio.wall.TGCookieWallActivity arg0) {
    }

    @Override
    public void inject(TagOverviewViewModel model) {
    }

    @Override
    public void inject(GoogleAnalyticsTrackerAdapter adapter) {
    }

    @Override
    public void inject(TGArticlesManager manager) {
    }

    @Override
    public void inject(SharedAnalyticsRepository repository) {
    }

    @Override
    public void inject(MiniPlayerFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
    }

    @Override
    public void inject(TGArticleAbstractViewModel model) {
    }

    @Override
    public void inject(TGBodyBlockItemViewModel model) {
    }

    /**
     * Each inject overload forwards to a typed injectX method that returns the instance. Java
     * picks the overload by the argument's static type, so passing a TGDetailActivity through a
     * TGBaseActivity reference runs only the base activity setters.
     */
    @Override
    public void inject(TGApplication arg0) {
      injectApplication(arg0);
    }

    @Override
    public void inject(TGSplashActivity arg0) {
      injectTGSplashActivity(arg0);
    }

    @Override
    public void inject(TGDetailActivity arg0) {
      injectTGDetailActivity(arg0);
    }

    @Override
    public void inject(TagOverviewActivity arg0) {
      injectTagOverviewActivity(arg0);
    }

    @Override
    public void inject(TGArticleDetailFragment arg0) {
      injectTGArticleDetailFragment(arg0);
    }

    @Override
    public void inject(TGArticleDetailViewModel arg0) {
      injectTGArticleDetailViewModel(arg0);
    }

    @Override
    public void inject(TGSplashViewModel arg0) {
      injectTGSplashViewModel(arg0);
    }

    @Override
    public void inject(TGArticleGridItemViewModel arg0) {
      injectTGArticleGridItemViewModel(arg0);
    }

    @Override
    public void inject(NotificationSettingsDialog arg0) {
      injectNotificationSettingsDialog(arg0);
    }

    @Override
    public void inject(TGMainSectionsFragment arg0) {
      injectTGMainSectionsFragment(arg0);
    }

    @Override
    public void inject(TGProfileViewModel arg0) {
      injectTGProfileViewModel(arg0);
    }

    @Override
    public void inject(SearchViewModel arg0) {
      injectSearchViewModel(arg0);
    }

    @Override
    public void inject(TGArticleDetailItemViewModel arg0) {
      injectTGArticleDetailItemViewModel(arg0);
    }

    /**
     * Used only when the static type is TGBaseActivity. Each activity subclass has its own
     * overload that repeats these eight base setters first.
     */
    @Override
    public void inject(TGBaseActivity arg0) {
      injectTGBaseActivity(arg0);
    }

    @Override
    public void inject(TGMainTabsActivity arg0) {
      injectTGMainTabsActivity(arg0);
    }

    @Override
    public void inject(TGPuzzleDetailActivity arg0) {
      injectTGPuzzleDetailActivity(arg0);
    }

    @Override
    public void inject(CommentsActivity arg0) {
      injectCommentsActivity(arg0);
    }

    @Override
    public void inject(TGMainSectionsViewModel arg0) {
      injectTGMainSectionsViewModel(arg0);
    }

    @Override
    public void inject(CommentsViewModel arg0) {
      injectCommentsViewModel(arg0);
    }

    @Override
    public void inject(TGMediaDetailViewModel arg0) {
      injectTGMediaDetailViewModel(arg0);
    }

    @Override
    public void inject(TGFeedbackViewModel arg0) {
      injectTGFeedbackViewModel(arg0);
    }

    @Override
    public void inject(TGGridFragment arg0) {
      injectTGGridFragment(arg0);
    }

    @Override
    public void inject(SliderBlockViewModel arg0) {
      injectSliderBlockViewModel(arg0);
    }

    @Override
    public void inject(TGAppPageViewModel arg0) {
      injectTGAppPageViewModel(arg0);
    }

    @Override
    public void inject(TGAdManager arg0) {
      injectTGAdManager(arg0);
    }

    @Override
    public void inject(TGVideoBlockViewModel arg0) {
      injectTGVideoBlockViewModel(arg0);
    }

    @Override
    public void inject(TGColumnsBlockViewModel arg0) {
      injectTGColumnsBlockViewModel(arg0);
    }

    @Override
    public void inject(TGVrouwBlockViewModel arg0) {
      injectTGVrouwBlockViewModel(arg0);
    }

    @Override
    public void inject(TGHeaderViewModel arg0) {
      injectTGHeaderViewModel(arg0);
    }

    @Override
    public void inject(TGFullscreenVideoActivity arg0) {
      injectTGFullscreenVideoActivity(arg0);
    }

    @Override
    public void inject(TGDetailAdapter arg0) {
      injectTGDetailAdapter(arg0);
    }

    @Override
    public void inject(VideoPlayerViewModel arg0) {
      injectVideoPlayerViewModel(arg0);
    }

    @Override
    public void inject(TGFontScaleSettingsViewModel arg0) {
      injectTGFontScaleSettingsViewModel(arg0);
    }

    @Override
    public void inject(VideoPlayerActivity arg0) {
      injectVideoPlayerActivity(arg0);
    }

    @Override
    public void inject(VideoBlockData arg0) {
      injectVideoBlockData(arg0);
    }

    @Override
    public void inject(TGInterstitialManager arg0) {
      injectTGInterstitialManager(arg0);
    }

    @Override
    public void inject(OfflineSnackbar arg0) {
      injectOfflineSnackbar(arg0);
    }

    @Override
    public void inject(TGPuzzleDetailViewModel arg0) {
      injectTGPuzzleDetailViewModel(arg0);
    }

    @Override
    public void inject(PinchPlayerConfigManager arg0) {
      injectPinchPlayerConfigManager(arg0);
    }

    @Override
    public void inject(ExpandedPlayerActivity arg0) {
      injectExpandedPlayerActivity(arg0);
    }

    @Override
    public void inject(TGPlayerBaseViewModel arg0) {
      injectTGPlayerBaseViewModel(arg0);
    }

    @Override
    public void inject(TGPodcastProgramDetailViewModel arg0) {
      injectTGPodcastProgramDetailViewModel(arg0);
    }

    @Override
    public void inject(DetailPlayerViewModel arg0) {
      injectDetailPlayerViewModel(arg0);
    }

    /**
     * Most singletons are first created here, because this is the first injection to call get() on
     * them. Traced: airshipManagerProvider.get() needs the user service, which needs the auth0
     * config, then the bootstrap manager, then the main OkHttp client, then a dispatcher from the
     * executor provider. All nine provider reads here are cached; only the settings manager is
     * new.
     */
    public final TGApplication injectApplication(TGApplication instance) {
      TGApplication_MembersInjector.injectUserService(instance, (UserService) providesUserServiceProvider.get());
      TGApplication_MembersInjector.injectSettingsManager(instance, settingsManager());
      TGApplication_MembersInjector.injectAnalytics(instance, (Analytics) provideAnalyticsProvider.get());
      TGApplication_MembersInjector.injectThirdPartSdks(instance, (ThirdParties) provideThirdPartiesProvider.get());
      TGApplication_MembersInjector.injectOkHttpClient(instance, (OkHttpClient) provideOkHttpClientProvider.get());
      TGApplication_MembersInjector.injectMAirshipManager(instance, (AirshipManager) airshipManagerProvider.get());
      TGApplication_MembersInjector.injectMConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGApplication_MembersInjector.injectMAdvertisingProvider(instance, (TGAdvertisingIdProvider) provideAdvertisingIdProvider.get());
      TGApplication_MembersInjector.injectMSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGApplication_MembersInjector.injectMTwipeManager(instance, (TwipeManager) twipeManagerProvider.get());
      return instance;
    }

    /**
     * The dialog's factory is the root one, which holds only the notification settings and main
     * tabs entries.
     */
    public final NotificationSettingsDialog injectNotificationSettingsDialog(
        NotificationSettingsDialog instance) {
      NotificationSettingsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final OfflineSnackbar injectOfflineSnackbar(OfflineSnackbar instance) {
      OfflineSnackbar_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      return instance;
    }

    /**
     * The eight base activity setters, in the order every activity subclass method below repeats
     * them: settings, network, consent, user service, articles, analytics, then the login and
     * register routes.
     */
    public final TGBaseActivity injectTGBaseActivity(TGBaseActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      return instance;
    }

    /**
     * Base setters first, then the detail activity's own two. settingsManager() runs twice here,
     * so the base field and the detail field hold different TGSettingsManager objects.
     */
    public final TGDetailActivity injectTGDetailActivity(TGDetailActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGDetailActivity_MembersInjector.injectSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGDetailActivity_MembersInjector.injectSetMSettingsManager(instance, settingsManager());
      return instance;
    }

    /**
     * The splash activity's cache is the same cached ITGCacheManager that the grid fragment, the
     * header view model and the newsstand fragment receive.
     */
    public final TGSplashActivity injectTGSplashActivity(TGSplashActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGSplashActivity_MembersInjector.injectSetSharedPreferencesCache(instance, (ITGCacheManager) provideCacheManagerProvider.get());
      return instance;
    }

    /**
     * This overload uses the root factory, which has no TagOverviewViewModel entry.
     * TagComponentImpl's overload for the same activity uses a factory that does have one.
     */
    public final TagOverviewActivity injectTagOverviewActivity(TagOverviewActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Resources come from resources(), a new request per injection, not from
     * provideResourcesProvider.
     */
    public final TGMediaDetailViewModel injectTGMediaDetailViewModel(TGMediaDetailViewModel instance) {
      TGMediaDetailViewModel_MembersInjector.injectMArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGMediaDetailViewModel_MembersInjector.injectMResources(instance, resources());
      return instance;
    }

    /**
     * Player base view models get the cached TGPlayer and the cached tracking use case. The
     * podcast program and detail player methods repeat these two setters before their own.
     */
    public final TGPlayerBaseViewModel injectTGPlayerBaseViewModel(TGPlayerBaseViewModel instance) {
      TGPlayerBaseViewModel_MembersInjector.injectPlayer(instance, (TGPlayer) providePlayerProvider.get());
      TGPlayerBaseViewModel_MembersInjector.injectTrackingPodcastEpisodeUseCase(instance, (TrackingPodcastEpisodeUseCase) provideTrackingPodcastEpisodeUseCaseProvider.get());
      return instance;
    }

    /**
     * The base player setters first, then the API manager, a fresh analytics helper and the cached
     * analytics repository.
     */
    public final TGPodcastProgramDetailViewModel injectTGPodcastProgramDetailViewModel(
        TGPodcastProgramDetailViewModel instance) {
      TGPlayerBaseViewModel_MembersInjector.injectPlayer(instance, (TGPlayer) providePlayerProvider.get());
      TGPlayerBaseViewModel_MembersInjector.injectTrackingPodcastEpisodeUseCase(instance, (TrackingPodcastEpisodeUseCase) provideTrackingPodcastEpisodeUseCaseProvider.get());
      TGPodcastProgramDetailViewModel_MembersInjector.injectApiManager(instance, (TGApiManager) apiManagerProvider.get());
      TGPodcastProgramDetailViewModel_MembersInjector.injectAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGPodcastProgramDetailViewModel_MembersInjector.injectAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * The UserRepository here is the object from provideOnboardingRepositoryProvider, the same one
     * behind every ObserveUserStateUseCase.
     */
    public final TGProfileViewModel injectTGProfileViewModel(TGProfileViewModel instance) {
      TGProfileViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGProfileViewModel_MembersInjector.injectSetThirdParties(instance, (ThirdParties) provideThirdPartiesProvider.get());
      TGProfileViewModel_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGProfileViewModel_MembersInjector.injectSetUserRepository(instance, (UserRepository) provideOnboardingRepositoryProvider.get());
      TGProfileViewModel_MembersInjector.injectSetSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGProfileViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGProfileViewModel_MembersInjector.injectSetEditProfileRoute(instance, (EditProfileRouteContract) provideEditProfileRouteContractProvider.get());
      return instance;
    }

    /**
     * After the base setters, the bootstrap manager is passed as a BootstrapDataSource, followed
     * by a fresh subscription URL interceptor and a fresh analytics helper.
     */
    public final TGPuzzleDetailActivity injectTGPuzzleDetailActivity(TGPuzzleDetailActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGPuzzleDetailActivity_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGPuzzleDetailActivity_MembersInjector.injectSetSubscriptionUrlInterceptor(instance, tGSubscriptionUrlInterceptor());
      TGPuzzleDetailActivity_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      return instance;
    }

    /**
     * Twelve setters. The show-subscribe, user-state and premium-access use cases are each freshly
     * built, which gives two open-for-all and three user-state use cases per injection; everything
     * else is cached.
     */
    public final TGPuzzleDetailViewModel injectTGPuzzleDetailViewModel(TGPuzzleDetailViewModel instance) {
      TGPuzzleDetailViewModel_MembersInjector.injectObserveShowSubscribeUseCase(instance, getObserveShowSubscribeUseCase());
      TGPuzzleDetailViewModel_MembersInjector.injectSetArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetApiManager(instance, (TGApiManager) apiManagerProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetObserveUserStateUseCase(instance, getObserveUserStateUseCase());
      TGPuzzleDetailViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetPaywallRoute(instance, (PaywallRouteContract) providePaywallRouteContractProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetLoginRoute(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetRegisterRoute(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetSubscribeRoute(instance, (SubscriptionRouteContract) provideSubscriptionRouteContractProvider.get());
      TGPuzzleDetailViewModel_MembersInjector.injectSetObservePremiumAccessUseCase(instance, getObservePremiumAccessUseCase());
      return instance;
    }

    /**
     * All three are cached, so the splash view model shares them with every other consumer. The
     * EEA data source is the one behind getGetIsInEeaUseCase() as well.
     */
    public final TGSplashViewModel injectTGSplashViewModel(TGSplashViewModel instance) {
      TGSplashViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGSplashViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGSplashViewModel_MembersInjector.injectSetEeaDataSource(instance, (EeaDataSource) provideEeaDataSourceProvider.get());
      return instance;
    }

    /**
     * The bootstrap manager and the analytics repository are shared singletons; the settings
     * manager is new for each injection.
     */
    public final TGVideoBlockViewModel injectTGVideoBlockViewModel(TGVideoBlockViewModel instance) {
      TGVideoBlockViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGVideoBlockViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGVideoBlockViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    public final TGVrouwBlockViewModel injectTGVrouwBlockViewModel(TGVrouwBlockViewModel instance) {
      TGVrouwBlockViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGVrouwBlockViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    public final VideoBlockData injectVideoBlockData(VideoBlockData instance) {
      VideoBlockData_MembersInjector.injectBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      return instance;
    }

    /**
     * After the base setters it gets a new VideoPlayer from videoPlayer(), not shared with the
     * fullscreen video activity.
     */
    public final VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      VideoPlayerActivity_MembersInjector.injectSetVideoPlayer(instance, videoPlayer());
      return instance;
    }

    /**
     * Fourteen setters. It has the same fresh-use-case pattern as the puzzle view model, giving
     * two open-for-all and three user-state use cases per injection, and its resources, settings
     * manager and analytics helper are also requested anew.
     */
    public final VideoPlayerViewModel injectVideoPlayerViewModel(VideoPlayerViewModel instance) {
      VideoPlayerViewModel_MembersInjector.injectObserveShowSubscribeUseCase(instance, getObserveShowSubscribeUseCase());
      VideoPlayerViewModel_MembersInjector.injectSetApiManager(instance, (TGApiManager) apiManagerProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetResources(instance, resources());
      VideoPlayerViewModel_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      VideoPlayerViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetObserveUserStateUseCase(instance, getObserveUserStateUseCase());
      VideoPlayerViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      VideoPlayerViewModel_MembersInjector.injectSetPaywallRoute(instance, (PaywallRouteContract) providePaywallRouteContractProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetLoginRoute(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetRegisterRoute(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetSubscribeRoute(instance, (SubscriptionRouteContract) provideSubscriptionRouteContractProvider.get());
      VideoPlayerViewModel_MembersInjector.injectSetObservePremiumAccessUseCase(instance, getObservePremiumAccessUseCase());
      return instance;
    }

    /**
     * The base setters, then the bootstrap manager as a BootstrapDataSource.
     */
    public final CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      CommentsActivity_MembersInjector.injectBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      return instance;
    }

    /**
     * The user service is shared; the open-for-all use case and the settings manager are built new
     * for each injection.
     */
    public final CommentsViewModel injectCommentsViewModel(CommentsViewModel instance) {
      CommentsViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      CommentsViewModel_MembersInjector.injectSetObserveOpenForAllUseCase(instance, getObserveOpenForAllUseCase());
      CommentsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      return instance;
    }

    /**
     * Only the two player base setters, the same as injectTGPlayerBaseViewModel.
     */
    public final DetailPlayerViewModel injectDetailPlayerViewModel(DetailPlayerViewModel instance) {
      TGPlayerBaseViewModel_MembersInjector.injectPlayer(instance, (TGPlayer) providePlayerProvider.get());
      TGPlayerBaseViewModel_MembersInjector.injectTrackingPodcastEpisodeUseCase(instance, (TrackingPodcastEpisodeUseCase) provideTrackingPodcastEpisodeUseCaseProvider.get());
      return instance;
    }

    /**
     * Only the eight base activity setters; this activity adds no fields of its own here.
     */
    public final ExpandedPlayerActivity injectExpandedPlayerActivity(ExpandedPlayerActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      return instance;
    }

    /**
     * Five cached player-configuration objects. The pinch player and TGPlayer themselves are not
     * set here.
     */
    public final PinchPlayerConfigManager injectPinchPlayerConfigManager(PinchPlayerConfigManager instance) {
      PinchPlayerConfigManager_MembersInjector.injectPlayerImageLoader(instance, (PlayerImageLoader) providePlayerImageLoaderProvider.get());
      PinchPlayerConfigManager_MembersInjector.injectPlaybackPreparerFactory(instance, (TGPlaybackPreparerFactory) providePlayBackPreparerProvider.get());
      PinchPlayerConfigManager_MembersInjector.injectDescriptionAdapterFactory(instance, (DescriptionAdapterFactory) provideDescriptionAdapterFactoryProvider.get());
      PinchPlayerConfigManager_MembersInjector.injectNotificationManagerFactory(instance, (NotificationManagerFactory) provideNotificationManagerFactoryProvider.get());
      PinchPlayerConfigManager_MembersInjector.injectQueueNavigatorFactory(instance, (QueueNavigatorFactory) provideQueueNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * BasePagedViewModel's network manager is set before the search view model's own fields. The
     * same base setter also starts the app page and article detail view model methods.
     */
    public final SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      SearchViewModel_MembersInjector.injectApiManager(instance, (TGApiManager) apiManagerProvider.get());
      SearchViewModel_MembersInjector.injectSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      SearchViewModel_MembersInjector.injectAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      SearchViewModel_MembersInjector.injectDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      return instance;
    }

    public final SliderBlockViewModel injectSliderBlockViewModel(SliderBlockViewModel instance) {
      SliderBlockViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * Both values are app-wide singletons, so every ad manager shares the same analytics
     * repository and network manager.
     */
    public final TGAdManager injectTGAdManager(TGAdManager instance) {
      TGAdManager_MembersInjector.injectSetSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGAdManager_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      return instance;
    }

    /**
     * Eleven setters. The section state manager is the singleton shared with the grid fragment,
     * while the analytics helper and the slider remote-config use case are new for each injection.
     */
    public final TGAppPageViewModel injectTGAppPageViewModel(TGAppPageViewModel instance) {
      BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetApiManager(instance, (TGApiManager) apiManagerProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetSectionStateManager(instance, (TGSectionStateManager) provideTGSingletonProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetInterstitialManager(instance, (ITGInterstitialManager) provideInterstitialManagerProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGAppPageViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGAppPageViewModel_MembersInjector.injectSetGetSliderRemoteConfigUseCase(instance, getGetSliderRemoteConfigUseCase());
      TGAppPageViewModel_MembersInjector.injectSetArticleDetailRoute(instance, (ArticleDetailRouteContract) provideArticleDetailsRouteContractProvider.get());
      return instance;
    }

    /**
     * The two remote-config use cases, the ad interceptor and the analytics helper are new for
     * each injection. The location manager, consent manager and advertising id provider are
     * cached.
     */
    public final TGArticleDetailFragment injectTGArticleDetailFragment(TGArticleDetailFragment instance) {
      TGArticleDetailFragment_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGArticleDetailFragment_MembersInjector.injectSetLocationManager(instance, (TGLocationManager) getLocationManagerProvider.get());
      TGArticleDetailFragment_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGArticleDetailFragment_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGArticleDetailFragment_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGArticleDetailFragment_MembersInjector.injectSetAdvertisingIdProvider(instance, (TGAdvertisingIdProvider) provideAdvertisingIdProvider.get());
      TGArticleDetailFragment_MembersInjector.injectSetAdCustomParamsInterceptor(instance, tGAdCustomParamsInterceptor());
      TGArticleDetailFragment_MembersInjector.injectSetGetSliderRemoteConfigUseCase(instance, getGetSliderRemoteConfigUseCase());
      TGArticleDetailFragment_MembersInjector.injectSetGetAdsRemoteConfigUseCase(instance, getGetAdsRemoteConfigUseCase());
      return instance;
    }

    /**
     * Twenty-one setters. New per injection: a settings manager, an analytics helper, three use
     * cases built directly, and the premium-access and show-subscribe composites. The date format,
     * routes, Ciam repository and managers are shared singletons.
     */
    public final TGArticleDetailItemViewModel injectTGArticleDetailItemViewModel(
        TGArticleDetailItemViewModel instance) {
      TGArticleDetailItemViewModel_MembersInjector.injectSetArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetApiManager(instance, (TGApiManager) apiManagerProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetSettingManager(instance, settingsManager());
      TGArticleDetailItemViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetSimpleDateFormat(instance, (SimpleDateFormat) provideSimpleDateFormatProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetObserveUserStateUseCase(instance, getObserveUserStateUseCase());
      TGArticleDetailItemViewModel_MembersInjector.injectSetGetPaywallContentStateUseCase(instance, getGetPaywallContentUseCase());
      TGArticleDetailItemViewModel_MembersInjector.injectSetGetVerifyEmailContentUseCase(instance, getGetVerifyEmailContentUseCase());
      TGArticleDetailItemViewModel_MembersInjector.injectSetInterstitialManager(instance, (ITGInterstitialManager) provideInterstitialManagerProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGArticleDetailItemViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetPaywallRoute(instance, (PaywallRouteContract) providePaywallRouteContractProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetLoginRoute(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetRegisterRoute(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetSubscribeRoute(instance, (SubscriptionRouteContract) provideSubscriptionRouteContractProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetObservePremiumAccessUseCase(instance, getObservePremiumAccessUseCase());
      TGArticleDetailItemViewModel_MembersInjector.injectSetObserveShowSubscribeUseCase(instance, getObserveShowSubscribeUseCase());
      TGArticleDetailItemViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGArticleDetailItemViewModel_MembersInjector.injectSetCiamRepository(instance, (CiamRepository) provideCiamRepositoryProvider.get());
      return instance;
    }

    /**
     * The paged base setter comes first. MediaPlayerManager is constructed directly, one per
     * injection, outside any provider.
     */
    public final TGArticleDetailViewModel injectTGArticleDetailViewModel(TGArticleDetailViewModel instance) {
      BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetResources(instance, resources());
      TGArticleDetailViewModel_MembersInjector.injectSetApiManager(instance, (TGApiManager) apiManagerProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetMediaPlayer(instance, new MediaPlayerManager());
      TGArticleDetailViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGArticleDetailViewModel_MembersInjector.injectSetGetVerifyEmailContentUseCase(instance, getGetVerifyEmailContentUseCase());
      return instance;
    }

    /**
     * Resources and the settings manager are new for each injection; the analytics repository is
     * shared.
     */
    public final TGArticleGridItemViewModel injectTGArticleGridItemViewModel(
        TGArticleGridItemViewModel instance) {
      TGArticleGridItemViewModel_MembersInjector.injectResources(instance, resources());
      TGArticleGridItemViewModel_MembersInjector.injectSettingsManager(instance, settingsManager());
      TGArticleGridItemViewModel_MembersInjector.injectAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    public final TGColumnsBlockViewModel injectTGColumnsBlockViewModel(TGColumnsBlockViewModel instance) {
      TGColumnsBlockViewModel_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGColumnsBlockViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    /**
     * The adapter gets a helper from tMGAnalyticsHelper(), so it is not the cached AnalyticsHelper
     * instance.
     */
    public final TGDetailAdapter injectTGDetailAdapter(TGDetailAdapter instance) {
      TGDetailAdapter_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      return instance;
    }

    /**
     * The feedback widget manager is the cached one built over the context and the bootstrap
     * manager.
     */
    public final TGFeedbackViewModel injectTGFeedbackViewModel(TGFeedbackViewModel instance) {
      TGFeedbackViewModel_MembersInjector.injectSetMFeedbackWidgetManager(instance, (TGFeedbackWidgetManager) provideFeedbackWidgetManagerProvider.get());
      TGFeedbackViewModel_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    public final TGFontScaleSettingsViewModel injectTGFontScaleSettingsViewModel(
        TGFontScaleSettingsViewModel instance) {
      TGFontScaleSettingsViewModel_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      return instance;
    }

    /**
     * Gets its own VideoPlayer from videoPlayer(), together with a fresh analytics helper.
     */
    public final TGFullscreenVideoActivity injectTGFullscreenVideoActivity(
        TGFullscreenVideoActivity instance) {
      TGFullscreenVideoActivity_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGFullscreenVideoActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGFullscreenVideoActivity_MembersInjector.injectSetVideoPlayer(instance, videoPlayer());
      return instance;
    }

    /**
     * Twelve setters. The cache manager and section state manager are shared singletons; the ad
     * interceptor, settings manager, analytics helper and two remote-config use cases are built
     * new.
     */
    public final TGGridFragment injectTGGridFragment(TGGridFragment instance) {
      TGGridFragment_MembersInjector.injectSetMBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGGridFragment_MembersInjector.injectSetMSectionStateManager(instance, (TGSectionStateManager) provideTGSingletonProvider.get());
      TGGridFragment_MembersInjector.injectSetAdvertisingIdProvider(instance, (TGAdvertisingIdProvider) provideAdvertisingIdProvider.get());
      TGGridFragment_MembersInjector.injectSetAdCustomParamsInterceptor(instance, tGAdCustomParamsInterceptor());
      TGGridFragment_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGGridFragment_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGGridFragment_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGGridFragment_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGGridFragment_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGGridFragment_MembersInjector.injectSetSharedPreferencesCache(instance, (ITGCacheManager) provideCacheManagerProvider.get());
      TGGridFragment_MembersInjector.injectSetGetSliderRemoteConfigUseCase(instance, getGetSliderRemoteConfigUseCase());
      TGGridFragment_MembersInjector.injectSetGetAdsRemoteConfigUseCase(instance, getGetAdsRemoteConfigUseCase());
      return instance;
    }

    /**
     * The header's cache is the shared ITGCacheManager singleton.
     */
    public final TGHeaderViewModel injectTGHeaderViewModel(TGHeaderViewModel instance) {
      TGHeaderViewModel_MembersInjector.injectSetSharedPreferencesCache(instance, (ITGCacheManager) provideCacheManagerProvider.get());
      return instance;
    }

    /**
     * The context comes from a direct static call on the stored context module, not from
     * provideContextProvider.
     */
    public final TGInterstitialManager injectTGInterstitialManager(TGInterstitialManager instance) {
      TGInterstitialManager_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGInterstitialManager_MembersInjector.injectSetContext(instance, TGContextModule_ProvideContextFactory.provideContext(tGContextModule));
      return instance;
    }

    /**
     * The section state manager and subscription route are the shared singletons; the analytics
     * helper is new for each injection.
     */
    public final TGMainSectionsFragment injectTGMainSectionsFragment(TGMainSectionsFragment instance) {
      TGMainSectionsFragment_MembersInjector.injectSetBootstrapDataSource(instance, (BootstrapDataSource) provideBootstrapManagerProvider.get());
      TGMainSectionsFragment_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGMainSectionsFragment_MembersInjector.injectSetSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGMainSectionsFragment_MembersInjector.injectSetSectionStateManager(instance, (TGSectionStateManager) provideTGSingletonProvider.get());
      TGMainSectionsFragment_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGMainSectionsFragment_MembersInjector.injectSetSubscribeRoute(instance, (SubscriptionRouteContract) provideSubscriptionRouteContractProvider.get());
      return instance;
    }

    /**
     * The detail route is cached; the show-subscribe use case is built new, with its three inner
     * use cases.
     */
    public final TGMainSectionsViewModel injectTGMainSectionsViewModel(TGMainSectionsViewModel instance) {
      TGMainSectionsViewModel_MembersInjector.injectDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      TGMainSectionsViewModel_MembersInjector.injectObserveShowSubscribeUseCase(instance, getObserveShowSubscribeUseCase());
      return instance;
    }

    /**
     * The eight base setters, then seven of its own. Its ViewModelFactory is the root one, whose
     * two entries include MainTabsViewModel.
     */
    public final TGMainTabsActivity injectTGMainTabsActivity(TGMainTabsActivity instance) {
      TGBaseActivity_MembersInjector.injectSetSettingsManager(instance, settingsManager());
      TGBaseActivity_MembersInjector.injectSetNetworkManager(instance, (NetworkManager) networkManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetConsentManager(instance, (ConsentManager) provideConsentManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetUserService(instance, (UserService) providesUserServiceProvider.get());
      TGBaseActivity_MembersInjector.injectSetTGArticlesManager(instance, (TGArticlesManager) articlesManagerProvider.get());
      TGBaseActivity_MembersInjector.injectSetAnalyticsRepository(instance, (AnalyticsRepository) provideAnalyticsRepositoryProvider.get());
      TGBaseActivity_MembersInjector.injectSetLoginRouteContract(instance, (LoginRouteContract) provideLoginRouteProvider.get());
      TGBaseActivity_MembersInjector.injectSetRegisterRouteContract(instance, (RegisterRouteContract) provideRegisterRouteProvider.get());
      TGMainTabsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TGMainTabsActivity_MembersInjector.injectSetMSectionStateManager(instance, (TGSectionStateManager) provideTGSingletonProvider.get());
      TGMainTabsActivity_MembersInjector.injectSetAnalyticsHelper(instance, tMGAnalyticsHelper());
      TGMainTabsActivity_MembersInjector.injectSetSharedAnalyticsRepository(instance, (SharedAnalyticsRepository) provideSharedAnalyticsRepositoryProvider.get());
      TGMainTabsActivity_MembersInjector.injectSetDetailRoute(instance, (DetailRouteContract) provideDetailsRouteContractProvider.get());
      TGMainTabsActivity_MembersInjector.injectSetTagRoute(instance, (TagListRouteContract) provideTagListRouteContractProvider.get());
      TGMainTabsActivity_MembersInjector.injectSetPushNotificationRepository(instance, (PushNotificationRepository) providePushNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * Each call returns a new factory wrapping this root, and each factory's create() builds a new
     * child graph. Child graphs are never shared between calls, so per-child cached providers
     * start empty each time.
     */
    @Override
    public NewspaperComponent.Factory newspaperComponent() {
      return new NewspaperComponentFactory(tGComponentImpl);
    }

    @Override
    public NewspaperNewComponent.Factory newspaperNewComponent() {
      return new NewspaperNewComponentFactory(tGComponentImpl);
    }

    @Override
    public InfoComponent.Factory infoComponent() {
      return new InfoComponentFactory(tGComponentImpl);
    }

    @Override
    public CoreUiComponent.Factory coreUiComponent() {
      return new CoreUiComponentFactory(tGComponentImpl);
    }

    @Override
    public OnboardingComponent.Factory onboardingComponent() {
      return new OnboardingComponentFactory(tGComponentImpl);
    }

    @Override
    public TagComponent.Factory tagComponent() {
      return new TagComponentFactory(tGComponentImpl);
    }

    @Override
    public AnalyticsComponent.Factory analyticsComponent() {
      return new AnalyticsComponentFactory(tGComponentImpl);
    }
  }

  /**
   * Child graph of the newer newspaper screens. Unlike NewspaperComponentImpl, it creates no
   * network or repository providers of its own. Its four view model providers read the root's
   * cached repositories, so every instance sees the same newsstand, issue and asset objects.
   */
  public static final class NewspaperNewComponentImpl implements NewspaperNewComponent {
    public final TGComponentImpl tGComponentImpl;

    public final NewspaperNewComponentImpl newspaperNewComponentImpl = this;

    public Provider newsstandViewModelProvider;

    public Provider getNightModeEnabledUseCaseProvider;

    public Provider newspaperInfoViewModelProvider;

    public Provider newspaperAccessViewModelProvider;

    public Provider newspaperEditionsViewModelProvider;

    /**
     * Runs initialize at once, reading root provider fields that the root constructor has already
     * filled.
     */
    public NewspaperNewComponentImpl(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
      initialize();
    }

    public final void initialize() {
      // Unscoped: each newsstand view model gets ten dependencies, all from the root, including
      // the shared issue state machine and twipe manager.
      this.newsstandViewModelProvider = NewsstandViewModel_Factory.create(tGComponentImpl.providesUserServiceProvider, tGComponentImpl.provideNewspaperRepositoryProvider, tGComponentImpl.provideAssetsRepositoryProvider, tGComponentImpl.provideNewspaperInfoRepositoryProvider, tGComponentImpl.settingsManagerProvider, tGComponentImpl.provideIssueStateMachineProvider, tGComponentImpl.provideCacheManagerProvider, tGComponentImpl.provideResourcesProvider, tGComponentImpl.twipeManagerProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
      // This graph's own unscoped night-mode use case over the root application repository.
      // InfoComponentImpl and NewspaperComponentImpl each define the same binding separately.
      this.getNightModeEnabledUseCaseProvider = GetNightModeEnabledUseCase_Factory.create(tGComponentImpl.provideApplicationRepositoryProvider);
      this.newspaperInfoViewModelProvider = NewspaperInfoViewModel_Factory.create(tGComponentImpl.provideNewspaperInfoRepositoryProvider, getNightModeEnabledUseCaseProvider);
      // Uses the root's unscoped show-subscribe provider, so each access view model builds its own
      // composite use case.
      this.newspaperAccessViewModelProvider = NewspaperAccessViewModel_Factory.create(tGComponentImpl.provideNewspaperProductRepositoryProvider, tGComponentImpl.provideLoginRouteProvider, tGComponentImpl.provideRegisterRouteProvider, tGComponentImpl.provideSubscriptionRouteContractProvider, tGComponentImpl.provideAnalyticsRepositoryProvider, tGComponentImpl.observeShowSubscribeUseCaseProvider);
      this.newspaperEditionsViewModelProvider = NewspaperEditionsViewModel_Factory.create(tGComponentImpl.provideNewspaperRepositoryProvider, tGComponentImpl.provideCacheManagerProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
    }

    @Override
    public void inject(NewspaperAccessActivity arg0) {
      injectNewspaperAccessActivity(arg0);
    }

    @Override
    public void inject(NewsstandFragment arg0) {
      injectNewsstandFragment(arg0);
    }

    @Override
    public void inject(NewspaperInfoDialog arg0) {
      injectNewspaperInfoDialog(arg0);
    }

    @Override
    public void inject(NewspaperEditionsSelectionDialog arg0) {
      injectNewspaperEditionsSelectionDialog(arg0);
    }

    /**
     * ThemedActivity's factory setter runs first, then the access activity's cached
     * AnalyticsHelper.
     */
    public final NewspaperAccessActivity injectNewspaperAccessActivity(NewspaperAccessActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NewspaperAccessActivity_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) tGComponentImpl.provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * The newsstand fragment gets the cached AnalyticsHelper, a child factory holding the
     * newsstand view model entry, and the shared cache manager.
     */
    public final NewsstandFragment injectNewsstandFragment(NewsstandFragment instance) {
      NewsstandFragment_MembersInjector.injectAnalyticsHelper(instance, (AnalyticsHelper) tGComponentImpl.provideAnalyticsHelperProvider.get());
      NewsstandFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      NewsstandFragment_MembersInjector.injectSetSharedPreferencesCache(instance, (ITGCacheManager) tGComponentImpl.provideCacheManagerProvider.get());
      return instance;
    }

    public final NewspaperInfoDialog injectNewspaperInfoDialog(NewspaperInfoDialog instance) {
      NewspaperInfoDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final NewspaperEditionsSelectionDialog injectNewspaperEditionsSelectionDialog(
        NewspaperEditionsSelectionDialog instance) {
      // The base dialog's settings manager comes from the root's settingsManager(), so it is a new
      // instance on each injection.
      TGBaseBottomOrFloatingDialogFragment_MembersInjector.injectSetSettingsManager(instance, tGComponentImpl.settingsManager());
      NewspaperEditionsSelectionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Six entries: the root's two plus four newspaper view models. builderWithExpectedSize(6) only
     * presizes the map; build() throws IllegalArgumentException on a duplicate key.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.builderWithExpectedSize(6).put(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider).put(MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider).put(NewsstandViewModel.class, newsstandViewModelProvider).put(NewspaperInfoViewModel.class, newspaperInfoViewModelProvider).put(NewspaperAccessViewModel.class, newspaperAccessViewModelProvider).put(NewspaperEditionsViewModel.class, newspaperEditionsViewModelProvider).build();
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Child graph for the info, settings, about, service and flavor screens. Its scoped providers
   * cache per InfoComponentImpl, and the fresh modules its factory passes in mean each create()
   * starts with empty caches.
   */
  public static final class InfoComponentImpl implements InfoComponent {
    public final TGComponentImpl tGComponentImpl;

    public final InfoComponentImpl infoComponentImpl = this;

    public Provider trackGlitrScreensUseCaseProvider;

    public Provider infoViewModelProvider;

    public Provider refreshRemoteConfigUseCaseProvider;

    public Provider localSettingsViewModelImplProvider;

    public Provider setInboxMessageReadCaseProvider;

    public Provider getNightModeEnabledUseCaseProvider;

    public Provider getSettingsNotificationsEnabledUseCaseProvider;

    public Provider provideSettingsRepository$info_peldalioReleaseProvider;

    public Provider provideSettingsUIUseCase$info_peldalioReleaseProvider;

    public Provider provideSetFontScaleUseCase$info_peldalioReleaseProvider;

    public Provider setNightModeEnabledUseCaseProvider;

    public Provider provideSetAutoDeleteUseCase$info_peldalioReleaseProvider;

    public Provider provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseProvider;

    public Provider settingsTrackingStringsProvider;

    public Provider settingsViewModelProvider;

    public Provider provideFlavorUseCase$info_peldalioReleaseProvider;

    public Provider provideVersionName$info_peldalioReleaseProvider;

    public Provider provideVersionNameUseCase$info_peldalioReleaseProvider;

    public Provider aboutViewModelProvider;

    public Provider serviceViewModelProvider;

    public Provider provideFlavorSelectionRepository$info_peldalioReleaseProvider;

    public Provider provideObserveEnvironmentFlavorUseCase$info_peldalioReleaseProvider;

    public Provider provideSetEnvironmentFlavorUseCase$info_peldalioReleaseProvider;

    public Provider provideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseProvider;

    public Provider flavorSelectionViewModelProvider;

    /**
     * Stores the parent, then wires this graph's bindings from the three modules the factory
     * created.
     */
    public InfoComponentImpl(TGComponentImpl tGComponentImpl, RepositoryModule repositoryModulemodule,
        nl.velmevo.info.di.modules.UseCaseModule useCaseModulemodule,
        ProvidesModule providesModulemodule) {
      this.tGComponentImpl = tGComponentImpl;
      initialize(repositoryModulemodule, useCaseModulemodule, providesModulemodule);
    }

    /**
     * Same dependency-order rule as the root: each line reads only fields set on earlier lines or
     * in the root.
     */
    public final void initialize(RepositoryModule repositoryModulemodule,
        nl.velmevo.info.di.modules.UseCaseModule useCaseModulemodule,
        ProvidesModule providesModulemodule) {
      // Cached per InfoComponentImpl. TagComponentImpl makes the same use case unscoped.
      this.trackGlitrScreensUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideTrackGlitrScreensUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, tGComponentImpl.provideSharedAnalyticsRepositoryProvider));
      this.infoViewModelProvider = InfoViewModel_Factory.create(trackGlitrScreensUseCaseProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
      this.refreshRemoteConfigUseCaseProvider = RefreshRemoteConfigUseCase_Factory.create(tGComponentImpl.provideRemoteConfigRepositoryProvider);
      // The local settings view model reads the root's cache manager and Firebase remote config
      // directly, plus a refresh use case over the remote config repository.
      this.localSettingsViewModelImplProvider = LocalSettingsViewModelImpl_Factory.create(tGComponentImpl.provideCacheManagerProvider, tGComponentImpl.providesFirebaseRemoteConfigProvider, refreshRemoteConfigUseCaseProvider);
      this.setInboxMessageReadCaseProvider = SetInboxMessageReadCase_Factory.create(tGComponentImpl.provideCacheManagerProvider);
      this.getNightModeEnabledUseCaseProvider = GetNightModeEnabledUseCase_Factory.create(tGComponentImpl.provideApplicationRepositoryProvider);
      this.getSettingsNotificationsEnabledUseCaseProvider = GetSettingsNotificationsEnabledUseCase_Factory.create(tGComponentImpl.providePushNotificationRepositoryProvider);
      // Settings repository cached per child instance. Five use cases in this graph read it:
      // settings UI, night mode, auto delete, mobile download and flavor.
      this.provideSettingsRepository$info_peldalioReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory.create(repositoryModulemodule, tGComponentImpl.provideApplicationSettingsLocalDataSourceProvider, tGComponentImpl.provideSharedAnalyticsRepositoryProvider));
      this.provideSettingsUIUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideSettingsRepository$info_peldalioReleaseProvider));
      this.provideSetFontScaleUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, tGComponentImpl.provideApplicationRepositoryProvider));
      this.setNightModeEnabledUseCaseProvider = SetNightModeEnabledUseCase_Factory.create(provideSettingsRepository$info_peldalioReleaseProvider);
      this.provideSetAutoDeleteUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideSettingsRepository$info_peldalioReleaseProvider));
      this.provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideSettingsRepository$info_peldalioReleaseProvider));
      this.settingsTrackingStringsProvider = SettingsTrackingStrings_Factory.create(tGComponentImpl.provideContextProvider);
      // Twenty-two providers passed by position. Because the fields are raw Providers, swapping
      // two compiles with only an unchecked warning and fails at get() with ClassCastException
      // when their types differ.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(tGComponentImpl.getInboxMessagesUseCaseProvider, setInboxMessageReadCaseProvider, getNightModeEnabledUseCaseProvider, getSettingsNotificationsEnabledUseCaseProvider, provideSettingsUIUseCase$info_peldalioReleaseProvider, tGComponentImpl.observeUserStateUseCaseProvider, tGComponentImpl.observeOpenForAllUseCaseProvider, tGComponentImpl.observeNotificationSettingsUseCaseProvider, provideSetFontScaleUseCase$info_peldalioReleaseProvider, setNightModeEnabledUseCaseProvider, provideSetAutoDeleteUseCase$info_peldalioReleaseProvider, provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseProvider, tGComponentImpl.toggleNotificationUseCaseProvider, tGComponentImpl.provideLoginRouteProvider, tGComponentImpl.provideSubscriptionRouteContractProvider, tGComponentImpl.provideRegisterRouteProvider, tGComponentImpl.provideProfileRouteContractProvider, tGComponentImpl.provideWebLinkRouteContractProvider, tGComponentImpl.providePushNotificationRepositoryProvider, tGComponentImpl.observeShowSubscribeUseCaseProvider, settingsTrackingStringsProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
      this.provideFlavorUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideSettingsRepository$info_peldalioReleaseProvider));
      // The version name is computed once per child instance, from the root context provider.
      this.provideVersionName$info_peldalioReleaseProvider = DoubleCheck.provider(ProvidesModule_ProvideVersionNameFactory.create(providesModulemodule, tGComponentImpl.provideContextProvider));
      this.provideVersionNameUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideVersionNameUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideVersionName$info_peldalioReleaseProvider));
      this.aboutViewModelProvider = AboutViewModel_Factory.create(getNightModeEnabledUseCaseProvider, provideFlavorUseCase$info_peldalioReleaseProvider, provideVersionNameUseCase$info_peldalioReleaseProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
      this.serviceViewModelProvider = ServiceViewModel_Factory.create(tGComponentImpl.provideAnalyticsRepositoryProvider);
      // Reads the root's context, application settings, bootstrap manager, newspaper database and
      // user service. The three flavor use cases below share this one repository.
      this.provideFlavorSelectionRepository$info_peldalioReleaseProvider = DoubleCheck.provider(RepositoryModule_ProvideFlavorSelectionRepository$info_peldalioReleaseFactory.create(repositoryModulemodule, tGComponentImpl.provideContextProvider, tGComponentImpl.provideApplicationSettingsLocalDataSourceProvider, tGComponentImpl.provideBootstrapManagerProvider, tGComponentImpl.providesNewspaperDatabaseProvider, tGComponentImpl.providesUserServiceProvider));
      this.provideObserveEnvironmentFlavorUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideFlavorSelectionRepository$info_peldalioReleaseProvider));
      this.provideSetEnvironmentFlavorUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideFlavorSelectionRepository$info_peldalioReleaseProvider));
      this.provideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory.create(useCaseModulemodule, provideFlavorSelectionRepository$info_peldalioReleaseProvider));
      // Combines the three flavor use cases with the splash and local settings routes and the
      // refresh use case defined earlier in this graph.
      this.flavorSelectionViewModelProvider = FlavorSelectionViewModel_Factory.create(provideObserveEnvironmentFlavorUseCase$info_peldalioReleaseProvider, provideSetEnvironmentFlavorUseCase$info_peldalioReleaseProvider, provideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseProvider, tGComponentImpl.provideSplashRouteContractProvider, tGComponentImpl.provideLocalSettingsRouteContractProvider, refreshRemoteConfigUseCaseProvider);
    }

    @Override
    public void inject(InfoActivity arg0) {
      injectInfoActivity(arg0);
    }

    @Override
    public void inject(AboutFragment arg0) {
      injectAboutFragment(arg0);
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    @Override
    public void inject(LocalSettingsActivity arg0) {
      injectLocalSettingsActivity(arg0);
    }

    @Override
    public void inject(ServiceFragment arg0) {
      injectServiceFragment(arg0);
    }

    @Override
    public void inject(FlavorSelectionDialog arg0) {
      injectFlavorSelectionDialog(arg0);
    }

    @Override
    public void inject(SettingsMessageDetailActivity arg0) {
      injectSettingsMessageDetailActivity(arg0);
    }

    /**
     * The info activity and the other themed screens of this graph get a factory holding all eight
     * entries, including InfoViewModel.
     */
    public final InfoActivity injectInfoActivity(InfoActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The consent manager and analytics repository are root singletons; the factory is this
     * graph's.
     */
    public final AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectConsentManager(instance, (ConsentManager) tGComponentImpl.provideConsentManagerProvider.get());
      AboutFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AboutFragment_MembersInjector.injectAnalyticsRepository(instance, (AnalyticsRepository) tGComponentImpl.provideAnalyticsRepositoryProvider.get());
      return instance;
    }

    public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final LocalSettingsActivity injectLocalSettingsActivity(LocalSettingsActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ServiceFragment injectServiceFragment(ServiceFragment instance) {
      ServiceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final FlavorSelectionDialog injectFlavorSelectionDialog(FlavorSelectionDialog instance) {
      FlavorSelectionDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final SettingsMessageDetailActivity injectSettingsMessageDetailActivity(
        SettingsMessageDetailActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Eight entries: the root's two plus six info-graph view models; a duplicated key would make
     * build() throw.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.builderWithExpectedSize(8).put(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider).put(MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider).put(InfoViewModel.class, infoViewModelProvider).put(LocalSettingsViewModelImpl.class, localSettingsViewModelImplProvider).put(SettingsViewModel.class, settingsViewModelProvider).put(AboutViewModel.class, aboutViewModelProvider).put(ServiceViewModel.class, serviceViewModelProvider).put(FlavorSelectionViewModel.class, flavorSelectionViewModelProvider).build();
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Child graph for shared UI pieces. It adds one cached night-mode use case and the themed
   * activity view model on top of the root.
   */
  public static final class CoreUiComponentImpl implements CoreUiComponent {
    public final TGComponentImpl tGComponentImpl;

    public final CoreUiComponentImpl coreUiComponentImpl = this;

    public Provider provideGetNightModeEnabledUseCase$coreUi_peldalioReleaseProvider;

    public Provider activityThemedViewModelProvider;

    public CoreUiComponentImpl(TGComponentImpl tGComponentImpl,
        nl.velmevo.coreui.di.UseCaseModule moduleparam) {
      this.tGComponentImpl = tGComponentImpl;
      initialize(moduleparam);
    }

    public final void initialize(nl.velmevo.coreui.di.UseCaseModule moduleparam) {
      // Cached per CoreUiComponentImpl, built from this graph's own use case module over the root
      // application repository.
      this.provideGetNightModeEnabledUseCase$coreUi_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory.create(moduleparam, tGComponentImpl.provideApplicationRepositoryProvider));
      this.activityThemedViewModelProvider = ActivityThemedViewModel_Factory.create(provideGetNightModeEnabledUseCase$coreUi_peldalioReleaseProvider);
    }

    @Override
    public void inject(ItemSelectionDialogFragment arg0) {
      injectItemSelectionDialogFragment(arg0);
    }

    @Override
    public void inject(ThemedActivity arg0) {
      injectThemedActivity(arg0);
    }

    /**
     * This dialog gets only the base dialog's settings manager, new for each injection.
     */
    public final ItemSelectionDialogFragment injectItemSelectionDialogFragment(
        ItemSelectionDialogFragment instance) {
      TGBaseBottomOrFloatingDialogFragment_MembersInjector.injectSetSettingsManager(instance, tGComponentImpl.settingsManager());
      return instance;
    }

    /**
     * Gives ThemedActivity a factory that, unlike the root's, contains ActivityThemedViewModel.
     */
    public final ThemedActivity injectThemedActivity(ThemedActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Three entries through ImmutableMap.of, which throws IllegalArgumentException on duplicate
     * keys.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.of(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider, MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider, ActivityThemedViewModel.class, activityThemedViewModelProvider);
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Child graph for the onboarding activity. It builds its own repository and three region and
   * shown-state use cases over it.
   */
  public static final class OnboardingComponentImpl implements OnboardingComponent {
    public final TGComponentImpl tGComponentImpl;

    public final OnboardingComponentImpl onboardingComponentImpl = this;

    public Provider provideOnboardingRepositoryProvider;

    public Provider provideObserveSelectedRegionUseCaseProvider;

    public Provider provideSelectRegionUseCaseProvider;

    public Provider provideOnboardingShownUseCaseProvider;

    public Provider onboardingViewModelProvider;

    public OnboardingComponentImpl(TGComponentImpl tGComponentImpl,
        nl.velmevo.onboarding.di.module.RepositoryModule repositoryModulemodule,
        nl.velmevo.onboarding.di.module.UseCaseModule useCaseModulemodule) {
      this.tGComponentImpl = tGComponentImpl;
      initialize(repositoryModulemodule, useCaseModulemodule);
    }

    public final void initialize(nl.velmevo.onboarding.di.module.RepositoryModule repositoryModulemodule,
        nl.velmevo.onboarding.di.module.UseCaseModule useCaseModulemodule) {
      // Its own repository over the root's application local data source. This is a different
      // object from the root's provideOnboardingRepositoryProvider, which wraps the user service.
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOnboardingRepositoryFactory.create(repositoryModulemodule, tGComponentImpl.providesApplicationLocalDataSourceProvider));
      // The three use cases here are cached and all share the repository above.
      this.provideObserveSelectedRegionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory.create(useCaseModulemodule, provideOnboardingRepositoryProvider));
      this.provideSelectRegionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideSelectRegionUseCaseFactory.create(useCaseModulemodule, provideOnboardingRepositoryProvider));
      this.provideOnboardingShownUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideOnboardingShownUseCaseFactory.create(useCaseModulemodule, provideOnboardingRepositoryProvider));
      // The view model also reads the root's main tabs route and push notification repository.
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideObserveSelectedRegionUseCaseProvider, provideSelectRegionUseCaseProvider, provideOnboardingShownUseCaseProvider, tGComponentImpl.provideMainTabsRouteContractProvider, tGComponentImpl.providePushNotificationRepositoryProvider);
    }

    @Override
    public void inject(OnboardingActivity arg0) {
      injectOnboardingActivity(arg0);
    }

    /**
     * The activity gets a factory holding the onboarding view model entry.
     */
    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Three entries: the root's two plus OnboardingViewModel.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.of(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider, MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider, OnboardingViewModel.class, onboardingViewModelProvider);
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Child graph for the tag overview screen, layered on the root's article repository and
   * analytics.
   */
  public static final class TagComponentImpl implements TagComponent {
    public final TGComponentImpl tGComponentImpl;

    public final TagComponentImpl tagComponentImpl = this;

    public Provider trackGlitrScreensUseCaseProvider;

    public Provider provideGetTagListUseCase$tags_peldalioReleaseProvider;

    public Provider tagOverviewViewModelProvider;

    public TagComponentImpl(TGComponentImpl tGComponentImpl, UseCaseModule usecasemoduleparam) {
      this.tGComponentImpl = tGComponentImpl;
      initialize(usecasemoduleparam);
    }

    public final void initialize(UseCaseModule usecasemoduleparam) {
      // Unscoped here, so each tag overview view model gets its own tracking use case over the
      // shared analytics repository.
      this.trackGlitrScreensUseCaseProvider = TrackGlitrScreensUseCase_Factory.create(tGComponentImpl.provideSharedAnalyticsRepositoryProvider);
      // Cached per TagComponentImpl, over the root's article repository from the second pass.
      this.provideGetTagListUseCase$tags_peldalioReleaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetTagListUseCase$tags_peldalioReleaseFactory.create(usecasemoduleparam, tGComponentImpl.provideArticleRepositoryProvider));
      this.tagOverviewViewModelProvider = TagOverviewViewModel_Factory.create(tGComponentImpl.provideAnalyticsRepositoryProvider, trackGlitrScreensUseCaseProvider, tGComponentImpl.provideDetailsRouteContractProvider, provideGetTagListUseCase$tags_peldalioReleaseProvider);
    }

    @Override
    public void inject(TagOverviewActivity arg0) {
      injectTagOverviewActivity(arg0);
    }

    /**
     * Uses this graph's factory, which, unlike the root overload for the same activity, contains
     * TagOverviewViewModel.
     */
    public final TagOverviewActivity injectTagOverviewActivity(TagOverviewActivity instance) {
      ThemedActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Three entries: the root's two plus TagOverviewViewModel.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.of(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider, MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider, TagOverviewViewModel.class, tagOverviewViewModelProvider);
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Holds only the parent reference. It defines no providers or inject methods in the code shown.
   */
  public static final class AnalyticsComponentImpl implements AnalyticsComponent {
    public final TGComponentImpl tGComponentImpl;

    public final AnalyticsComponentImpl analyticsComponentImpl = this;

    public AnalyticsComponentImpl(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }
  }

  /**
   * Wraps the root so that each create() can build a new newspaper child graph on demand.
   */
  public static final class NewspaperComponentFactory implements NewspaperComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public NewspaperComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public NewspaperComponent create() {
      // Each call builds a new NewspaperComponentImpl, with its own network stack and issue state
      // machine.
      return new NewspaperComponentImpl(tGComponentImpl);
    }
  }

  /**
   * The child graph of the reader and article pager. Its singletons (network, repositories, issue
   * state machine) are cached per NewspaperComponentImpl; the application keeps one.
   */
  public static final class NewspaperComponentImpl implements NewspaperComponent {
    public final TGComponentImpl tGComponentImpl;

    /**
     * Field initializers run before the constructor body, so this module exists by the time
     * initialize uses it. It is the only module instance this graph creates.
     */
    public final nl.velmevo.newspaper.di.modules.UseCaseModule useCaseModule = new nl.velmevo.newspaper.di.modules.UseCaseModule();

    public Provider provideBaseUrlProvider;

    public Provider provideMoshiProvider;

    public Provider provideBaseOkHttpClientProvider;

    public Provider provideRetrofitProvider;

    public Provider provideNewspaperApiProvider;

    public Provider provideIssueStateMachineProvider;

    public Provider provideFileRetrofitProvider;

    public Provider provideTGFileApiProvider;

    public Provider providesNewspaperIssueDaoProvider;

    public Provider providesNewspaperIssueFileDaoProvider;

    public Provider provideNewspaperRepositoryProvider;

    public Provider provideMetaDataRepositoryProvider;

    public Provider provideAssetsRepositoryProvider;

    public Provider readerViewModelProvider;

    public Provider provideAudioManagerProvider;

    public Provider provideSetFontScaleUseCaseProvider;

    public Provider provideGetArticleAudioUseCaseProvider;

    public Provider provideObserveFontScaleSelectionUseCaseProvider;

    public Provider articlePagerViewModelProvider;

    public Provider getNightModeEnabledUseCaseProvider;

    public Provider provideObserveFontScaleUseCaseProvider;

    public Provider articleViewModelProvider;

    /**
     * Stores the parent first, because initialize reads many root provider fields.
     */
    public NewspaperComponentImpl(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
      initialize();
    }

    /**
     * Builds this graph's own network, issue, repository and use case bindings. The network and
     * repository ones are cached per child instance, and the order follows their dependencies.
     */
    public final void initialize() {
      // The base URL is read from application settings once per child instance, on the first
      // get().
      this.provideBaseUrlProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory.create(tGComponentImpl.provideApplicationSettingsLocalDataSourceProvider));
      this.provideMoshiProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideMoshi$newspaper_peldalioReleaseFactory.create());
      // Unlike the newer newspaper client, this one also reads the user service.
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideBaseOkHttpClient$newspaper_peldalioReleaseFactory.create(tGComponentImpl.provideContextProvider, tGComponentImpl.providesUserServiceProvider, tGComponentImpl.provideApplicationSettingsLocalDataSourceProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideRetrofit$newspaper_peldalioReleaseFactory.create(provideBaseUrlProvider, provideMoshiProvider, provideBaseOkHttpClientProvider));
      this.provideNewspaperApiProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideNewspaperApi$newspaper_peldalioReleaseFactory.create(provideRetrofitProvider));
      // A separate state machine for each child instance. Neither the root's state machine nor
      // other NewspaperComponentImpl instances share it.
      this.provideIssueStateMachineProvider = DoubleCheck.provider(NewspaperUtilityModule_ProvideIssueStateMachine$newspaper_peldalioReleaseFactory.create());
      // The file Retrofit gets the same base URL, Moshi and HTTP client as the main Retrofit, plus
      // the state machine and the user service.
      this.provideFileRetrofitProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideFileRetrofit$newspaper_peldalioReleaseFactory.create(provideBaseUrlProvider, provideMoshiProvider, provideBaseOkHttpClientProvider, provideIssueStateMachineProvider, tGComponentImpl.providesUserServiceProvider));
      this.provideTGFileApiProvider = DoubleCheck.provider(NewspaperNetworkModule_ProvideTGFileApi$newspaper_peldalioReleaseFactory.create(provideFileRetrofitProvider));
      // The issue DAO and issue file DAO providers both read the root's single cached database.
      this.providesNewspaperIssueDaoProvider = NewspaperRoomModule_ProvidesNewspaperIssueDaoFactory.create(tGComponentImpl.provideNewspaperRoomDatabaseProvider);
      this.providesNewspaperIssueFileDaoProvider = NewspaperRoomModule_ProvidesNewspaperIssueFileDaoFactory.create(tGComponentImpl.provideNewspaperRoomDatabaseProvider);
      // Mixes child-cached API, DAOs and state machine with root singletons: application settings,
      // user service, cache manager and remote config repository.
      this.provideNewspaperRepositoryProvider = DoubleCheck.provider(NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory.create(provideNewspaperApiProvider, providesNewspaperIssueDaoProvider, providesNewspaperIssueFileDaoProvider, provideIssueStateMachineProvider, tGComponentImpl.provideApplicationSettingsLocalDataSourceProvider, tGComponentImpl.providesUserServiceProvider, tGComponentImpl.provideCacheManagerProvider, tGComponentImpl.provideRemoteConfigRepositoryProvider));
      this.provideMetaDataRepositoryProvider = DoubleCheck.provider(NewspaperRepositoryModule_ProvideMetaDataRepositoryFactory.create(provideMoshiProvider, providesNewspaperIssueDaoProvider, providesNewspaperIssueFileDaoProvider));
      this.provideAssetsRepositoryProvider = DoubleCheck.provider(NewspaperRepositoryModule_ProvideAssetsRepositoryFactory.create(tGComponentImpl.provideContextProvider, provideTGFileApiProvider, provideIssueStateMachineProvider, providesNewspaperIssueFileDaoProvider));
      // The reader view model shares this graph's newspaper and metadata repositories with any
      // other view model it serves.
      this.readerViewModelProvider = ReaderViewModel_Factory.create(provideNewspaperRepositoryProvider, provideMetaDataRepositoryProvider, tGComponentImpl.provideAnalyticsRepositoryProvider);
      // Unscoped: each get() asks the utility module for an audio manager with the root context.
      this.provideAudioManagerProvider = NewspaperUtilityModule_ProvideAudioManager$newspaper_peldalioReleaseFactory.create(tGComponentImpl.provideContextProvider);
      this.provideSetFontScaleUseCaseProvider = UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory.create(useCaseModule, tGComponentImpl.provideApplicationRepositoryProvider);
      this.provideGetArticleAudioUseCaseProvider = UseCaseModule_ProvideGetArticleAudioUseCase$newspaper_peldalioReleaseFactory.create(useCaseModule, tGComponentImpl.provideArticleRepositoryProvider);
      this.provideObserveFontScaleSelectionUseCaseProvider = UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory.create(useCaseModule, tGComponentImpl.provideApplicationRepositoryProvider);
      // A fresh MediaPlayerManager factory is passed in, and it is unscoped, so each article pager
      // view model gets its own media player manager.
      this.articlePagerViewModelProvider = ArticlePagerViewModel_Factory.create(MediaPlayerManager_Factory.create(), provideAudioManagerProvider, provideMetaDataRepositoryProvider, provideSetFontScaleUseCaseProvider, tGComponentImpl.provideAnalyticsRepositoryProvider, tGComponentImpl.provideBootstrapManagerProvider, provideGetArticleAudioUseCaseProvider, provideObserveFontScaleSelectionUseCaseProvider);
      this.getNightModeEnabledUseCaseProvider = GetNightModeEnabledUseCase_Factory.create(tGComponentImpl.provideApplicationRepositoryProvider);
      this.provideObserveFontScaleUseCaseProvider = UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory.create(useCaseModule, tGComponentImpl.provideApplicationRepositoryProvider);
      // The article view model uses this graph's assets repository and its own night-mode and
      // font-scale use cases.
      this.articleViewModelProvider = ArticleViewModel_Factory.create(provideAssetsRepositoryProvider, tGComponentImpl.provideAnalyticsRepositoryProvider, getNightModeEnabledUseCaseProvider, provideObserveFontScaleUseCaseProvider);
    }

    /**
     * Injects inline rather than through a helper: the themed factory first, then the root's
     * cached AnalyticsHelper.
     */
    @Override
    public void inject(ReaderActivity arg0) {
      ThemedActivity_MembersInjector.injectViewModelFactory(arg0, viewModelFactory());
      ReaderActivity_MembersInjector.injectAnalyticsHelper(arg0, (AnalyticsHelper) tGComponentImpl.provideAnalyticsHelperProvider.get());
    }

    /**
     * Only the themed factory, which holds the article pager view model entry.
     */
    @Override
    public void inject(ArticlePagerActivity arg0) {
      ThemedActivity_MembersInjector.injectViewModelFactory(arg0, viewModelFactory());
    }

    /**
     * The cached AnalyticsHelper and this graph's factory, which holds ArticleViewModel.
     */
    @Override
    public void inject(ArticleFragment arg0) {
      ArticleFragment_MembersInjector.injectAnalyticsHelper(arg0, (AnalyticsHelper) tGComponentImpl.provideAnalyticsHelperProvider.get());
      ArticleFragment_MembersInjector.injectViewModelFactory(arg0, viewModelFactory());
    }

    /**
     * The base dialog's settings manager, new for each injection from the root.
     */
    @Override
    public void inject(SectionSelectionFragment arg0) {
      TGBaseBottomOrFloatingDialogFragment_MembersInjector.injectSetSettingsManager(arg0, tGComponentImpl.settingsManager());
    }

    /**
     * Glide gets the root's main OkHttp client, not this graph's newspaper client.
     */
    @Override
    public void inject(GlideModule arg0) {
      GlideModule_MembersInjector.injectSetOkHttpClient(arg0, (OkHttpClient) tGComponentImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Five entries: the root's two plus the reader, article pager and article view models.
     */
    public final Map viewModelProviderMap() {
      return ImmutableMap.builderWithExpectedSize(5).put(NotificationSettingsViewModel.class, tGComponentImpl.notificationSettingsViewModelProvider).put(MainTabsViewModel.class, tGComponentImpl.mainTabsViewModelProvider).put(ReaderViewModel.class, readerViewModelProvider).put(ArticlePagerViewModel.class, articlePagerViewModelProvider).put(ArticleViewModel.class, articleViewModelProvider).build();
    }

    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelProviderMap());
    }
  }

  /**
   * Wraps the root so that each create() can build a newer-newspaper child graph.
   */
  public static final class NewspaperNewComponentFactory implements NewspaperNewComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public NewspaperNewComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public NewspaperNewComponent create() {
      return new NewspaperNewComponentImpl(tGComponentImpl);
    }
  }

  public static final class InfoComponentFactory implements InfoComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public InfoComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public InfoComponent create() {
      // Creates fresh repository, use case and provides modules on every call, so each
      // InfoComponentImpl has independent caches.
      return new InfoComponentImpl(tGComponentImpl, new RepositoryModule(), new nl.velmevo.info.di.modules.UseCaseModule(), new ProvidesModule());
    }
  }

  public static final class CoreUiComponentFactory implements CoreUiComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public CoreUiComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public CoreUiComponent create() {
      // Each call passes a fresh core UI use case module.
      return new CoreUiComponentImpl(tGComponentImpl, new nl.velmevo.coreui.di.UseCaseModule());
    }
  }

  public static final class OnboardingComponentFactory implements OnboardingComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public OnboardingComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public OnboardingComponent create() {
      // Each call passes fresh onboarding repository and use case modules, so repositories are not
      // shared between onboarding graphs.
      return new OnboardingComponentImpl(tGComponentImpl, new nl.velmevo.onboarding.di.module.RepositoryModule(), new nl.velmevo.onboarding.di.module.UseCaseModule());
    }
  }

  public static final class TagComponentFactory implements TagComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public TagComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public TagComponent create() {
      // The UseCaseModule here is the tags package's, by import, and each call passes a fresh one.
      return new TagComponentImpl(tGComponentImpl, new UseCaseModule());
    }
  }

  public static final class AnalyticsComponentFactory implements AnalyticsComponent.Factory {
    public final TGComponentImpl tGComponentImpl;

    public AnalyticsComponentFactory(TGComponentImpl tGComponentImpl) {
      this.tGComponentImpl = tGComponentImpl;
    }

    @Override
    public AnalyticsComponent create() {
      // Builds a child graph that holds only the root reference.
      return new AnalyticsComponentImpl(tGComponentImpl);
    }
  }
}
