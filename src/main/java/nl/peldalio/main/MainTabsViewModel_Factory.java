/*
 * Builds a new MainTabsViewModel by passing its dependencies to the constructor, using six
 * providers. The constructor and create only store the providers. Each call to get resolves all
 * six in field order and passes the values to newInstance, which calls the view model's
 * constructor. Because newInstance uses new, every get call returns a different view model, and
 * keeping one instance across calls is up to whoever calls get.
 */
package nl.peldalio.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.usecase.GetInboxMessagesUseCase;
import nl.velmevo.domain.usecase.GetTwipeEnabledUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  public final Provider<GetInboxMessagesUseCase> inboxMessagesUseCaseProvider;

  public final Provider<GetTwipeEnabledUseCase> twipeEnabledUseCaseProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public MainTabsViewModel_Factory(
      Provider<GetInboxMessagesUseCase> inboxMessagesUseCaseProvider,
      Provider<GetTwipeEnabledUseCase> twipeEnabledUseCaseProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ITGCacheManager> cacheManagerProvider, Provider<UserService> userServiceProvider) {
    this.inboxMessagesUseCaseProvider = inboxMessagesUseCaseProvider;
    this.twipeEnabledUseCaseProvider = twipeEnabledUseCaseProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Providers are resolved here rather than when the factory is built, so a provider that fails
   * shows up only when a view model is requested.
   */
  @Override
  public MainTabsViewModel get() {
    return newInstance(inboxMessagesUseCaseProvider.get(), twipeEnabledUseCaseProvider.get(), bootstrapDataSourceProvider.get(), pushNotificationRepositoryProvider.get(), cacheManagerProvider.get(), userServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same six providers in the same order and
   * adds no checks.
   */
  public static MainTabsViewModel_Factory create(
      Provider<GetInboxMessagesUseCase> inboxMessagesUseCaseProvider,
      Provider<GetTwipeEnabledUseCase> twipeEnabledUseCaseProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ITGCacheManager> cacheManagerProvider, Provider<UserService> userServiceProvider) {
    return new MainTabsViewModel_Factory(inboxMessagesUseCaseProvider, twipeEnabledUseCaseProvider, bootstrapDataSourceProvider, pushNotificationRepositoryProvider, cacheManagerProvider, userServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete instances can build
   * the view model without providers. The parameter order mirrors the view model constructor, and
   * reordering either side requires changing this call too.
   */
  public static MainTabsViewModel newInstance(GetInboxMessagesUseCase inboxMessagesUseCase,
      GetTwipeEnabledUseCase twipeEnabledUseCase, BootstrapDataSource bootstrapDataSource,
      PushNotificationRepository pushNotificationRepository, ITGCacheManager cacheManager,
      UserService userService) {
    return new MainTabsViewModel(inboxMessagesUseCase, twipeEnabledUseCase, bootstrapDataSource, pushNotificationRepository, cacheManager, userService);
  }
}
