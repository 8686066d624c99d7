/*
 * Fills four dependencies of a TGUserTagManager by calling its setter methods, as a Dagger
 * MembersInjector. The constructor, or create, keeps one Provider per dependency. injectMembers
 * asks each provider for a value and passes it through the matching static method to the setter.
 * The static helpers also let a single dependency be set on an existing instance.
 */
package nl.peldalio.tags;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

public final class TGUserTagManager_MembersInjector implements MembersInjector<TGUserTagManager> {
  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Keeps the providers only; values are fetched later, in injectMembers.
   */
  public TGUserTagManager_MembersInjector(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TGUserTagManager> create(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new TGUserTagManager_MembersInjector(
        cacheManagerProvider, userManagerProvider, articlesManagerProvider, resourcesProvider);
  }

  /**
   * Each helper calls one setter with the value as given, without checking it.
   */
  public static void injectSetArticleManager(
      TGUserTagManager instance, TGArticlesManager articlesManager) {
    instance.setArticleManager(articlesManager);
  }

  public static void injectSetCacheManager(
      TGUserTagManager instance, ITGCacheManager cacheManager) {
    instance.setCacheManager(cacheManager);
  }

  public static void injectSetResources(TGUserTagManager instance, Resources resources) {
    instance.setResources(resources);
  }

  public static void injectSetUserManager(TGUserTagManager instance, TGUserManager userManager) {
    instance.setUserManager(userManager);
  }

  /**
   * Every call fetches a value from each of the four providers once; an unscoped provider can give
   * a different object each time.
   */
  @Override
  public void injectMembers(TGUserTagManager instance) {
    // Setters run in the order cache, user, articles, resources, so a setter that reads another
    // dependency sees only those set before it.
    injectSetCacheManager(instance, cacheManagerProvider.get());
    injectSetUserManager(instance, userManagerProvider.get());
    injectSetArticleManager(instance, articlesManagerProvider.get());
    injectSetResources(instance, resourcesProvider.get());
  }
}
