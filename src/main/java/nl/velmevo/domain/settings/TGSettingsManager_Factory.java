/*
 * Creates TGSettingsManager objects for the injection framework from a Context provider. get reads
 * the provider and calls newInstance on each call, so every call builds a new manager that reopens
 * the settings file. newInstance builds one from a Context already in hand.
 */
package nl.velmevo.domain.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TGSettingsManager_Factory implements Factory<TGSettingsManager> {
  private final Provider<Context> contextProvider;

  public TGSettingsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TGSettingsManager get() {
    return newInstance(contextProvider.get());
  }

  public static TGSettingsManager_Factory create(Provider<Context> contextProvider) {
    return new TGSettingsManager_Factory(contextProvider);
  }

  public static TGSettingsManager newInstance(Context context) {
    return new TGSettingsManager(context);
  }
}
