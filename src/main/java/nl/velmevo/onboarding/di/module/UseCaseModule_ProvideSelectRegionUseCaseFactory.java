/*
 * Dagger factory that exposes UseCaseModule.provideSelectRegionUseCase as a Provider. get resolves
 * the repository, hands it with the stored module to the static provide method, and returns the
 * result after a null check. create builds the factory from the same module and repository
 * provider.
 */
package nl.velmevo.onboarding.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.onboarding.data.repository.OnboardingRepository;
import nl.velmevo.onboarding.data.usescase.SelectRegionUseCase;

/**
 * Supplies SelectRegionUseCase built on the onboarding repository.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSelectRegionUseCaseFactory implements Factory<SelectRegionUseCase> {
  public final UseCaseModule module;

  public final Provider<OnboardingRepository> repositoryProvider;

  public UseCaseModule_ProvideSelectRegionUseCaseFactory(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectRegionUseCase get() {
    // The repository is resolved on each call, and the module builds a new use case from it.
    return provideSelectRegionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideSelectRegionUseCaseFactory create(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    return new UseCaseModule_ProvideSelectRegionUseCaseFactory(module, repositoryProvider);
  }

  public static SelectRegionUseCase provideSelectRegionUseCase(UseCaseModule instance, OnboardingRepository repository) {
    // A null returned by the module ends the call with an exception rather than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectRegionUseCase(repository));
  }
}
