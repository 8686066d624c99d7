/*
 * Supplies TGBootstrapPreferences from TGBootstrapPreferencesModule. get() pulls a Context from
 * its provider on every call and hands it to the static provideBootstrapPreferences, which throws
 * rather than return null. Nothing is cached here, so each get() reaches the module method again.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.managers.TGBootstrapPreferences;

public final class TGBootstrapPreferencesModule_ProvideBootstrapPreferencesFactory implements Factory<TGBootstrapPreferences> {
  private final TGBootstrapPreferencesModule module;

  private final Provider<Context> contextProvider;

  public TGBootstrapPreferencesModule_ProvideBootstrapPreferencesFactory(
      TGBootstrapPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGBootstrapPreferences get() {
    // The Context provider is queried here and not in the constructor, so building the factory
    // resolves nothing.
    return provideBootstrapPreferences(module, contextProvider.get());
  }

  public static TGBootstrapPreferencesModule_ProvideBootstrapPreferencesFactory create(
      TGBootstrapPreferencesModule module, Provider<Context> contextProvider) {
    return new TGBootstrapPreferencesModule_ProvideBootstrapPreferencesFactory(module, contextProvider);
  }

  public static TGBootstrapPreferences provideBootstrapPreferences(
      TGBootstrapPreferencesModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBootstrapPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
