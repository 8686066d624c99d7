/*
 * Builds a UserManager on request by taking a Context, ThirdParties, ConsentManager and
 * UserService from their providers and passing them, with the held TGUserManagerModule, to that
 * module's provideUserManager. Callers get a factory through create and then call get, while the
 * static provideUserManager lets the module method be called without building a factory. The
 * result is checked for null before it is returned.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.core.managers.ConsentManager;
import nl.velmevo.data.local.prefs.user.UserService;
import nl.peldalio.managers.user.UserManager;
import nl.peldalio.models.ThirdParties;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TGUserManagerModule_ProvideUserManagerFactory implements Factory<UserManager> {
  /**
   * Module whose provideUserManager does the actual construction; every get call goes through this
   * same instance.
   */
  public final TGUserManagerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ThirdParties> thirdPartiesProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<UserService> userServiceProvider;

  public TGUserManagerModule_ProvideUserManagerFactory(TGUserManagerModule module,
      Provider<Context> contextProvider, Provider<ThirdParties> thirdPartiesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.thirdPartiesProvider = thirdPartiesProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserManager get() {
    // Arguments are evaluated left to right, so the four providers are asked in this order before
    // the module runs, and if one throws the module is never reached. Nothing is cached here, so
    // each call runs the module method again.
    return provideUserManager(module, contextProvider.get(), thirdPartiesProvider.get(), consentManagerProvider.get(), userServiceProvider.get());
  }

  public static TGUserManagerModule_ProvideUserManagerFactory create(TGUserManagerModule module,
      Provider<Context> contextProvider, Provider<ThirdParties> thirdPartiesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<UserService> userServiceProvider) {
    return new TGUserManagerModule_ProvideUserManagerFactory(module, contextProvider, thirdPartiesProvider, consentManagerProvider, userServiceProvider);
  }

  public static UserManager provideUserManager(TGUserManagerModule instance, Context context,
      ThirdParties thirdParties, ConsentManager consentManager, UserService userService) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(context, thirdParties, consentManager, userService));
  }
}
