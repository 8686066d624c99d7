/*
 * Produces a SetEnvironmentFlavorUseCase from a FlavorSelectionRepository supplied by its
 * provider. get() fetches the repository on each call and passes it to UseCaseModule through the
 * static provide method, which rejects a null result.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.FlavorSelectionRepository;
import nl.velmevo.info.data.usecase.SetEnvironmentFlavorUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory implements Factory<SetEnvironmentFlavorUseCase> {
  public final UseCaseModule module;

  // Kept as a provider so the FlavorSelectionRepository is resolved lazily, on each get(), and not
  // when the factory is built.
  public final Provider<FlavorSelectionRepository> flavorRepositoryProvider;

  public UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    this.module = module;
    this.flavorRepositoryProvider = flavorRepositoryProvider;
  }

  @Override
  public SetEnvironmentFlavorUseCase get() {
    // No result is stored. Calling get() twice asks the provider and the module twice.
    return provideSetEnvironmentFlavorUseCase$info_peldalioRelease(module, flavorRepositoryProvider.get());
  }

  // Equivalent to calling the constructor. It gives the graph a static entry point that takes the
  // same two arguments.
  public static UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    return new UseCaseModule_ProvideSetEnvironmentFlavorUseCase$info_peldalioReleaseFactory(module, flavorRepositoryProvider);
  }

  public static SetEnvironmentFlavorUseCase provideSetEnvironmentFlavorUseCase$info_peldalioRelease(
      UseCaseModule instance, FlavorSelectionRepository flavorRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetEnvironmentFlavorUseCase$info_peldalioRelease(flavorRepository));
  }
}
