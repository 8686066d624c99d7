/*
 * Lets Dagger build GetSubscribeUseCase from providers of the remote config and the app settings
 * source. get asks both providers each time and passes the instances to newInstance, which calls
 * the constructor in the same argument order. create only stores the providers.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSubscribeUseCase_Factory implements Factory<GetSubscribeUseCase> {
  // Kept unresolved until get runs, so nothing is built when the factory is made.
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider;

  public GetSubscribeUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.applicationSettingsLocalDataSourceProvider = applicationSettingsLocalDataSourceProvider;
  }

  @Override
  public GetSubscribeUseCase get() {
    // Each call yields a new use case; whether the two dependencies are shared depends on how
    // their bindings are scoped.
    return newInstance(remoteConfigRepositoryProvider.get(), applicationSettingsLocalDataSourceProvider.get());
  }

  public static GetSubscribeUseCase_Factory create(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<ApplicationSettingsLocalDataSource> applicationSettingsLocalDataSourceProvider) {
    return new GetSubscribeUseCase_Factory(remoteConfigRepositoryProvider, applicationSettingsLocalDataSourceProvider);
  }

  // Builds the use case straight from instances, without providers.
  public static GetSubscribeUseCase newInstance(RemoteConfigRepository remoteConfigRepository, ApplicationSettingsLocalDataSource applicationSettingsLocalDataSource) {
    return new GetSubscribeUseCase(remoteConfigRepository, applicationSettingsLocalDataSource);
  }
}
