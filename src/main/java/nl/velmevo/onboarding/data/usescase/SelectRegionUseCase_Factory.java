/*
 * Dagger Factory for SelectRegionUseCase. It stores an OnboardingRepository provider, and get()
 * resolves the provider and forwards the result to newInstance(), which only calls the
 * constructor.
 */
package nl.velmevo.onboarding.data.usescase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.onboarding.data.repository.OnboardingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectRegionUseCase_Factory implements Factory<SelectRegionUseCase> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public SelectRegionUseCase_Factory(Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectRegionUseCase get() {
    // No instance is cached here: every get() yields a new SelectRegionUseCase built from whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SelectRegionUseCase_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new SelectRegionUseCase_Factory(repositoryProvider);
  }

  public static SelectRegionUseCase newInstance(OnboardingRepository repository) {
    return new SelectRegionUseCase(repository);
  }
}
