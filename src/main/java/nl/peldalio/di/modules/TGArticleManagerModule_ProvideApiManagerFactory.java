/*
 * Assembles the TGApiManager binding from four dependencies: an ApolloClient, a
 * TGArticleItemCache, a TGArticlesManager and an ITGCacheManager. The constructor and create()
 * keep only the providers. get() resolves them in that order before delegating to
 * TGArticleManagerModule.provideApiManager through the static helper, which rejects null.
 * TGArticlesManager is itself built by this module from an ApolloClient and an item cache, so
 * those types reach the API manager both directly and as inputs to the articles manager.
 */
package nl.peldalio.di.modules;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.peldalio.api.TGApiManager;
import nl.peldalio.api.TGArticleItemCache;
import nl.peldalio.api.TGArticlesManager;

/**
 * Singleton is stored as metadata only, and every get() here runs provideApiManager again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGArticleManagerModule_ProvideApiManagerFactory implements Factory<TGApiManager> {
  public final TGArticleManagerModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<TGArticleItemCache> articleItemCacheProvider;

  public final Provider<TGArticlesManager> articlesManagerProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public TGArticleManagerModule_ProvideApiManagerFactory(TGArticleManagerModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticleItemCache> articleItemCacheProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.articleItemCacheProvider = articleItemCacheProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  // Four providers are resolved left to right. An exception from any of them, such as the
  // ApolloClient provider, prevents the module call.
  @Override
  public TGApiManager get() {
    return provideApiManager(module, apolloClientProvider.get(), articleItemCacheProvider.get(), articlesManagerProvider.get(), cacheManagerProvider.get());
  }

  public static TGArticleManagerModule_ProvideApiManagerFactory create(
      TGArticleManagerModule module, Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticleItemCache> articleItemCacheProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    return new TGArticleManagerModule_ProvideApiManagerFactory(module, apolloClientProvider, articleItemCacheProvider, articlesManagerProvider, cacheManagerProvider);
  }

  // A null from provideApiManager is turned into a NullPointerException.
  public static TGApiManager provideApiManager(TGArticleManagerModule module,
      ApolloClient apolloClient, TGArticleItemCache articleItemCache,
      TGArticlesManager articlesManager, ITGCacheManager cacheManager) {
    return Preconditions.checkNotNullFromProvides(module.provideApiManager(apolloClient, articleItemCache, articlesManager, cacheManager));
  }
}
