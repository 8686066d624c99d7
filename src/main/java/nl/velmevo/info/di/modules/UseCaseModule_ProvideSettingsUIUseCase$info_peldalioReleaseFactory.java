/*
 * Produces an ObserveApplicationSettingsUseCase through the module method
 * provideSettingsUIUseCase, feeding it a SettingsRepository from its provider. get() resolves the
 * repository on each call and the static provide method checks the result for null.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.SettingsRepository;
import nl.velmevo.info.data.usecase.ObserveApplicationSettingsUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory implements Factory<ObserveApplicationSettingsUseCase> {
  public final UseCaseModule module;

  // Not resolved when the factory is built. The repository is only requested once get() is called.
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory(UseCaseModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ObserveApplicationSettingsUseCase get() {
    // The returned type is ObserveApplicationSettingsUseCase even though the module method is
    // named provideSettingsUIUseCase. A change to either must keep that pairing.
    return provideSettingsUIUseCase$info_peldalioRelease(module, settingsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UseCaseModule_ProvideSettingsUIUseCase$info_peldalioReleaseFactory(module, settingsRepositoryProvider);
  }

  public static ObserveApplicationSettingsUseCase provideSettingsUIUseCase$info_peldalioRelease(
      UseCaseModule instance, SettingsRepository settingsRepository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUIUseCase$info_peldalioRelease(settingsRepository));
  }
}
