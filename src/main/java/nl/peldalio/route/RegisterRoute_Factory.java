/*
 * Dagger factory for RegisterRoute, built from the analytics repository and user service. get()
 * asks each provider once, repository first, and passes the values to newInstance, which calls the
 * constructor. No scope is recorded, so each get() yields a new route.
 */
package nl.peldalio.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.data.local.prefs.user.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterRoute_Factory implements Factory<RegisterRoute> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  public RegisterRoute_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterRoute get() {
    return newInstance(analyticsRepositoryProvider.get(), userServiceProvider.get());
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs, so a provider that
   * throws does so there, not here.
   */
  public static RegisterRoute_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider) {
    return new RegisterRoute_Factory(analyticsRepositoryProvider, userServiceProvider);
  }

  public static RegisterRoute newInstance(AnalyticsRepository analyticsRepository,
      UserService userService) {
    return new RegisterRoute(analyticsRepository, userService);
  }
}
