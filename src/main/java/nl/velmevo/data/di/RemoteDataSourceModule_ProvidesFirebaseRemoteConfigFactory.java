/*
 * Supplies FirebaseRemoteConfig to Dagger from an ITGCacheManager. get() fetches the cache manager
 * from its provider and passes it to the module's static method, and the result is checked for
 * null.
 */
package nl.velmevo.data.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;

/**
 * Singleton appears only as scope metadata; the factory keeps no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  // Held as a Provider, so the cache manager is obtained only when get() runs, not when the
  // factory is built.
  private final Provider<ITGCacheManager> cacheManagerProvider;

  public RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory(Provider<ITGCacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(cacheManagerProvider.get());
  }

  public static RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory create(Provider<ITGCacheManager> cacheManagerProvider) {
    return new RemoteDataSourceModule_ProvidesFirebaseRemoteConfigFactory(cacheManagerProvider);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(ITGCacheManager cacheManager) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.providesFirebaseRemoteConfig(cacheManager));
  }
}
