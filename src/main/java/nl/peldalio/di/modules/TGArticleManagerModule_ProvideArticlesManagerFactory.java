/*
 * Creates the TGArticlesManager binding through TGArticleManagerModule.provideArticlesManager,
 * using an ApolloClient, a TGArticleItemCache and a UserService. get() resolves the three
 * providers at call time. It passes them, with the module, to the static helper, whose non-null
 * result is returned. The same module also supplies TGApiManager, which takes this manager as one
 * of its inputs.
 */
package nl.peldalio.di.modules;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.api.TGArticleItemCache;
import nl.peldalio.api.TGArticlesManager;

/**
 * Scope metadata names Singleton, but this factory keeps no reference to what it built.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TGArticleManagerModule_ProvideArticlesManagerFactory implements Factory<TGArticlesManager> {
  public final TGArticleManagerModule module;

  public final Provider<ApolloClient> apolloClientProvider;

  public final Provider<TGArticleItemCache> articleItemCacheProvider;

  public final Provider<UserService> userServiceProvider;

  public TGArticleManagerModule_ProvideArticlesManagerFactory(TGArticleManagerModule module,
      Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticleItemCache> articleItemCacheProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.articleItemCacheProvider = articleItemCacheProvider;
    this.userServiceProvider = userServiceProvider;
  }

  // Resolution order follows the argument order: Apollo client, item cache, then user service.
  @Override
  public TGArticlesManager get() {
    return provideArticlesManager(module, apolloClientProvider.get(), articleItemCacheProvider.get(), userServiceProvider.get());
  }

  public static TGArticleManagerModule_ProvideArticlesManagerFactory create(
      TGArticleManagerModule module, Provider<ApolloClient> apolloClientProvider,
      Provider<TGArticleItemCache> articleItemCacheProvider,
      Provider<UserService> userServiceProvider) {
    return new TGArticleManagerModule_ProvideArticlesManagerFactory(module, apolloClientProvider, articleItemCacheProvider, userServiceProvider);
  }

  // A null returned by the module method raises NullPointerException rather than reaching the
  // caller.
  public static TGArticlesManager provideArticlesManager(TGArticleManagerModule module,
      ApolloClient apolloClient, TGArticleItemCache articleItemCache, UserService userService) {
    return Preconditions.checkNotNullFromProvides(module.provideArticlesManager(apolloClient, articleItemCache, userService));
  }
}
