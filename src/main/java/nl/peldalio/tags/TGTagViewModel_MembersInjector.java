/*
 * Sets the five injected fields of a TGTagViewModel, as a Dagger MembersInjector, by writing them
 * directly rather than through setters. The constructor, or create, stores one Provider per field.
 * injectMembers asks each provider for a value and hands it to the matching static method, which
 * assigns one field. The static methods can also be called on their own for an existing instance.
 * Direct assignment works only because the target fields are package-visible, or public in the
 * case of mResources, and this class shares their package.
 */
package nl.peldalio.tags;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGUserManager;

public final class TGTagViewModel_MembersInjector implements MembersInjector<TGTagViewModel> {
  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<SharedAnalyticsRepository> glitrApiHelperProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public TGTagViewModel_MembersInjector(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<Resources> resourcesProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.glitrApiHelperProvider = glitrApiHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TGTagViewModel> create(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGUserManager> userManagerProvider,
      Provider<SharedAnalyticsRepository> glitrApiHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new TGTagViewModel_MembersInjector(articlesManagerProvider, cacheManagerProvider,
        userManagerProvider, glitrApiHelperProvider, resourcesProvider);
  }

  /**
   * The annotation records the fully qualified field each method writes, so renaming a field in
   * TGTagViewModel must be matched here.
   */
  @InjectedFieldSignature("nl.peldalio.tags.TGTagViewModel.glitrApiHelper")
  public static void injectGlitrApiHelper(TGTagViewModel instance,
      SharedAnalyticsRepository glitrApiHelper) {
    // Assigns the value as given, with no null check.
    instance.glitrApiHelper = glitrApiHelper;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagViewModel.mArticlesManager")
  public static void injectMArticlesManager(TGTagViewModel instance,
      TGArticlesManager articlesManager) {
    instance.mArticlesManager = articlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagViewModel.mCacheManager")
  public static void injectMCacheManager(TGTagViewModel instance, ITGCacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  /**
   * mResources is public in TGTagViewModel, unlike the other four fields, which are
   * package-visible.
   */
  @InjectedFieldSignature("nl.peldalio.tags.TGTagViewModel.mResources")
  public static void injectMResources(TGTagViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagViewModel.mUserManager")
  public static void injectMUserManager(TGTagViewModel instance, TGUserManager userManager) {
    instance.mUserManager = userManager;
  }

  /**
   * Each call queries every provider once, so a provider without a scope can yield new objects on
   * each injection.
   */
  @Override
  public void injectMembers(TGTagViewModel instance) {
    // All five fields are set before this method returns, which the view model constructor needs
    // before it reads mCacheManager and glitrApiHelper.
    injectMArticlesManager(instance, articlesManagerProvider.get());
    injectMCacheManager(instance, cacheManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectGlitrApiHelper(instance, glitrApiHelperProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }
}
