/*
 * Dagger members injector for TGTagDialogFragment. It keeps providers for the articles manager and
 * the cache manager, and injectMembers takes one value from each and assigns it to the fragment's
 * package-private fields articlesManager and then cacheManager. The static create builds the
 * injector. The static inject methods each set one field on a given fragment, which they can reach
 * because this class shares the fragment's package.
 */
package nl.peldalio.tags;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.cache.ITGCacheManager;

public final class TGTagDialogFragment_MembersInjector implements MembersInjector<TGTagDialogFragment> {
  private final Provider<TGArticlesManager> articlesManagerProvider;

  private final Provider<ITGCacheManager> cacheManagerProvider;

  public TGTagDialogFragment_MembersInjector(Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    this.articlesManagerProvider = articlesManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<TGTagDialogFragment> create(
      Provider<TGArticlesManager> articlesManagerProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    return new TGTagDialogFragment_MembersInjector(articlesManagerProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(TGTagDialogFragment instance) {
    injectMArticlesManager(instance, articlesManagerProvider.get());
    injectMCacheManager(instance, cacheManagerProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogFragment.mArticlesManager")
  public static void injectMArticlesManager(TGTagDialogFragment instance,
      TGArticlesManager mArticlesManager) {
    // This writes the field directly, so the field must stay non-private and in this package.
    instance.articlesManager = mArticlesManager;
  }

  @InjectedFieldSignature("nl.peldalio.tags.TGTagDialogFragment.mCacheManager")
  public static void injectMCacheManager(TGTagDialogFragment instance,
      ITGCacheManager mCacheManager) {
    instance.cacheManager = mCacheManager;
  }
}
