/*
 * Assembles the SubscriptionRouteContract binding from seven dependencies passed to
 * RouteModule.provideSubscriptionRouteContract: paywall content and subscribe use cases, two
 * analytics repositories, a Google billing manager, a GlitrRepository and an AnalyticsHelper.
 * get() resolves all seven providers in parameter order. It hands them, with the module, to the
 * static provideSubscriptionRouteContract, which turns a null module result into a
 * NullPointerException.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.repository.tracking.AnalyticsHelper;
import nl.velmevo.domain.repository.tracking.GlitrRepository;
import nl.velmevo.domain.usecase.GetPaywallContentUseCase;
import nl.velmevo.domain.usecase.GetSubscribeUseCase;
import nl.velmevo.navigation.SubscriptionRouteContract;
import nl.velmevo.newspapernew.billing.GoogleBillingManager;
import nl.peldalio.managers.SharedAnalyticsRepository;

/**
 * Records the Singleton scope of the binding; this factory stores no contract, so each get() call
 * resolves all seven providers and runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RouteModule_ProvideSubscriptionRouteContractFactory implements Factory<SubscriptionRouteContract> {
  public final RouteModule module;

  public final Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider;

  public final Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider;

  // Kept separate from sharedAnalyticsRepositoryProvider below. The two have different types,
  // AnalyticsRepository and SharedAnalyticsRepository, and each is requested on its own.
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider;

  // Supplies the GoogleBillingManager that the subscription route receives alongside the use
  // cases.
  public final Provider<GoogleBillingManager> googleBillingManagerProvider;

  public final Provider<GlitrRepository> glitrRepositoryProvider;

  // AnalyticsHelper is the type AnalyticsHelperModule_ProvideAnalyticsHelperFactory produces. It
  // is the interface type here, unlike the TMGAnalyticsHelper taken by the paywall route factory.
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Stores the module and the seven providers without calling any of them, so building this
  // factory triggers no dependency resolution.
  public RouteModule_ProvideSubscriptionRouteContractFactory(RouteModule module,
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GoogleBillingManager> googleBillingManagerProvider,
      Provider<GlitrRepository> glitrRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.getPaywallContentUseCaseProvider = getPaywallContentUseCaseProvider;
    this.getSubscribeUseCaseProvider = getSubscribeUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedAnalyticsRepositoryProvider = sharedAnalyticsRepositoryProvider;
    this.googleBillingManagerProvider = googleBillingManagerProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SubscriptionRouteContract get() {
    // The seven get() calls run left to right: paywall content, subscribe, analytics repository,
    // shared analytics repository, billing manager, Glitr repository, analytics helper. If one
    // throws, the later providers are not asked and the module method is skipped.
    return provideSubscriptionRouteContract(module, getPaywallContentUseCaseProvider.get(), getSubscribeUseCaseProvider.get(), analyticsRepositoryProvider.get(), sharedAnalyticsRepositoryProvider.get(), googleBillingManagerProvider.get(), glitrRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  // Does the same as the constructor. Each Provider parameter has its own type, so a call that
  // swaps two of them is rejected at compile time.
  public static RouteModule_ProvideSubscriptionRouteContractFactory create(RouteModule module,
      Provider<GetPaywallContentUseCase> getPaywallContentUseCaseProvider,
      Provider<GetSubscribeUseCase> getSubscribeUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedAnalyticsRepository> sharedAnalyticsRepositoryProvider,
      Provider<GoogleBillingManager> googleBillingManagerProvider,
      Provider<GlitrRepository> glitrRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RouteModule_ProvideSubscriptionRouteContractFactory(module, getPaywallContentUseCaseProvider, getSubscribeUseCaseProvider, analyticsRepositoryProvider, sharedAnalyticsRepositoryProvider, googleBillingManagerProvider, glitrRepositoryProvider, analyticsHelperProvider);
  }

  // Static, so a caller holding the seven concrete dependencies can build the route directly; the
  // parameters keep the same order as get() passes them.
  public static SubscriptionRouteContract provideSubscriptionRouteContract(RouteModule module,
      GetPaywallContentUseCase getPaywallContentUseCase, GetSubscribeUseCase getSubscribeUseCase,
      AnalyticsRepository analyticsRepository,
      SharedAnalyticsRepository sharedAnalyticsRepository,
      GoogleBillingManager googleBillingManager, GlitrRepository glitrRepository,
      AnalyticsHelper analyticsHelper) {
    // Any null result from the module becomes a NullPointerException here, so get() returns only a
    // non-null SubscriptionRouteContract.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionRouteContract(getPaywallContentUseCase, getSubscribeUseCase, analyticsRepository, sharedAnalyticsRepository, googleBillingManager, glitrRepository, analyticsHelper));
  }
}
