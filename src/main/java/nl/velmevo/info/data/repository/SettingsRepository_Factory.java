/*
 * Dagger factory for SettingsRepository. On each get call it resolves the settings data source and
 * the GlitrRepository from their providers and passes them, in that order, to the constructor
 * through newInstance. create only wraps the two providers, and nothing is cached here.
 */
package nl.velmevo.info.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.domain.repository.tracking.GlitrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider;

  public final Provider<GlitrRepository> glitrRepositoryProvider;

  public SettingsRepository_Factory(
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both providers are asked again on every call, so a new SettingsRepository is built per call
    // unless the caller caches the result.
    return newInstance(settingsDataSourceProvider.get(), glitrRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<ApplicationSettingsLocalDataSource> settingsDataSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    return new SettingsRepository_Factory(settingsDataSourceProvider, glitrRepositoryProvider);
  }

  public static SettingsRepository newInstance(
      ApplicationSettingsLocalDataSource settingsDataSource, GlitrRepository glitrRepository) {
    return new SettingsRepository(settingsDataSource, glitrRepository);
  }
}
