/*
 * Dagger factory that builds OnboardingShownUseCase through its @Inject constructor. get resolves
 * a repository from repositoryProvider and passes it to newInstance, which calls the constructor.
 * With the static create and newInstance, a component can make the factory or an instance without
 * going through get.
 */
package nl.velmevo.onboarding.data.usescase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.onboarding.data.repository.OnboardingRepository;

/**
 * Unscoped: every get() builds a new OnboardingShownUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingShownUseCase_Factory implements Factory<OnboardingShownUseCase> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public OnboardingShownUseCase_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingShownUseCase get() {
    // The provider is queried on every call, so whether the repository is shared depends on that
    // provider, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingShownUseCase_Factory create(Provider<OnboardingRepository> repositoryProvider) {
    return new OnboardingShownUseCase_Factory(repositoryProvider);
  }

  public static OnboardingShownUseCase newInstance(OnboardingRepository repository) {
    return new OnboardingShownUseCase(repository);
  }
}
