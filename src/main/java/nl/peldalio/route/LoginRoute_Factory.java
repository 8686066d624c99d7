/*
 * Dagger factory for LoginRoute, built from the analytics repository, user service and consent
 * manager. get() takes one value from each provider, in that left-to-right order, and passes them
 * to newInstance, which calls the constructor. No scope is recorded, so each get() yields a new
 * route.
 */
package nl.peldalio.route;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRoute_Factory implements Factory<LoginRoute> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public LoginRoute_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public LoginRoute get() {
    return newInstance(analyticsRepositoryProvider.get(), userServiceProvider.get(), consentManagerProvider.get());
  }

  public static LoginRoute_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<ConsentManager> consentManagerProvider) {
    return new LoginRoute_Factory(analyticsRepositoryProvider, userServiceProvider, consentManagerProvider);
  }

  /**
   * Static, so code holding the three values can build a route without any providers; the
   * arguments follow the constructor's order: repository, user service, consent manager.
   */
  public static LoginRoute newInstance(AnalyticsRepository analyticsRepository,
      UserService userService, ConsentManager consentManager) {
    return new LoginRoute(analyticsRepository, userService, consentManager);
  }
}
