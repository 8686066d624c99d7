/*
 * Wraps PaywallModule.getPaywallManager as a Factory for IPaywallManager. get() takes a Context
 * from its provider on each call and passes it through the static getPaywallManager, which refuses
 * a null result.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.paywall.IPaywallManager;

public final class PaywallModule_GetPaywallManagerFactory implements Factory<IPaywallManager> {
  private final PaywallModule module;

  private final Provider<Context> contextProvider;

  public PaywallModule_GetPaywallManagerFactory(PaywallModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPaywallManager get() {
    return getPaywallManager(module, contextProvider.get());
  }

  public static PaywallModule_GetPaywallManagerFactory create(PaywallModule module,
      Provider<Context> contextProvider) {
    return new PaywallModule_GetPaywallManagerFactory(module, contextProvider);
  }

  public static IPaywallManager getPaywallManager(PaywallModule instance, Context context) {
    // A null from the module is turned into a NullPointerException with this message, so the
    // returned IPaywallManager is never null.
    return Preconditions.checkNotNull(instance.getPaywallManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
