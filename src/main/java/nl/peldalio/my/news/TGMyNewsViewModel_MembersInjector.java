/*
 * Fills the five @Inject fields of a TGMyNewsViewModel from Dagger providers. It is built through
 * create or the constructor with one Provider per field and keeps them all. On each injectMembers
 * call it asks every provider for a value and passes it to the matching static inject method,
 * which writes that public field directly. The static methods can also be called one at a time,
 * and each InjectedFieldSignature annotation names the field its method sets.
 */
package nl.peldalio.my.news;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

public final class TGMyNewsViewModel_MembersInjector implements MembersInjector<TGMyNewsViewModel> {
  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public TGMyNewsViewModel_MembersInjector(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<TGMyNewsViewModel> create(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new TGMyNewsViewModel_MembersInjector(
        articlesManagerProvider,
        cacheManagerProvider,
        userManagerProvider,
        resourcesProvider,
        analyticsHelperProvider);
  }

  @Override
  public void injectMembers(TGMyNewsViewModel instance) {
    // Calls get on each provider once per injection, so whether two view models share an instance
    // depends on how each provider is scoped. Fields are set in the order articles, cache, user,
    // resources, analytics.
    injectMArticlesManager(instance, articlesManagerProvider.get());
    injectMCacheManager(instance, cacheManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMResources(instance, resourcesProvider.get());
    injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("nl.peldalio.my.news.TGMyNewsViewModel.mArticlesManager")
  public static void injectMArticlesManager(
      TGMyNewsViewModel instance, TGArticlesManager mArticlesManager) {
    instance.mArticlesManager = mArticlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.my.news.TGMyNewsViewModel.mCacheManager")
  public static void injectMCacheManager(
      TGMyNewsViewModel instance, ITGCacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  @InjectedFieldSignature("nl.peldalio.my.news.TGMyNewsViewModel.mUserManager")
  public static void injectMUserManager(TGMyNewsViewModel instance, TGUserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  @InjectedFieldSignature("nl.peldalio.my.news.TGMyNewsViewModel.mResources")
  public static void injectMResources(TGMyNewsViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @InjectedFieldSignature("nl.peldalio.my.news.TGMyNewsViewModel.mAnalyticsHelper")
  public static void injectMAnalyticsHelper(TGMyNewsViewModel instance,
      TMGAnalyticsHelper mAnalyticsHelper) {
    instance.mAnalyticsHelper = mAnalyticsHelper;
  }
}
