/*
 * Produces a SwitchEnvironmentFlavorUseCase by handing UseCaseModule a FlavorSelectionRepository
 * resolved at call time and rejecting a null result. The constructor, create, get and the static
 * provide method form the same chain: build with providers, then resolve and delegate on each
 * request.
 */
package nl.velmevo.info.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.info.data.repository.FlavorSelectionRepository;
import nl.velmevo.info.data.usecase.SwitchEnvironmentFlavorUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory implements Factory<SwitchEnvironmentFlavorUseCase> {
  public final UseCaseModule module;

  // Resolved on every get() and never cached in this class.
  public final Provider<FlavorSelectionRepository> flavorRepositoryProvider;

  public UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    this.module = module;
    this.flavorRepositoryProvider = flavorRepositoryProvider;
  }

  @Override
  public SwitchEnvironmentFlavorUseCase get() {
    // The provider is read first and the module called second. An exception from either propagates
    // unchanged to the caller of get().
    return provideSwitchEnvironmentFlavorUseCase$info_peldalioRelease(module, flavorRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<FlavorSelectionRepository> flavorRepositoryProvider) {
    // Wraps the constructor with no extra checks. A null module or provider surfaces only when
    // get() is called.
    return new UseCaseModule_ProvideSwitchEnvironmentFlavorUseCase$info_peldalioReleaseFactory(module, flavorRepositoryProvider);
  }

  public static SwitchEnvironmentFlavorUseCase provideSwitchEnvironmentFlavorUseCase$info_peldalioRelease(
      UseCaseModule instance, FlavorSelectionRepository flavorRepository) {
    // Throws a NullPointerException if the module returns null. Otherwise the use case is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchEnvironmentFlavorUseCase$info_peldalioRelease(flavorRepository));
  }
}
