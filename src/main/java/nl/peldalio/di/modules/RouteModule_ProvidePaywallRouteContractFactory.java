/*
 * Provides the PaywallRouteContract binding from an AnalyticsRepository and a TMGAnalyticsHelper
 * via RouteModule.providePaywallRouteContract. get() resolves the repository and then the helper,
 * and delegates to the static providePaywallRouteContract. That method passes the module's result
 * through a null check before returning it.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.navigation.PaywallRouteContract;
import nl.peldalio.analytics.TMGAnalyticsHelper;

/**
 * Records the Singleton scope of the binding; no built contract is stored here, so each get()
 * invokes the module method afresh.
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
public final class RouteModule_ProvidePaywallRouteContractFactory implements Factory<PaywallRouteContract> {
  public final RouteModule module;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  // Takes the concrete TMGAnalyticsHelper type, not the AnalyticsHelper interface that
  // AnalyticsHelperModule_ProvideAnalyticsHelperFactory supplies.
  public final Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider;

  public RouteModule_ProvidePaywallRouteContractFactory(RouteModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.tmgAnalyticsHelperProvider = tmgAnalyticsHelperProvider;
  }

  @Override
  public PaywallRouteContract get() {
    // The repository's get() runs before the helper's because arguments are evaluated left to
    // right; if either throws, no contract is built.
    return providePaywallRouteContract(module, analyticsRepositoryProvider.get(), tmgAnalyticsHelperProvider.get());
  }

  public static RouteModule_ProvidePaywallRouteContractFactory create(RouteModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TMGAnalyticsHelper> tmgAnalyticsHelperProvider) {
    return new RouteModule_ProvidePaywallRouteContractFactory(module, analyticsRepositoryProvider, tmgAnalyticsHelperProvider);
  }

  public static PaywallRouteContract providePaywallRouteContract(RouteModule module,
      AnalyticsRepository analyticsRepository, TMGAnalyticsHelper tmgAnalyticsHelper) {
    // Throws NullPointerException if providePaywallRouteContract returns null, so the caller of
    // get() either receives a contract or sees an exception.
    return Preconditions.checkNotNullFromProvides(module.providePaywallRouteContract(analyticsRepository, tmgAnalyticsHelper));
  }
}
