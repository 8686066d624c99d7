/*
 * Exposes RemoteConfigRepository to the graph by handing the FirebaseRemoteConfig instance from
 * its provider to DomainRepositoryModule.provideRemoteConfigRepository on every get() call.
 * Although the type comes from a local prefs package, it is handled like the other module
 * bindings: built by the module, checked for null, and not cached here.
 */
package nl.velmevo.domain.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.config.RemoteConfigRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  public final DomainRepositoryModule module;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory(DomainRepositoryModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // FirebaseRemoteConfig is obtained through the provider only when a repository is built, not
    // when the factory is created.
    return provideRemoteConfigRepository(module, firebaseRemoteConfigProvider.get());
  }

  public static DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory create(
      DomainRepositoryModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DomainRepositoryModule_ProvideRemoteConfigRepositoryFactory(module, firebaseRemoteConfigProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(DomainRepositoryModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(firebaseRemoteConfig));
  }
}
