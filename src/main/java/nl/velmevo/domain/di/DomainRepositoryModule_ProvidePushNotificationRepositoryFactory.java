/*
 * Wires PushNotificationRepository from four collaborators: locally kept push settings and
 * bootstrap data, an AirshipRemoteDataSource and a GlitrRepository. Each get() call resolves all
 * four providers in that order and passes them to
 * DomainRepositoryModule.providePushNotificationRepository, whose result must be non-null. The
 * factory stores only the module and the providers and never holds a built repository. The
 * Singleton scope is carried as metadata only. The constructor, create() and the static helper
 * take the dependencies in the same positional order as the module method.
 */
package nl.velmevo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource;
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource;
import nl.velmevo.data.remote.push.AirshipRemoteDataSource;
import nl.velmevo.domain.repository.push.PushNotificationRepository;
import nl.velmevo.domain.repository.tracking.GlitrRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryModule_ProvidePushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
  public final DomainRepositoryModule module;

  public final Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider;

  public final Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider;

  public final Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider;

  /**
   * Unlike the other three inputs, this one is a domain repository rather than a data source, so
   * building the push repository depends on another repository binding being resolvable.
   */
  public final Provider<GlitrRepository> glitrRepositoryProvider;

  public DomainRepositoryModule_ProvidePushNotificationRepositoryFactory(DomainRepositoryModule module,
      Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    this.module = module;
    this.pushSettingsLocalDataSourceProvider = pushSettingsLocalDataSourceProvider;
    this.bootstrapLocalDataSourceProvider = bootstrapLocalDataSourceProvider;
    this.airshipRemoteDataSourceProvider = airshipRemoteDataSourceProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // All four providers are asked before the module method runs. If any of them throws, no
    // repository is built and providers later in the argument list are not reached.
    return providePushNotificationRepository(module, pushSettingsLocalDataSourceProvider.get(),
        bootstrapLocalDataSourceProvider.get(), airshipRemoteDataSourceProvider.get(),
        glitrRepositoryProvider.get());
  }

  public static DomainRepositoryModule_ProvidePushNotificationRepositoryFactory create(
      DomainRepositoryModule module,
      Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    return new DomainRepositoryModule_ProvidePushNotificationRepositoryFactory(module,
        pushSettingsLocalDataSourceProvider, bootstrapLocalDataSourceProvider,
        airshipRemoteDataSourceProvider, glitrRepositoryProvider);
  }

  public static PushNotificationRepository providePushNotificationRepository(
      DomainRepositoryModule instance, PushSettingsLocalDataSource pushSettingsLocalDataSource,
      BootstrapLocalDataSource bootstrapLocalDataSource,
      AirshipRemoteDataSource airshipRemoteDataSource, GlitrRepository glitrRepository) {
    // A null result from the module becomes a NullPointerException, so consumers of
    // PushNotificationRepository never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationRepository(
        pushSettingsLocalDataSource, bootstrapLocalDataSource, airshipRemoteDataSource, glitrRepository));
  }
}
