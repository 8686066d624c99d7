/*
 * Dagger members injector for TGTagDialogViewModel. It keeps providers for the cache manager,
 * articles manager, user manager and Resources. On each call, injectMembers takes one value from
 * each provider and writes it into the matching field, in the order cache manager, articles
 * manager, user manager, then Resources. The static create builds the injector from the four
 * providers. The four static inject methods each set a single field on a given instance, which
 * works for the package-private fields because this class is in the same package.
 */
package nl.peldalio.tags;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;

public final class TGTagDialogViewModel_MembersInjector implements MembersInjector<TGTagDialogViewModel> {
  private final Provider<ITGCacheManager> cacheManagerProvider;

  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public TGTagDialogViewModel_MembersInjector(Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.articlesManagerProvider = articlesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<TGTagDialogViewModel> create(
      Provider<ITGCacheManager> cacheManagerProvider,
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<TGUserManager> userManagerProvider, Provider<Resources> resourcesProvider) {
    return new TGTagDialogViewModel_MembersInjector(cacheManagerProvider, articlesManagerProvider, userManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(TGTagDialogViewModel instance) {
    // A provider that throws stops injection here, and the fields after it stay unset.
    injectMCacheManager(instance, cacheManagerProvider.get());
    injectMArticlesManager(instance, articlesManagerProvider.get());
    injectMUserManager(instance, userManagerProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogViewModel.mArticlesManager")
  public static void injectMArticlesManager(TGTagDialogViewModel instance,
      TGArticlesManager mArticlesManager) {
    // This assigns the field directly, so renaming the field or making it private breaks this
    // method.
    instance.articlesManager = mArticlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogViewModel.mCacheManager")
  public static void injectMCacheManager(TGTagDialogViewModel instance,
      ITGCacheManager mCacheManager) {
    instance.cacheManager = mCacheManager;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogViewModel.mResources")
  public static void injectMResources(TGTagDialogViewModel instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogViewModel.mUserManager")
  public static void injectMUserManager(TGTagDialogViewModel instance,
      TGUserManager mUserManager) {
    instance.userManager = mUserManager;
  }
}
