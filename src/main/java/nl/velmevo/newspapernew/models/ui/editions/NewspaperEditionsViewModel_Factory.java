/*
 * Builds a NewspaperEditionsViewModel for Dagger. Each get() call asks the repository and cache
 * providers for values and passes them to the two-argument constructor. It then sets the analytics
 * repository on the finished instance through TrackedViewModel_MembersInjector. create builds the
 * factory from providers, and newInstance builds a view model from values that are already
 * resolved.
 */
package nl.velmevo.newspapernew.models.ui.editions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.newspapernew.repositories.NewspaperRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperEditionsViewModel_Factory implements Factory<NewspaperEditionsViewModel> {
  // Providers are kept rather than values, so every get() asks them again; whether that yields a
  // new object depends on how each binding is scoped.
  public final Provider<NewspaperRepository> newspaperRepositoryProvider;

  public final Provider<ITGCacheManager> sharedPreferencesCacheProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public NewspaperEditionsViewModel_Factory(Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<ITGCacheManager> sharedPreferencesCacheProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.sharedPreferencesCacheProvider = sharedPreferencesCacheProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NewspaperEditionsViewModel get() {
    // Construction comes first and member injection second, so the analytics repository is not yet
    // injected while the view model's constructor and init blocks run.
    NewspaperEditionsViewModel instance = newInstance(newspaperRepositoryProvider.get(), sharedPreferencesCacheProvider.get());
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    return instance;
  }

  public static NewspaperEditionsViewModel_Factory create(Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<ITGCacheManager> sharedPreferencesCacheProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new NewspaperEditionsViewModel_Factory(newspaperRepositoryProvider, sharedPreferencesCacheProvider, analyticsRepositoryProvider);
  }

  // Takes no analytics repository, so a view model built here has it only after
  // TrackedViewModel_MembersInjector.injectAnalyticsRepository is called on it.
  public static NewspaperEditionsViewModel newInstance(NewspaperRepository newspaperRepository, ITGCacheManager sharedPreferencesCache) {
    return new NewspaperEditionsViewModel(newspaperRepository, sharedPreferencesCache);
  }
}
