/*
 * Lets Dagger obtain the article item cache from TGCacheManagerModule: get, and the static
 * providesArticleItemCache that callers can use without a factory instance, both run the module's
 * provider method.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import nl.peldalio.api.TGArticleItemCache;

/**
 * Supplies the module's single instance; the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGCacheManagerModule_ProvidesArticleItemCacheFactory implements Factory<TGArticleItemCache> {
  /**
   * Held so every get call reaches the same module.
   */
  public final TGCacheManagerModule module;

  public TGCacheManagerModule_ProvidesArticleItemCacheFactory(TGCacheManagerModule module) {
    this.module = module;
  }

  @Override
  public TGArticleItemCache get() {
    return providesArticleItemCache(module);
  }

  public static TGCacheManagerModule_ProvidesArticleItemCacheFactory create(TGCacheManagerModule module) {
    return new TGCacheManagerModule_ProvidesArticleItemCacheFactory(module);
  }

  public static TGArticleItemCache providesArticleItemCache(TGCacheManagerModule instance) {
    // checkNotNullFromProvides throws on a null result, so a module returning null fails here, not
    // at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleItemCache());
  }
}
