/*
 * Supplies the Named base URL string to the Dagger graph. get() resolves the settings data source
 * provider and passes the result to the module's provideBaseUrl method through the static helper.
 * No value is cached in this class, so each get() asks the module again.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory implements Factory<String> {
  public final Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider;

  public NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory(
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl$newspaper_peldalioRelease(settingsDataSourceProvider.get());
  }

  public static NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory create(
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider) {
    return new NewspaperNetworkModule_ProvideBaseUrl$newspaper_peldalioReleaseFactory(settingsDataSourceProvider);
  }

  public static String provideBaseUrl$newspaper_peldalioRelease(
      ApplicationSettingsLocalDataSource settingsDataSource) {
    // A null URL from the module becomes a NullPointerException here rather than being injected as
    // a null String.
    return Preconditions.checkNotNullFromProvides(NewspaperNetworkModule.INSTANCE.provideBaseUrl$newspaper_peldalioRelease(settingsDataSource));
  }
}
