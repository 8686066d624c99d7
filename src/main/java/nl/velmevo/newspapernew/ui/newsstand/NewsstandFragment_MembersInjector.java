/*
 * Injects three dependencies into a NewsstandFragment that already exists: an AnalyticsHelper and
 * a ViewModelProvider.Factory are assigned to fields directly, and an ITGCacheManager is passed to
 * the fragment's setSharedPreferencesCache method. injectMembers resolves one value from each
 * provider per call and applies them in a fixed order with the setter last, so both fields are
 * already filled when the setter runs. create wraps the providers.
 */
package nl.velmevo.newspapernew.ui.newsstand;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;

@QualifierMetadata
@DaggerGenerated
public final class NewsstandFragment_MembersInjector implements MembersInjector<NewsstandFragment> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public NewsstandFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<NewsstandFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITGCacheManager> cacheManagerProvider) {
    return new NewsstandFragment_MembersInjector(analyticsHelperProvider, viewModelFactoryProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(NewsstandFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Method injection rather than a field write: whatever logic the setter holds runs as part of
    // injection, after the two fields are set.
    injectSetSharedPreferencesCache(instance, cacheManagerProvider.get());
  }

  /**
   * Both static field helpers write non-private fields reachable from this class in the same
   * package, and each annotation names the field its helper targets.
   */
  @InjectedFieldSignature("nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NewsstandFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("nl.velmevo.newspapernew.ui.newsstand.NewsstandFragment.viewModelFactory")
  public static void injectViewModelFactory(NewsstandFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Has no field annotation because it calls a method instead of writing a field.
   */
  public static void injectSetSharedPreferencesCache(NewsstandFragment instance,
      ITGCacheManager cacheManager) {
    instance.setSharedPreferencesCache(cacheManager);
  }
}
