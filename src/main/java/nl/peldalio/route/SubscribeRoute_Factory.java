/*
 * Dagger factory for SubscribeRoute, which needs seven dependencies: the paywall-content and
 * subscribe use cases, two analytics repositories, the Google billing manager, the Glitr
 * repository and the domain analytics helper. get() asks each provider once and passes the values
 * to newInstance, which calls the constructor with them in the same order. create() wraps the
 * providers into a new factory, and no scope is recorded, so every get() builds a new route.
 */
package nl.peldalio.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;
import nl.velmevo.domain.repository.tracking.GlitrRepository;
import nl.velmevo.domain.usecase.GetPaywallContentUseCase;
import nl.velmevo.domain.usecase.GetSubscribeUseCase;
import nl.velmevo.newspapernew.billing.GoogleBillingManager;
import nl.peldalio.managers.SharedAnalyticsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeRoute_Factory implements Factory<SubscribeRoute> {
  public final Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider;

  public final Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * A different type from the AnalyticsRepository above; the route receives both, with the shared
   * one in the fourth constructor position.
   */
  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  /**
   * Like the other providers, this one is only asked for a value in get() and passed on; this
   * class calls nothing on the billing manager itself.
   */
  public final Provider<GoogleBillingManager> billingManagerProvider;

  public final Provider<GlitrRepository> glitrRepositoryProvider;

  /**
   * This is the domain AnalyticsHelper from nl.velmevo.domain.repository.tracking, not the
   * TMGAnalyticsHelper that PaywallRoute uses.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SubscribeRoute_Factory(
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GoogleBillingManager> billingManagerProvider,
      Provider<GlitrRepository> glitrRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getPaywallContentUseCaseProvider = getPaywallContentUseCaseProvider;
    this.getSubscribeUseCaseProvider = getSubscribeUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SubscribeRoute get() {
    // Providers are asked left to right in field order, ending with the analytics helper. If any
    // provider throws, the ones after it are not asked and no route is built.
    return newInstance(getPaywallContentUseCaseProvider.get(), getSubscribeUseCaseProvider.get(), analyticsRepositoryProvider.get(), sharedAnalyticsRepositoryProvider.get(), billingManagerProvider.get(), glitrRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static SubscribeRoute_Factory create(
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GoogleBillingManager> billingManagerProvider,
      Provider<GlitrRepository> glitrRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SubscribeRoute_Factory(getPaywallContentUseCaseProvider, getSubscribeUseCaseProvider, analyticsRepositoryProvider, sharedAnalyticsRepositoryProvider, billingManagerProvider, glitrRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Takes seven positional arguments, with AnalyticsRepository third and SharedAnalyticsRepository
   * fourth. The parameter list has to stay in step with the SubscribeRoute constructor, since both
   * get() and this method pass values by position.
   */
  public static SubscribeRoute newInstance(GetPaywallContentUseCase getPaywallContentUseCase,
      GetSubscribeUseCase getSubscribeUseCase, AnalyticsRepository analyticsRepository,
      SharedAnalyticsRepository sharedAnalyticsRepository, GoogleBillingManager billingManager,
      GlitrRepository glitrRepository, AnalyticsHelper analyticsHelper) {
    return new SubscribeRoute(getPaywallContentUseCase, getSubscribeUseCase, analyticsRepository, sharedAnalyticsRepository, billingManager, glitrRepository, analyticsHelper);
  }
}
