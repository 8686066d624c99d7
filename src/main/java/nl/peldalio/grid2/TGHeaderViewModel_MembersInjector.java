/*
 * Dagger-generated injector for a header view model with a single dependency: injectMembers pulls
 * a cache manager from its provider and passes it to the view model's shared-preferences cache
 * setter through the static helper.
 */
package nl.peldalio.grid2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class TGHeaderViewModel_MembersInjector implements MembersInjector<TGHeaderViewModel> {
  public final Provider<ITGCacheManager> cacheManagerProvider;

  public TGHeaderViewModel_MembersInjector(Provider<ITGCacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<TGHeaderViewModel> create(
      Provider<ITGCacheManager> cacheManagerProvider) {
    return new TGHeaderViewModel_MembersInjector(cacheManagerProvider);
  }

  @Override
  public void injectMembers(TGHeaderViewModel instance) {
    // A new get() runs on every injection, so which cache manager is handed over depends on how
    // its provider is scoped.
    injectSetSharedPreferencesCache(instance, cacheManagerProvider.get());
  }

  public static void injectSetSharedPreferencesCache(TGHeaderViewModel instance,
      ITGCacheManager sharedPreferencesCache) {
    instance.setSharedPreferencesCache(sharedPreferencesCache);
  }
}
