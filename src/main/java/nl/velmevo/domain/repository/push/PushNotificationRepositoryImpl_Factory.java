/*
 * Creates PushNotificationRepositoryImpl by calling its constructor with push settings, bootstrap
 * data, an AirshipRemoteDataSource and a GlitrRepository, each taken from its provider. The empty
 * ScopeMetadata marks the binding as unscoped, and get() returns a new instance every time. No
 * module sits in between and no null check is applied; a constructor call cannot yield null.
 * create(), the constructor, get() and newInstance() all use the same four-slot order, matching
 * the PushNotificationRepositoryImpl constructor.
 */
package nl.velmevo.domain.repository.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSource;
import nl.velmevo.data.local.prefs.push.PushSettingsLocalDataSource;
import nl.velmevo.data.remote.push.AirshipRemoteDataSource;
import nl.velmevo.domain.repository.tracking.GlitrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationRepositoryImpl_Factory implements Factory<PushNotificationRepositoryImpl> {
  public final Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider;

  public final Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider;

  public final Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider;

  public final Provider<GlitrRepository> glitrRepositoryProvider;

  public PushNotificationRepositoryImpl_Factory(
      Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    this.pushSettingsLocalDataSourceProvider = pushSettingsLocalDataSourceProvider;
    this.bootstrapLocalDataSourceProvider = bootstrapLocalDataSourceProvider;
    this.airshipRemoteDataSourceProvider = airshipRemoteDataSourceProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Providers are evaluated left to right. A failure in any of them stops construction before
    // PushNotificationRepositoryImpl is created.
    return newInstance(pushSettingsLocalDataSourceProvider.get(), bootstrapLocalDataSourceProvider.get(),
        airshipRemoteDataSourceProvider.get(), glitrRepositoryProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<PushSettingsLocalDataSource> pushSettingsLocalDataSourceProvider,
      Provider<BootstrapLocalDataSource> bootstrapLocalDataSourceProvider,
      Provider<AirshipRemoteDataSource> airshipRemoteDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    return new PushNotificationRepositoryImpl_Factory(pushSettingsLocalDataSourceProvider,
        bootstrapLocalDataSourceProvider, airshipRemoteDataSourceProvider, glitrRepositoryProvider);
  }

  public static PushNotificationRepositoryImpl newInstance(
      PushSettingsLocalDataSource pushSettingsLocalDataSource,
      BootstrapLocalDataSource bootstrapLocalDataSource,
      AirshipRemoteDataSource airshipRemoteDataSource, GlitrRepository glitrRepository) {
    // get() and any caller that already holds the four dependencies both use this direct
    // constructor call, so both paths produce identically wired instances.
    return new PushNotificationRepositoryImpl(pushSettingsLocalDataSource, bootstrapLocalDataSource,
        airshipRemoteDataSource, glitrRepository);
  }
}
