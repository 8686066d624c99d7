/*
 * Dagger factory that exposes UseCaseModule.provideObserveSelectedRegionUseCase as a Provider. get
 * asks the repository provider for a repository, passes it with the stored module to the static
 * provide helper, and returns the use case built there. The static create and provide methods let
 * a component make the factory or reach the module method directly.
 */
package nl.velmevo.onboarding.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.onboarding.data.repository.OnboardingRepository;
import nl.velmevo.onboarding.data.usescase.ObserveSelectedRegionUseCase;

/**
 * Supplies ObserveSelectedRegionUseCase built on the onboarding repository.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory implements Factory<ObserveSelectedRegionUseCase> {
  public final UseCaseModule module;

  public final Provider<OnboardingRepository> repositoryProvider;

  public UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSelectedRegionUseCase get() {
    // Nothing is cached here; each call runs the module method again with the repository resolved
    // at that moment.
    return provideObserveSelectedRegionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory create(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    return new UseCaseModule_ProvideObserveSelectedRegionUseCaseFactory(module, repositoryProvider);
  }

  public static ObserveSelectedRegionUseCase provideObserveSelectedRegionUseCase(UseCaseModule instance, OnboardingRepository repository) {
    // If the module method returns null, this throws at once instead of handing null on to the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveSelectedRegionUseCase(repository));
  }
}
