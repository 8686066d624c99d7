/*
 * Produces a SetDownloadOnMobileDataEnabledUseCase by taking a SettingsRepository from its
 * provider and handing it to UseCaseModule, then rejecting a null result. Each get() repeats both
 * steps. The static create method and the static provide method allow building the factory, or the
 * use case directly, without the constructor.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.SettingsRepository;
import nl.velmevo.info.data.usecase.SetDownloadOnMobileDataEnabledUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory implements Factory<SetDownloadOnMobileDataEnabledUseCase> {
  public final UseCaseModule module;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  // The constructor does no work beyond the two assignments. It neither validates nor resolves
  // anything, so wiring stays cheap until a use case is requested.
  public UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetDownloadOnMobileDataEnabledUseCase get() {
    // Delegates to the static method, so the null check is shared between this path and direct
    // static calls.
    return provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioRelease(module, settingsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UseCaseModule_ProvideSetDownloadOnMobileDataEnabledUseCase$info_peldalioReleaseFactory(module, settingsRepositoryProvider);
  }

  public static SetDownloadOnMobileDataEnabledUseCase provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioRelease(
      UseCaseModule instance, SettingsRepository settingsRepository) {
    // If the module returns null, a NullPointerException is thrown here instead of a null reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSetDownloadOnMobileDataEnabledUseCase$info_peldalioRelease(settingsRepository));
  }
}
