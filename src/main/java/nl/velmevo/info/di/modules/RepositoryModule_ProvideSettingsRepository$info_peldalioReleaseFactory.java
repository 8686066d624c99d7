/*
 * Builds a SettingsRepository from RepositoryModule out of the application settings source and a
 * GlitrRepository. get() resolves both providers in that order and passes them to the static
 * provide method, which calls the module and throws if the module returns null. The factory stores
 * only the module and the providers, so every get() asks the module again.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource;
import nl.velmevo.domain.repository.tracking.GlitrRepository;
import nl.velmevo.info.data.repository.SettingsRepository;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory implements Factory<SettingsRepository> {
  public final RepositoryModule module;

  public final Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider;

  public final Provider<GlitrRepository> glitrRepositoryProvider;

  // Nothing is resolved here. Holding providers defers creation of the settings source and the
  // GlitrRepository until a SettingsRepository is first requested.
  public RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory(
      RepositoryModule module,
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    this.module = module;
    this.settingsSourceProvider = settingsSourceProvider;
    this.glitrRepositoryProvider = glitrRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository$info_peldalioRelease(module, settingsSourceProvider.get(), glitrRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory create(
      RepositoryModule module,
      Provider<ApplicationSettingsLocalDataSource> settingsSourceProvider,
      Provider<GlitrRepository> glitrRepositoryProvider) {
    return new RepositoryModule_ProvideSettingsRepository$info_peldalioReleaseFactory(module, settingsSourceProvider, glitrRepositoryProvider);
  }

  public static SettingsRepository provideSettingsRepository$info_peldalioRelease(
      RepositoryModule instance, ApplicationSettingsLocalDataSource settingsSource,
      GlitrRepository glitrRepository) {
    // A null from the module becomes a NullPointerException at this point, not a null
    // SettingsRepository handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository$info_peldalioRelease(settingsSource, glitrRepository));
  }
}
