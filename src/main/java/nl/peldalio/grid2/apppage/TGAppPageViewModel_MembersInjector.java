/*
 * Fills the setter-based dependencies of a TGAppPageViewModel that already exists, using eleven
 * providers held in final fields. A caller gets the injector from create or the constructor,
 * passing the providers in a fixed order, and then calls injectMembers on each instance. Building
 * the injector injects nothing. injectMembers takes one value from every provider. It passes the
 * network manager to the base paged view model's injector, then calls this class's own static
 * helpers, and each helper forwards to one public setter on the view model. The helpers can also
 * be called on their own to set a single dependency.
 */
package nl.peldalio.grid2.apppage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase;
import nl.velmevo.navigation.ArticleDetailRouteContract;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.architecture.viewmodel.BasePagedViewModel_MembersInjector;
import nl.peldalio.detail.ITGInterstitialManager;
import nl.peldalio.managers.NetworkManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGSectionStateManager;

@QualifierMetadata
@DaggerGenerated
public final class TGAppPageViewModel_MembersInjector implements MembersInjector<TGAppPageViewModel> {
  /**
   * Supplies the network manager. It is the only value here that is set through the superclass's
   * injector rather than through a helper in this class.
   */
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<TGSectionStateManager> sectionStateManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ITGInterstitialManager> interstitialManagerProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  public final Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider;

  public final Provider<ArticleDetailRouteContract> articleDetailRouteProvider;

  /**
   * Only stores each provider and does not call get, so no dependency is resolved until
   * injectMembers runs. A null provider is noticed only then, as a NullPointerException on get.
   */
  public TGAppPageViewModel_MembersInjector(
      Provider<NetworkManager> networkManagerProvider, Provider<TGApiManager> apiManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGSectionStateManager> sectionStateManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ITGInterstitialManager> interstitialManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider,
      Provider<ArticleDetailRouteContract> articleDetailRouteProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.sectionStateManagerProvider = sectionStateManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.sliderRemoteConfigUseCaseProvider = sliderRemoteConfigUseCaseProvider;
    this.articleDetailRouteProvider = articleDetailRouteProvider;
  }

  /**
   * Static entry point typed as the MembersInjector interface. It only calls the constructor with
   * the same eleven providers in the same order.
   */
  public static MembersInjector<TGAppPageViewModel> create(
      Provider<NetworkManager> networkManagerProvider, Provider<TGApiManager> apiManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<TGSectionStateManager> sectionStateManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<ITGInterstitialManager> interstitialManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GetSliderRemoteConfigUseCase> sliderRemoteConfigUseCaseProvider,
      Provider<ArticleDetailRouteContract> articleDetailRouteProvider) {
    return new TGAppPageViewModel_MembersInjector(networkManagerProvider, apiManagerProvider,
        bootstrapDataSourceProvider, sectionStateManagerProvider, userServiceProvider, interstitialManagerProvider, analyticsHelperProvider, analyticsRepositoryProvider, sharedAnalyticsRepositoryProvider, sliderRemoteConfigUseCaseProvider, articleDetailRouteProvider);
  }

  /**
   * Each call resolves every provider once, in the order written below, and applies the results to
   * the given instance. Calling it again on the same instance resolves the providers again and
   * overwrites the earlier values through the setters. Whether a provider returns the same object
   * each time depends on its binding.
   */
  @Override
  public void injectMembers(TGAppPageViewModel instance) {
    // The superclass dependency is set first, so the base paged view model's member is in place
    // before the subclass setters run.
    BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    // If any provider's get throws from here on, the later setters are not reached and the
    // instance is left with only some of its dependencies set.
    injectSetApiManager(instance, apiManagerProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetSectionStateManager(instance, sectionStateManagerProvider.get());
    injectSetUserService(instance, userServiceProvider.get());
    injectSetInterstitialManager(instance, interstitialManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetSharedAnalyticsRepository(instance, sharedAnalyticsRepositoryProvider.get());
    injectSetGetSliderRemoteConfigUseCase(instance, sliderRemoteConfigUseCaseProvider.get());
    injectSetArticleDetailRoute(instance, articleDetailRouteProvider.get());
  }

  /**
   * Each helper forwards to the matching public setter. The setter must stay reachable from this
   * package, and renaming it on the view model requires changing the call here.
   */
  public static void injectSetApiManager(TGAppPageViewModel instance, TGApiManager apiManager) {
    instance.setApiManager(apiManager);
  }

  public static void injectSetBootstrapDataSource(TGAppPageViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetSectionStateManager(TGAppPageViewModel instance,
      TGSectionStateManager sectionStateManager) {
    instance.setSectionStateManager(sectionStateManager);
  }

  public static void injectSetUserService(TGAppPageViewModel instance, UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetInterstitialManager(TGAppPageViewModel instance,
      ITGInterstitialManager interstitialManager) {
    instance.setInterstitialManager(interstitialManager);
  }

  public static void injectSetAnalyticsHelper(TGAppPageViewModel instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetAnalyticsRepository(TGAppPageViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetSharedAnalyticsRepository(TGAppPageViewModel instance,
      SharedAnalyticsRepository sharedAnalyticsRepository) {
    instance.setSharedAnalyticsRepository(sharedAnalyticsRepository);
  }

  /**
   * The helper and setter names both keep the Get prefix of the use case type, so the value is a
   * use case object and not a config value.
   */
  public static void injectSetGetSliderRemoteConfigUseCase(TGAppPageViewModel instance,
      GetSliderRemoteConfigUseCase getSliderRemoteConfigUseCase) {
    instance.setGetSliderRemoteConfigUseCase(getSliderRemoteConfigUseCase);
  }

  /**
   * Sets the article detail route contract, which is the last dependency applied in injectMembers.
   */
  public static void injectSetArticleDetailRoute(TGAppPageViewModel instance,
      ArticleDetailRouteContract articleDetailRoute) {
    instance.setArticleDetailRoute(articleDetailRoute);
  }
}
