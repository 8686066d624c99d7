/*
 * Supplies the base URL as a plain String. get() resolves the settings source and passes it to
 * NewspaperNewNetworkModule's provideBaseUrl through the static INSTANCE. The URL is whatever that
 * module returns for those settings, checked for null before it is returned.
 */
package nl.velmevo.newspapernew.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;

/**
 * The bound type is a bare String, and a Named qualifier is recorded for this binding. The name
 * itself is not stated in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory implements Factory<String> {
  // This is the only dependency. It is read each time get() runs, so the module sees the settings
  // source current at that moment.
  public final Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider;

  public NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory(
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider) {
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public String get() {
    // There is no caching here, so repeated get() calls each ask the module for the URL again.
    return provideBaseUrl$newspapernew_peldalioRelease(settingsSourceProvider.get());
  }

  public static NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory create(
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider) {
    return new NewspaperNewNetworkModule_ProvideBaseUrl$newspapernew_peldalioReleaseFactory(settingsSourceProvider);
  }

  public static String provideBaseUrl$newspapernew_peldalioRelease(
      ApplicationSettingsLocalDataSource settingsSource) {
    // A null URL from the module fails here with a NullPointerException instead of reaching
    // whoever injects the String.
    return Preconditions.checkNotNullFromProvides(NewspaperNewNetworkModule.INSTANCE.provideBaseUrl$newspapernew_peldalioRelease(settingsSource));
  }
}
