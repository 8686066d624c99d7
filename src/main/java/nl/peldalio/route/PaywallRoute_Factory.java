/*
 * Dagger factory for PaywallRoute, built from the analytics repository and the TMGAnalyticsHelper.
 * get() takes one value from each provider, repository first, and passes them to newInstance,
 * which calls the constructor. With no scope recorded, each get() yields a new route.
 */
package nl.peldalio.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.peldalio.analytics.TMGAnalyticsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallRoute_Factory implements Factory<PaywallRoute> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public PaywallRoute_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PaywallRoute get() {
    return newInstance(analyticsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the two providers; neither is asked for a value until get() runs.
   */
  public static PaywallRoute_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TMGAnalyticsHelper> analyticsHelperProvider) {
    return new PaywallRoute_Factory(analyticsRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Builds a route directly when both values are already at hand, with no providers involved.
   */
  public static PaywallRoute newInstance(AnalyticsRepository analyticsRepository,
      TMGAnalyticsHelper analyticsHelper) {
    return new PaywallRoute(analyticsRepository, analyticsHelper);
  }
}
