/*
 * Supplies SettingsTrackingStrings to Dagger: create wraps a Context provider, and get() resolves
 * a Context from it and passes it to newInstance, which only calls the constructor.
 */
package nl.velmevo.info.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

/**
 * Unscoped: every get() builds new SettingsTrackingStrings over the resolved context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsTrackingStrings_Factory implements Factory<SettingsTrackingStrings> {
  public final Provider<Context> contextProvider;

  public SettingsTrackingStrings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsTrackingStrings get() {
    // The Context is resolved here rather than when the factory is built, so the factory can be
    // wired before any Context is available.
    return newInstance(contextProvider.get());
  }

  public static SettingsTrackingStrings_Factory create(Provider<Context> contextProvider) {
    return new SettingsTrackingStrings_Factory(contextProvider);
  }

  public static SettingsTrackingStrings newInstance(Context context) {
    return new SettingsTrackingStrings(context);
  }
}
