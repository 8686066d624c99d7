/*
 * Dagger factory for SetNightModeEnabledUseCase over a SettingsRepository provider. create stores
 * the provider, and get() resolves it and hands the repository to newInstance. newInstance calls
 * the constructor and can also be used directly by code that already has a repository.
 */
package nl.velmevo.info.data.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.SettingsRepository;

/**
 * Unscoped: every get() builds a new SetNightModeEnabledUseCase over the resolved repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNightModeEnabledUseCase_Factory implements Factory<SetNightModeEnabledUseCase> {
  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public SetNightModeEnabledUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetNightModeEnabledUseCase get() {
    // The provider is resolved on every call, and the factory keeps neither the repository nor the
    // use case it built.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SetNightModeEnabledUseCase_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SetNightModeEnabledUseCase_Factory(settingsRepositoryProvider);
  }

  public static SetNightModeEnabledUseCase newInstance(SettingsRepository settingsRepository) {
    return new SetNightModeEnabledUseCase(settingsRepository);
  }
}
