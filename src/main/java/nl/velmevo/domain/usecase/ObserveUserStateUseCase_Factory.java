/*
 * Dagger factory for ObserveUserStateUseCase over a UserRepository provider. On every call, get()
 * resolves the repository and builds a new use case through newInstance. create wraps a provider
 * for the component, and newInstance serves code that already has the repository.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.repository.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveUserStateUseCase_Factory implements Factory<ObserveUserStateUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ObserveUserStateUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveUserStateUseCase get() {
    // Every call yields a fresh use case, and the factory keeps no instance.
    return newInstance(userRepositoryProvider.get());
  }

  public static ObserveUserStateUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ObserveUserStateUseCase_Factory(userRepositoryProvider);
  }

  public static ObserveUserStateUseCase newInstance(UserRepository userRepository) {
    return new ObserveUserStateUseCase(userRepository);
  }
}
