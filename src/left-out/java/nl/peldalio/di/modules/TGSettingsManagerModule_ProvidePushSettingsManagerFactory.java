/*
 * Supplies PushSettingsManager objects from TGSettingsManagerModule. It asks the Context provider
 * again on every get() call and keeps no result, so each call reaches the module method.
 */
package nl.peldalio.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.peldalio.settings.push.PushSettingsManager;

public final class TGSettingsManagerModule_ProvidePushSettingsManagerFactory implements Factory<PushSettingsManager> {
  private final TGSettingsManagerModule module;

  private final Provider<Context> contextProvider;

  public TGSettingsManagerModule_ProvidePushSettingsManagerFactory(TGSettingsManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSettingsManager get() {
    return providePushSettingsManager(module, contextProvider.get());
  }

  /**
   * create() and the constructor only store the module and the provider, and the Context is not
   * requested until get() runs.
   */
  public static TGSettingsManagerModule_ProvidePushSettingsManagerFactory create(
      TGSettingsManagerModule module, Provider<Context> contextProvider) {
    return new TGSettingsManagerModule_ProvidePushSettingsManagerFactory(module, contextProvider);
  }

  public static PushSettingsManager providePushSettingsManager(TGSettingsManagerModule instance,
      Context context) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.providePushSettingsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
