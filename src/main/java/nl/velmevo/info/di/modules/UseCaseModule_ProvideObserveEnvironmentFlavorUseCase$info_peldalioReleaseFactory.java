/*
 * Produces an ObserveEnvironmentFlavorUseCase by giving UseCaseModule a FlavorSelectionRepository
 * taken from its provider at call time. The static provide method can also be called directly with
 * a repository already in hand, and it applies the same null check.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.FlavorSelectionRepository;
import nl.velmevo.info.data.usecase.ObserveEnvironmentFlavorUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory implements Factory<ObserveEnvironmentFlavorUseCase> {
  public final UseCaseModule module;

  // Held unresolved, so the FlavorSelectionRepository is not requested until get() runs, and it is
  // requested again on each later call.
  public final Provider<FlavorSelectionRepository> flavorRepositoryProvider;

  public UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    this.module = module;
    this.flavorRepositoryProvider = flavorRepositoryProvider;
  }

  @Override
  public ObserveEnvironmentFlavorUseCase get() {
    // Each call resolves the repository and then calls the module. Two calls give two module
    // results unless the provider or the module reuses objects.
    return provideObserveEnvironmentFlavorUseCase$info_peldalioRelease(module, flavorRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    return new UseCaseModule_ProvideObserveEnvironmentFlavorUseCase$info_peldalioReleaseFactory(module, flavorRepositoryProvider);
  }

  public static ObserveEnvironmentFlavorUseCase provideObserveEnvironmentFlavorUseCase$info_peldalioRelease(
      UseCaseModule instance, FlavorSelectionRepository flavorRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // can rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveEnvironmentFlavorUseCase$info_peldalioRelease(flavorRepository));
  }
}
