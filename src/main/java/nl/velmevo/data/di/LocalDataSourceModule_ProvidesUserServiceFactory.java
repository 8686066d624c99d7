/*
 * Assembles the UserService from four dependencies: a Context, the Auth0Config, the remote config
 * repository and the Ciam repository. get() asks each provider once, in that order, and hands the
 * four values to the module. The module returns an Auth0UserServiceImpl behind the UserService
 * type.
 */
package nl.velmevo.data.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.data.local.prefs.user.auth0.Auth0Config;
import nl.velmevo.repository.CiamRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourceModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final Provider<Context> contextProvider;

  private final Provider<Auth0Config> auth0ConfigProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<CiamRepository> ciamRepositoryProvider;

  public LocalDataSourceModule_ProvidesUserServiceFactory(Provider<Context> contextProvider, Provider<Auth0Config> auth0ConfigProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<CiamRepository> ciamRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.auth0ConfigProvider = auth0ConfigProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.ciamRepositoryProvider = ciamRepositoryProvider;
  }

  @Override
  public UserService get() {
    // A failure in any provider stops the call before the module runs, so no partly built service
    // is returned.
    return providesUserService(contextProvider.get(), auth0ConfigProvider.get(), remoteConfigRepositoryProvider.get(), ciamRepositoryProvider.get());
  }

  public static LocalDataSourceModule_ProvidesUserServiceFactory create(Provider<Context> contextProvider, Provider<Auth0Config> auth0ConfigProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<CiamRepository> ciamRepositoryProvider) {
    // Stores the four providers without calling them, so nothing is resolved until get().
    return new LocalDataSourceModule_ProvidesUserServiceFactory(contextProvider, auth0ConfigProvider, remoteConfigRepositoryProvider, ciamRepositoryProvider);
  }

  public static UserService providesUserService(Context context, Auth0Config auth0Config, RemoteConfigRepository remoteConfigRepository, CiamRepository ciamRepository) {
    // Static, so the service can be built without a factory object; a null result from the module
    // throws.
    return Preconditions.checkNotNullFromProvides(LocalDataSourceModule.providesUserService(context, auth0Config, remoteConfigRepository, ciamRepository));
  }
}
