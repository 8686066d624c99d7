/*
 * Dagger Factory that builds ObserveSelectedRegionUseCase objects. create() wraps an
 * OnboardingRepository provider, get() resolves that provider and passes the repository to
 * newInstance(), and newInstance() constructs the use case directly when a caller already holds a
 * repository.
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
public final class ObserveSelectedRegionUseCase_Factory implements Factory<ObserveSelectedRegionUseCase> {
  public final Provider<OnboardingRepository> repositoryProvider;

  public ObserveSelectedRegionUseCase_Factory(
      Provider<OnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSelectedRegionUseCase get() {
    // The provider is asked again on every get(), so each call constructs a new use case. Whether
    // the repository inside it is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSelectedRegionUseCase_Factory create(
      Provider<OnboardingRepository> repositoryProvider) {
    return new ObserveSelectedRegionUseCase_Factory(repositoryProvider);
  }

  public static ObserveSelectedRegionUseCase newInstance(OnboardingRepository repository) {
    return new ObserveSelectedRegionUseCase(repository);
  }
}
