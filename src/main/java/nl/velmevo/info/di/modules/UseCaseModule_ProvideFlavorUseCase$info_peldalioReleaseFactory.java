/*
 * Produces a GetFlavorPreferenceUseCase. On each get(), a SettingsRepository is pulled from its
 * provider and passed to UseCaseModule, and the result is checked to be non-null. The static
 * create and the constructor do the same thing, and neither touches the provider.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.SettingsRepository;
import nl.velmevo.info.data.usecase.GetFlavorPreferenceUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory implements Factory<GetFlavorPreferenceUseCase> {
  public final UseCaseModule module;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory(UseCaseModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetFlavorPreferenceUseCase get() {
    // Whether the SettingsRepository is shared between use cases depends on the provider that was
    // passed in. This line takes whatever that provider returns.
    return provideFlavorUseCase$info_peldalioRelease(module, settingsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UseCaseModule_ProvideFlavorUseCase$info_peldalioReleaseFactory(module, settingsRepositoryProvider);
  }

  public static GetFlavorPreferenceUseCase provideFlavorUseCase$info_peldalioRelease(
      UseCaseModule instance, SettingsRepository settingsRepository) {
    // Throws a NullPointerException if the module returns null. Otherwise the module's object is
    // returned unchanged and is not cached here.
    return Preconditions.checkNotNullFromProvides(instance.provideFlavorUseCase$info_peldalioRelease(settingsRepository));
  }
}
