/*
 * Builds LocalSettingsViewModelImpl objects for Dagger from an ITGCacheManager, a
 * FirebaseRemoteConfig and a RefreshRemoteConfigUseCase, each resolved from its provider on every
 * get() and passed straight to the constructor. Nothing is injected after construction.
 */
package nl.velmevo.info.ui.about.localsettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.info.data.usecase.RefreshRemoteConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalSettingsViewModelImpl_Factory implements Factory<LocalSettingsViewModelImpl> {
  public final Provider<ITGCacheManager> cacheManagerProvider;

  // FirebaseRemoteConfig comes from the Firebase library; this factory only passes along whatever
  // instance the binding supplies and calls nothing on it.
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider;

  public LocalSettingsViewModelImpl_Factory(Provider<ITGCacheManager> cacheManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.refreshRemoteConfigUseCaseProvider = refreshRemoteConfigUseCaseProvider;
  }

  @Override
  public LocalSettingsViewModelImpl get() {
    // The three providers are queried in constructor order, cache manager first; a failure in any
    // of them stops construction before the view model exists.
    return newInstance(cacheManagerProvider.get(), remoteConfigProvider.get(), refreshRemoteConfigUseCaseProvider.get());
  }

  public static LocalSettingsViewModelImpl_Factory create(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RefreshRemoteConfigUseCase> refreshRemoteConfigUseCaseProvider) {
    return new LocalSettingsViewModelImpl_Factory(cacheManagerProvider, remoteConfigProvider, refreshRemoteConfigUseCaseProvider);
  }

  // Takes resolved dependencies for callers that bypass the providers; get() uses it too.
  public static LocalSettingsViewModelImpl newInstance(ITGCacheManager cacheManager,
      FirebaseRemoteConfig remoteConfig, RefreshRemoteConfigUseCase refreshRemoteConfigUseCase) {
    return new LocalSettingsViewModelImpl(cacheManager, remoteConfig, refreshRemoteConfigUseCase);
  }
}
