/*
 * Produces a SetAutoDeleteUseCase by passing a SettingsRepository, resolved on each get(), to
 * UseCaseModule and checking that the result is not null. The factory keeps only the module and
 * one provider.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.SettingsRepository;
import nl.velmevo.info.data.usecase.SetAutoDeleteUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory implements Factory<SetAutoDeleteUseCase> {
  public final UseCaseModule module;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  // Stores the module and provider without calling either. Passing a null provider is not caught
  // here and only fails once get() dereferences it.
  public UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetAutoDeleteUseCase get() {
    // The repository is resolved before the module method runs. A failure inside the provider
    // therefore propagates before the module method is called.
    return provideSetAutoDeleteUseCase$info_peldalioRelease(module, settingsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new UseCaseModule_ProvideSetAutoDeleteUseCase$info_peldalioReleaseFactory(module, settingsRepositoryProvider);
  }

  public static SetAutoDeleteUseCase provideSetAutoDeleteUseCase$info_peldalioRelease(
      UseCaseModule instance, SettingsRepository settingsRepository) {
    // Throws a NullPointerException when the module yields null. Otherwise the same object the
    // module built is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSetAutoDeleteUseCase$info_peldalioRelease(settingsRepository));
  }
}
