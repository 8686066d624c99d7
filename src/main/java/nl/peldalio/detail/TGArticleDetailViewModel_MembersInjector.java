/*
 * Sets the dependencies of a TGArticleDetailViewModel instance through its setters, following the
 * Dagger members-injection pattern. Nine providers are stored at construction and read on each
 * injectMembers call, and each resolved value goes through a public static helper that makes one
 * setter call. The network manager is set through the static helper of
 * BasePagedViewModel_MembersInjector rather than one defined here. That helper's parameter type
 * accepts this view model, and it runs before the eight setters this class defines.
 */
package nl.peldalio.detail;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.utils.MediaPlayerManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.usecase.GetVerifyEmailContentUseCase;
import nl.velmevo.navigation.DetailRouteContract;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.architecture.viewmodel.BasePagedViewModel_MembersInjector;
import nl.peldalio.managers.NetworkManager;

/**
 * Holds only final provider references, so one injector can be reused for several instances.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TGArticleDetailViewModel_MembersInjector implements MembersInjector<TGArticleDetailViewModel> {
  // Resolved only for the BasePagedViewModel_MembersInjector helper call; no helper in this class
  // uses it.
  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<TGApiManager> apiManagerProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<DetailRouteContract> detailRouteProvider;

  public final Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider;

  // Takes positional parameters of distinct Provider types, so a reordering mistake here or in
  // create is caught at compile time.
  public TGArticleDetailViewModel_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<Resources> resourcesProvider, Provider<TGApiManager> apiManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider) {
    // Assignments only; no provider is queried until injectMembers runs.
    this.networkManagerProvider = networkManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.detailRouteProvider = detailRouteProvider;
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.getVerifyEmailContentUseCaseProvider = getVerifyEmailContentUseCaseProvider;
  }

  // Returns a new injector on every call, typed as the MembersInjector interface.
  public static MembersInjector<TGArticleDetailViewModel> create(
      Provider<NetworkManager> networkManagerProvider, Provider<Resources> resourcesProvider,
      Provider<TGApiManager> apiManagerProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<GetVerifyEmailContentUseCase> getVerifyEmailContentUseCaseProvider) {
    return new TGArticleDetailViewModel_MembersInjector(networkManagerProvider, resourcesProvider, apiManagerProvider, bootstrapDataSourceProvider, detailRouteProvider, mediaPlayerManagerProvider, analyticsRepositoryProvider, userServiceProvider, getVerifyEmailContentUseCaseProvider);
  }

  // If a provider throws partway through, the earlier setters have already run and the later ones
  // have not, leaving the instance partly injected.
  @Override
  public void injectMembers(TGArticleDetailViewModel instance) {
    // Runs first, so the base-type member is in place before the members this class defines are
    // set.
    BasePagedViewModel_MembersInjector.injectSetNetworkManager(instance, networkManagerProvider.get());
    injectSetResources(instance, resourcesProvider.get());
    injectSetApiManager(instance, apiManagerProvider.get());
    injectSetBootstrapDataSource(instance, bootstrapDataSourceProvider.get());
    injectSetDetailRoute(instance, detailRouteProvider.get());
    // The MediaPlayerManager value reaches setMediaPlayer; the helper's name follows the setter,
    // not the type.
    injectSetMediaPlayer(instance, mediaPlayerManagerProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetUserService(instance, userServiceProvider.get());
    injectSetGetVerifyEmailContentUseCase(instance, getVerifyEmailContentUseCaseProvider.get());
  }

  // Like the other helpers here, it is public, static and free of checks: the Resources value,
  // null included, goes straight to the setter.
  public static void injectSetResources(TGArticleDetailViewModel instance, Resources resources) {
    instance.setResources(resources);
  }

  public static void injectSetApiManager(TGArticleDetailViewModel instance, TGApiManager apiManager) {
    instance.setApiManager(apiManager);
  }

  public static void injectSetBootstrapDataSource(TGArticleDetailViewModel instance,
      BootstrapDataSource bootstrapDataSource) {
    instance.setBootstrapDataSource(bootstrapDataSource);
  }

  public static void injectSetDetailRoute(TGArticleDetailViewModel instance,
      DetailRouteContract detailRoute) {
    instance.setDetailRoute(detailRoute);
  }

  public static void injectSetMediaPlayer(TGArticleDetailViewModel instance,
      MediaPlayerManager mediaPlayer) {
    instance.setMediaPlayer(mediaPlayer);
  }

  public static void injectSetAnalyticsRepository(TGArticleDetailViewModel instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetUserService(TGArticleDetailViewModel instance,
      UserService userService) {
    instance.setUserService(userService);
  }

  public static void injectSetGetVerifyEmailContentUseCase(TGArticleDetailViewModel instance,
      GetVerifyEmailContentUseCase getVerifyEmailContentUseCase) {
    // Final setter; the GetVerifyEmailContentUseCase is set only after every earlier provider has
    // resolved without throwing.
    instance.setGetVerifyEmailContentUseCase(getVerifyEmailContentUseCase);
  }
}
