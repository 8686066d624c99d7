/*
 * Turns TGSettingsManagerModule.provideSettingsManager into a Factory for TGSettingsManager. get()
 * fetches a Context and delegates to the static provideSettingsManager, which callers may also
 * invoke directly with a Context they already hold.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.settings.TGSettingsManager;

public final class TGSettingsManagerModule_ProvideSettingsManagerFactory implements Factory<TGSettingsManager> {
  private final TGSettingsManagerModule module;

  private final Provider<Context> contextProvider;

  public TGSettingsManagerModule_ProvideSettingsManagerFactory(TGSettingsManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TGSettingsManager get() {
    return provideSettingsManager(module, contextProvider.get());
  }

  public static TGSettingsManagerModule_ProvideSettingsManagerFactory create(
      TGSettingsManagerModule module, Provider<Context> contextProvider) {
    return new TGSettingsManagerModule_ProvideSettingsManagerFactory(module, contextProvider);
  }

  public static TGSettingsManager provideSettingsManager(TGSettingsManagerModule instance,
      Context context) {
    // A null from the module method does not pass through: it raises NullPointerException with
    // this message, so get() either returns a manager or throws.
    return Preconditions.checkNotNull(instance.provideSettingsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
