/*
 * Produces an ObserveFontScaleSelectionUseCase backed by an ApplicationRepository, calling the
 * provide method on the UseCaseModule object given to create(). The module is stored directly
 * while the repository stays behind a Provider, so the repository is fetched anew on each get()
 * but the same module object is used for the factory's whole life.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase;
import nl.velmevo.domain.repository.application.ApplicationRepository;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory implements Factory<ObserveFontScaleSelectionUseCase> {
  /**
   * Shared with the other UseCaseModule factories only if the same object is passed to each
   * create() call.
   */
  public final UseCaseModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ObserveFontScaleSelectionUseCase get() {
    return provideObserveFontScaleSelectionUseCase$newspaper_peldalioRelease(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory create(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideObserveFontScaleSelectionUseCase$newspaper_peldalioReleaseFactory(module, applicationRepositoryProvider);
  }

  public static ObserveFontScaleSelectionUseCase provideObserveFontScaleSelectionUseCase$newspaper_peldalioRelease(
      UseCaseModule instance, ApplicationRepository applicationRepository) {
    // The use case returned by the module must be non-null; checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveFontScaleSelectionUseCase$newspaper_peldalioRelease(applicationRepository));
  }
}
