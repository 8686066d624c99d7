/*
 * Field-injects a PaywallManager through its two setters. create wraps the providers for the user
 * manager and the bootstrap manager. injectMembers takes one value from each provider and passes
 * it to the matching static helper, the user manager first and then the bootstrap manager. Each
 * static helper can also be called on its own to set a single dependency.
 */
package nl.peldalio.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;

public final class PaywallManager_MembersInjector implements MembersInjector<PaywallManager> {
  private final Provider<TGUserManager> userManagerProvider;

  private final Provider<TGBootstrapManager> bootstrapManagerProvider;

  public PaywallManager_MembersInjector(Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.bootstrapManagerProvider = bootstrapManagerProvider;
  }

  public static MembersInjector<PaywallManager> create(
      Provider<TGUserManager> userManagerProvider,
      Provider<TGBootstrapManager> bootstrapManagerProvider) {
    return new PaywallManager_MembersInjector(userManagerProvider, bootstrapManagerProvider);
  }

  @Override
  public void injectMembers(PaywallManager instance) {
    // get() is called at injection time, so the instance receives whatever each provider yields at
    // that moment.
    injectSetUserManager(instance, userManagerProvider.get());
    injectSetBootstrapManager(instance, bootstrapManagerProvider.get());
  }

  public static void injectSetUserManager(PaywallManager instance, TGUserManager userManager) {
    instance.setUserManager(userManager);
  }

  public static void injectSetBootstrapManager(
      PaywallManager instance, TGBootstrapManager bootstrapManager) {
    instance.setBootstrapManager(bootstrapManager);
  }
}
