/*
 * Supplies an ObserveFontScaleUseCase: get() resolves the ApplicationRepository provider and
 * passes it, together with the stored UseCaseModule object, to the static provide method, which
 * invokes the module and rejects a null result.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.application.ApplicationRepository;
import nl.velmevo.domain.usecase.ObserveFontScaleUseCase;

/**
 * Recorded as ActivityScope, but the factory keeps no instance itself, so repeated get() calls
 * each reach the module unless the holder of this factory caches the result.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory implements Factory<ObserveFontScaleUseCase> {
  public final UseCaseModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ObserveFontScaleUseCase get() {
    // The repository is resolved before the module is invoked, so a failing repository provider
    // stops the call before any use case is built.
    return provideObserveFontScaleUseCase$newspaper_peldalioRelease(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory create(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideObserveFontScaleUseCase$newspaper_peldalioReleaseFactory(module, applicationRepositoryProvider);
  }

  public static ObserveFontScaleUseCase provideObserveFontScaleUseCase$newspaper_peldalioRelease(
      UseCaseModule instance, ApplicationRepository applicationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveFontScaleUseCase$newspaper_peldalioRelease(applicationRepository));
  }
}
