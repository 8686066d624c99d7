/*
 * Supplies the ITGCacheManager binding by handing a Context to
 * TGCacheManagerModule.providesCacheManager and rejecting a null result. The Context is taken from
 * the stored provider when get() runs. The API manager factory in this package depends on this
 * interface type.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;

/**
 * This is only metadata: the Singleton scope is not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGCacheManagerModule_ProvidesCacheManagerFactory implements Factory<ITGCacheManager> {
  public final TGCacheManagerModule module;

  public final Provider<Context> contextProvider;

  public TGCacheManagerModule_ProvidesCacheManagerFactory(TGCacheManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ITGCacheManager get() {
    return providesCacheManager(module, contextProvider.get());
  }

  public static TGCacheManagerModule_ProvidesCacheManagerFactory create(
      TGCacheManagerModule module, Provider<Context> contextProvider) {
    return new TGCacheManagerModule_ProvidesCacheManagerFactory(module, contextProvider);
  }

  // Static entry point for callers that already hold a Context. A null from the module raises
  // NullPointerException.
  public static ITGCacheManager providesCacheManager(TGCacheManagerModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesCacheManager(context));
  }
}
