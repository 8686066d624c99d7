/*
 * Creates ServiceViewModel objects for Dagger with a no-argument constructor, then injects an
 * AnalyticsRepository through TrackedViewModel_MembersInjector.
 */
package nl.velmevo.info.ui.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ServiceViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ServiceViewModel get() {
    // Construction needs no dependencies, so the single provider is consulted only after the
    // instance exists.
    ServiceViewModel instance = newInstance();
    // Skipping this step leaves the view model without its analytics repository; newInstance alone
    // never performs it.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    return instance;
  }

  public static ServiceViewModel_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ServiceViewModel_Factory(analyticsRepositoryProvider);
  }

  public static ServiceViewModel newInstance() {
    return new ServiceViewModel();
  }
}
