/*
 * Fills four dependencies of a TGTagManager by calling its setter methods, as a Dagger
 * MembersInjector. The constructor, or create, stores one Provider per dependency. Each
 * injectMembers call asks every provider for a value and passes it to the matching static inject
 * method, which calls the setter. The static methods can also be called one at a time with an
 * instance already in hand.
 */
package nl.peldalio.tags;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

public final class TGTagManager_MembersInjector implements MembersInjector<TGTagManager> {
  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public TGTagManager_MembersInjector(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TGTagManager> create(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new TGTagManager_MembersInjector(
        cacheManagerProvider, userManagerProvider, articlesManagerProvider, resourcesProvider);
  }

  /**
   * Each static helper forwards exactly one value to one setter and does no checks, so a null
   * value reaches the setter unchanged.
   */
  public static void injectSetArticleManager(
      TGTagManager instance, TGArticlesManager articlesManager) {
    instance.setArticleManager(articlesManager);
  }

  public static void injectSetCacheManager(TGTagManager instance, ITGCacheManager cacheManager) {
    instance.setCacheManager(cacheManager);
  }

  public static void injectSetResources(TGTagManager instance, Resources resources) {
    instance.setResources(resources);
  }

  public static void injectSetUserManager(TGTagManager instance, TGUserManager userManager) {
    instance.setUserManager(userManager);
  }

  /**
   * Calls get on each provider once per call, so injecting twice may hand the instance new objects
   * if a provider is not scoped.
   */
  @Override
  public void injectMembers(TGTagManager instance) {
    // Setters run in the order cache, user, articles, resources; a setter that depends on another
    // dependency already being set relies on this order.
    injectSetCacheManager(instance, cacheManagerProvider.get());
    injectSetUserManager(instance, userManagerProvider.get());
    injectSetArticleManager(instance, articlesManagerProvider.get());
    injectSetResources(instance, resourcesProvider.get());
  }
}
