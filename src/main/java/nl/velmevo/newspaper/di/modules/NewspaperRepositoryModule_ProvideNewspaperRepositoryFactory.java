/*
 * Assembles a NewspaperRepository from eight dependencies: the network API, the issue and
 * issue-file DAOs, the issue state machine, the settings data source, the user service, the cache
 * manager and the remote configuration. The constructor and create() keep one Provider per
 * dependency, and get() resolves them all and forwards the values to
 * NewspaperRepositoryModule.INSTANCE through the static provideNewspaperRepository method. That
 * static method applies a non-null check to whatever the module returns, and code that already
 * holds the eight objects can call it directly.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.local.room.dao.NewspaperIssueDao;
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao;
import nl.velmevo.newspaper.network.NewspaperApi;
import nl.velmevo.newspaper.repositories.NewspaperRepository;
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine;

/**
 * The Singleton scope is recorded as metadata only; get() below builds a fresh repository on every
 * call, so a single shared instance depends on how the holder of this factory wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory implements Factory<NewspaperRepository> {
  public final Provider<NewspaperApi> apiProvider;

  public final Provider<NewspaperIssueDao> issueDaoProvider;

  public final Provider<NewspaperIssueFileDao> issueFileDaoProvider;

  /**
   * The state machine arrives through a provider like the other dependencies, so whether
   * repositories share one state machine depends on what that provider returns.
   */
  public final Provider<NewspaperIssueStateMachine> stateMachineProvider;

  public final Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public final Provider<RemoteConfigRepository> remoteConfigProvider;

  public NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory(
      Provider<NewspaperApi> apiProvider, Provider<NewspaperIssueDao> issueDaoProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider,
      Provider<NewspaperIssueStateMachine> stateMachineProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<UserService> userServiceProvider, Provider<ITGCacheManager> cacheManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.apiProvider = apiProvider;
    this.issueDaoProvider = issueDaoProvider;
    this.issueFileDaoProvider = issueFileDaoProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.userServiceProvider = userServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NewspaperRepository get() {
    // Arguments are evaluated left to right, so the API provider is resolved first and the
    // remote-config provider last; an exception from any provider ends the call before the module
    // is reached.
    return provideNewspaperRepository(apiProvider.get(), issueDaoProvider.get(), issueFileDaoProvider.get(), stateMachineProvider.get(), settingsDataSourceProvider.get(), userServiceProvider.get(), cacheManagerProvider.get(), remoteConfigProvider.get());
  }

  public static NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory create(
      Provider<NewspaperApi> apiProvider, Provider<NewspaperIssueDao> issueDaoProvider,
      Provider<NewspaperIssueFileDao> issueFileDaoProvider,
      Provider<NewspaperIssueStateMachine> stateMachineProvider,
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<UserService> userServiceProvider, Provider<ITGCacheManager> cacheManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    // Parameter order must match the constructor; all eight provider types differ, so swapping two
    // of them would fail to compile rather than silently mix dependencies.
    return new NewspaperRepositoryModule_ProvideNewspaperRepositoryFactory(apiProvider, issueDaoProvider, issueFileDaoProvider, stateMachineProvider, settingsDataSourceProvider, userServiceProvider, cacheManagerProvider, remoteConfigProvider);
  }

  public static NewspaperRepository provideNewspaperRepository(NewspaperApi api,
      NewspaperIssueDao issueDao, NewspaperIssueFileDao issueFileDao,
      NewspaperIssueStateMachine stateMachine, ApplicationSettingsLocalDataSource settingsDataSource,
      UserService userService, ITGCacheManager cacheManager, RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(NewspaperRepositoryModule.INSTANCE.provideNewspaperRepository(api, issueDao, issueFileDao, stateMachine, settingsDataSource, userService, cacheManager, remoteConfig));
  }
}
