/*
 * Dagger factory that exposes RepositoryModule.provideOnboardingRepository as a Provider. get
 * takes a data source from its provider and calls the module method through the static helper,
 * which rejects a null result. The activity scope recorded in the metadata does not change this
 * class: every get calls the module again and returns what it builds. create and the static
 * provide method let a component use this binding without calling the constructor.
 */
package nl.velmevo.onboarding.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.data.local.prefs.application.ApplicationLocalDataSource;
import nl.velmevo.onboarding.data.repository.OnboardingRepository;

/**
 * Supplies the onboarding repository over the application preferences; nothing is stored here.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  // The module's provide method is an instance method, so the factory holds the module it was
  // given.
  public final RepositoryModule module;

  public final Provider<ApplicationLocalDataSource> applicationLocalDataSourceProvider;

  public RepositoryModule_ProvideOnboardingRepositoryFactory(RepositoryModule module,
      Provider<ApplicationLocalDataSource> applicationLocalDataSourceProvider) {
    this.module = module;
    this.applicationLocalDataSourceProvider = applicationLocalDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // A data source is requested on every call and passed straight to the module method.
    return provideOnboardingRepository(module, applicationLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideOnboardingRepositoryFactory create(RepositoryModule module,
      Provider<ApplicationLocalDataSource> applicationLocalDataSourceProvider) {
    return new RepositoryModule_ProvideOnboardingRepositoryFactory(module, applicationLocalDataSourceProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(RepositoryModule instance, ApplicationLocalDataSource applicationLocalDataSource) {
    // checkNotNullFromProvides throws if the module returns null, so a broken binding fails here
    // rather than later where the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(applicationLocalDataSource));
  }
}
