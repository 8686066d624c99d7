/*
 * Builds the RegisterRouteContract binding from an ApplicationRepository, an AnalyticsRepository
 * and a UserService via RouteModule.provideRegisterRoute. get() asks the three providers in that
 * order on every call and forwards the results with the module to the static provideRegisterRoute.
 * The module's result is checked for null before it is returned.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.repository.application.ApplicationRepository;
import nl.velmevo.navigation.RegisterRouteContract;

/**
 * Records the Singleton scope; nothing is cached by this factory, so scope is not applied by this
 * class.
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
public final class RouteModule_ProvideRegisterRouteFactory implements Factory<RegisterRouteContract> {
  public final RouteModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  // Only stores references; the three providers stay unresolved until get() is called.
  public RouteModule_ProvideRegisterRouteFactory(RouteModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterRouteContract get() {
    // Left-to-right argument evaluation fixes the order: application repository, then analytics
    // repository, then user service. An exception in one skips those after it.
    return provideRegisterRoute(module, applicationRepositoryProvider.get(), analyticsRepositoryProvider.get(), userServiceProvider.get());
  }

  // Does the same as the constructor. Because each Provider parameter has a distinct type, passing
  // arguments in the wrong positions fails to compile.
  public static RouteModule_ProvideRegisterRouteFactory create(RouteModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new RouteModule_ProvideRegisterRouteFactory(module, applicationRepositoryProvider, analyticsRepositoryProvider, userServiceProvider);
  }

  // Static, so a caller already holding the three dependencies can build the route without
  // providers, still subject to the null check.
  public static RegisterRouteContract provideRegisterRoute(RouteModule module,
      ApplicationRepository applicationRepository, AnalyticsRepository analyticsRepository,
      UserService userService) {
    return Preconditions.checkNotNullFromProvides(module.provideRegisterRoute(applicationRepository, analyticsRepository, userService));
  }
}
