/*
 * Bridges the GlittrApiModule tracker method to a Factory. get() resolves the two providers and
 * delegates to the static providePeldalioTracker, which can also be called directly with values
 * that are already resolved.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.glitr.PeldalioTracker;
import nl.peldalio.managers.TGUserManager;

/**
 * Hands out a PeldalioTracker from the module on each get(). The context and user manager are
 * resolved again every time, and nothing is kept here.
 */
public final class GlittrApiModule_ProvidePeldalioTrackerFactory implements Factory<PeldalioTracker> {
  private final GlittrApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TGUserManager> userManagerProvider;

  public GlittrApiModule_ProvidePeldalioTrackerFactory(GlittrApiModule module,
      Provider<Context> contextProvider, Provider<TGUserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PeldalioTracker get() {
    // The context is fetched before the user manager, and an exception from either provider stops
    // the call before the module is reached.
    return providePeldalioTracker(module, contextProvider.get(), userManagerProvider.get());
  }

  /**
   * create() only wraps the constructor and does not touch the providers, so nothing is resolved
   * until get() runs.
   */
  public static GlittrApiModule_ProvidePeldalioTrackerFactory create(GlittrApiModule module,
      Provider<Context> contextProvider, Provider<TGUserManager> userManagerProvider) {
    return new GlittrApiModule_ProvidePeldalioTrackerFactory(module, contextProvider, userManagerProvider);
  }

  public static PeldalioTracker providePeldalioTracker(GlittrApiModule instance, Context context,
      TGUserManager userManager) {
    // A null tracker from the module becomes a NullPointerException with this message instead of a
    // null return.
    return Preconditions.checkNotNull(instance.providePeldalioTracker(context, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
