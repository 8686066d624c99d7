/*
 * Dagger factory that exposes UseCaseModule.provideOnboardingShownUseCase as a Provider. get takes
 * a repository from its provider and calls the module method through the static helper, which
 * rejects a null result. The module and the provider are fixed at construction, and create is a
 * static way to pass the same two arguments.
 */
package nl.velmevo.onboarding.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.onboarding.data.repository.OnboardingRepository;
import nl.velmevo.onboarding.data.usescase.OnboardingShownUseCase;

/**
 * Supplies OnboardingShownUseCase built on the onboarding repository.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideOnboardingShownUseCaseFactory implements Factory<OnboardingShownUseCase> {
  public final UseCaseModule module;

  public final Provider<OnboardingRepository> repositoryProvider;

  public UseCaseModule_ProvideOnboardingShownUseCaseFactory(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingShownUseCase get() {
    // Every call produces the use case again from the module; this class keeps no instance between
    // calls.
    return provideOnboardingShownUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideOnboardingShownUseCaseFactory create(UseCaseModule module,
      Provider<OnboardingRepository> repositoryProvider) {
    return new UseCaseModule_ProvideOnboardingShownUseCaseFactory(module, repositoryProvider);
  }

  public static OnboardingShownUseCase provideOnboardingShownUseCase(UseCaseModule instance, OnboardingRepository repository) {
    // A null from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingShownUseCase(repository));
  }
}
