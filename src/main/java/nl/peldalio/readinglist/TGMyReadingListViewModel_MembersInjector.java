/*
 * Injects six dependencies into a TGMyReadingListViewModel through its setters: the cache manager,
 * articles manager, user manager, Android Resources, bookmark manager and analytics helper. create
 * keeps one provider for each. injectMembers fetches a value from every provider and passes it to
 * the matching static method in a fixed order, and each of those methods calls a single setter on
 * the instance. The setter names are part of the contract, so renaming one on the view model
 * breaks the matching helper here. Each static method can also be called alone to set one
 * dependency.
 */
package nl.peldalio.readinglist;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.bookmark.TGUserBookmarkManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

public final class TGMyReadingListViewModel_MembersInjector
    implements MembersInjector<TGMyReadingListViewModel> {
  /**
   * One provider per dependency; none is asked for a value until injectMembers runs.
   */
  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TGUserBookmarkManager> bookmarkManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public TGMyReadingListViewModel_MembersInjector(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<TGUserBookmarkManager> bookmarkManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<TGMyReadingListViewModel> create(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<TGUserBookmarkManager> bookmarkManagerProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new TGMyReadingListViewModel_MembersInjector(
        cacheManagerProvider,
        articlesManagerProvider,
        userManagerProvider,
        resourcesProvider,
        bookmarkManagerProvider,
        analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TGMyReadingListViewModel instance) {
    // The setters run in this order, so a setter that reads another dependency can rely only on
    // those set above it.
    injectSetMCacheManager(instance, cacheManagerProvider.get());
    injectSetMArticlesManager(instance, articlesManagerProvider.get());
    injectSetMUserManager(instance, userManagerProvider.get());
    // The view model receives Resources directly, not a Context.
    injectSetMResources(instance, resourcesProvider.get());
    injectSetMBookmarkManager(instance, bookmarkManagerProvider.get());
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectSetMCacheManager(
      TGMyReadingListViewModel instance, ITGCacheManager cacheManager) {
    // Each helper is a one-line delegation. A null instance makes the setter call throw
    // NullPointerException.
    instance.setMCacheManager(cacheManager);
  }

  public static void injectSetMArticlesManager(
      TGMyReadingListViewModel instance, TGArticlesManager articlesManager) {
    instance.setMArticlesManager(articlesManager);
  }

  public static void injectSetMUserManager(
      TGMyReadingListViewModel instance, TGUserManager userManager) {
    instance.setMUserManager(userManager);
  }

  public static void injectSetMResources(TGMyReadingListViewModel instance, Resources resources) {
    instance.setMResources(resources);
  }

  public static void injectSetMBookmarkManager(
      TGMyReadingListViewModel instance, TGUserBookmarkManager bookmarkManager) {
    instance.setMBookmarkManager(bookmarkManager);
  }

  public static void injectSetAnalyticsHelper(
      TGMyReadingListViewModel instance, TMGAnalyticsHelper analyticsHelper) {
    // Set last, so the analytics helper is the final dependency in place when injectMembers
    // returns.
    instance.setAnalyticsHelper(analyticsHelper);
  }
}
