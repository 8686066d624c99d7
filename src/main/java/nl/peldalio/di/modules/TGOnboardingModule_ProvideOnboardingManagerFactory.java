/*
 * Wraps TGOnboardingModule.provideOnboardingManager as a Factory for TGOnboardingManager. It
 * requests a Context from its provider each time get() runs and passes it through the static
 * provideOnboardingManager.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGOnboardingManager;

public final class TGOnboardingModule_ProvideOnboardingManagerFactory implements Factory<TGOnboardingManager> {
  private final TGOnboardingModule module;

  private final Provider<Context> contextProvider;

  public TGOnboardingModule_ProvideOnboardingManagerFactory(TGOnboardingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGOnboardingManager get() {
    return provideOnboardingManager(module, contextProvider.get());
  }

  public static TGOnboardingModule_ProvideOnboardingManagerFactory create(
      TGOnboardingModule module, Provider<Context> contextProvider) {
    // create() just calls the constructor and resolves nothing, so the Context provider is first
    // used on get().
    return new TGOnboardingModule_ProvideOnboardingManagerFactory(module, contextProvider);
  }

  public static TGOnboardingManager provideOnboardingManager(TGOnboardingModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOnboardingManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
