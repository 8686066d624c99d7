/*
 * Supplies Auth0UserManager instances to Dagger from four injected providers. The constructor or
 * create() stores the providers, and each get() call asks every provider for a value and hands
 * those values to newInstance, which calls the manager's constructor. Nothing is cached in this
 * class, so each get() builds a separate manager.
 */
package nl.peldalio.managers.user;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.models.ThirdParties;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth0UserManager_Factory implements Factory<Auth0UserManager> {
  /**
   * Providers are kept rather than values, so each dependency is resolved at every get() call, not
   * when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ThirdParties> thirdPartiesProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public Auth0UserManager_Factory(Provider<Context> contextProvider,
      Provider<ThirdParties> thirdPartiesProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.thirdPartiesProvider = thirdPartiesProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public Auth0UserManager get() {
    // Providers are queried in the manager constructor's argument order, and each call produces a
    // new Auth0UserManager.
    return newInstance(contextProvider.get(), thirdPartiesProvider.get(), consentManagerProvider.get(), userServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same four providers.
   */
  public static Auth0UserManager_Factory create(Provider<Context> contextProvider,
      Provider<ThirdParties> thirdPartiesProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider) {
    return new Auth0UserManager_Factory(contextProvider, thirdPartiesProvider, consentManagerProvider, userServiceProvider);
  }

  /**
   * Lets callers that already hold the four values build the manager without wrapping them in
   * providers.
   */
  public static Auth0UserManager newInstance(Context context, ThirdParties thirdParties,
      ConsentManager consentManager, UserService userService) {
    return new Auth0UserManager(context, thirdParties, consentManager, userService);
  }
}
