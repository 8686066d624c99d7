/*
 * Creates the LoginRouteContract binding from four dependencies, passed to
 * RouteModule.provideLoginRoute: an ApplicationRepository, an AnalyticsRepository, a UserService
 * and a ConsentManager. get() resolves them from their providers in that order on each call. It
 * forwards them through the static provideLoginRoute, whose null check turns a null module result
 * into a NullPointerException.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.repository.application.ApplicationRepository;
import nl.velmevo.navigation.LoginRouteContract;

/**
 * Records the Singleton scope; the factory does not hold the route it builds, so repeated get()
 * calls reach the module each time.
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
public final class RouteModule_ProvideLoginRouteFactory implements Factory<LoginRouteContract> {
  public final RouteModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  // Keeps the module and the four providers as given; none of them is asked for a value until
  // get() is called.
  public RouteModule_ProvideLoginRouteFactory(RouteModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public LoginRouteContract get() {
    // Arguments are evaluated left to right, so the four get() calls happen in parameter order. A
    // failure in one skips every later call and the module method.
    return provideLoginRoute(module, applicationRepositoryProvider.get(), analyticsRepositoryProvider.get(), userServiceProvider.get(), consentManagerProvider.get());
  }

  // Does the same as the constructor. Each provider has its own type, so passing arguments in
  // swapped positions fails to compile.
  public static RouteModule_ProvideLoginRouteFactory create(RouteModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new RouteModule_ProvideLoginRouteFactory(module, applicationRepositoryProvider, analyticsRepositoryProvider, userServiceProvider, consentManagerProvider);
  }

  public static LoginRouteContract provideLoginRoute(RouteModule module,
      ApplicationRepository applicationRepository, AnalyticsRepository analyticsRepository,
      UserService userService, ConsentManager consentManager) {
    // ConsentManager is the last argument, and it is the one this route takes beyond what the
    // register route in RouteModule_ProvideRegisterRouteFactory uses.
    return Preconditions.checkNotNullFromProvides(module.provideLoginRoute(applicationRepository, analyticsRepository, userService, consentManager));
  }
}
