/*
 * Produces the UserRepository binding through DomainRepositoryModule.provideOnboardingRepository,
 * feeding it a UserService taken from its provider on each get() call. The result is null-checked
 * and not cached by the factory.
 */
package nl.velmevo.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.user.UserService;
import nl.velmevo.domain.repository.user.UserRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryModule_ProvideOnboardingRepositoryFactory implements Factory<UserRepository> {
  public final DomainRepositoryModule module;

  public final Provider<UserService> userServiceProvider;

  public DomainRepositoryModule_ProvideOnboardingRepositoryFactory(DomainRepositoryModule module,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    // get() delegates to the static helper, so direct callers of provideOnboardingRepository and
    // the graph share one null-checked construction path.
    return provideOnboardingRepository(module, userServiceProvider.get());
  }

  public static DomainRepositoryModule_ProvideOnboardingRepositoryFactory create(
      DomainRepositoryModule module, Provider<UserService> userServiceProvider) {
    return new DomainRepositoryModule_ProvideOnboardingRepositoryFactory(module, userServiceProvider);
  }

  public static UserRepository provideOnboardingRepository(DomainRepositoryModule instance,
      UserService userService) {
    // A null from the module method raises a NullPointerException rather than reaching consumers
    // of UserRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(userService));
  }
}
