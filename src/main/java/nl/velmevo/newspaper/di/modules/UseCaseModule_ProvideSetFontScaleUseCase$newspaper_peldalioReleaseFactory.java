/*
 * Creates a SetFontScaleUseCase from an ApplicationRepository by calling the provide method on the
 * UseCaseModule object passed to create() or the constructor; the result goes through a non-null
 * check before it is returned.
 */
package nl.velmevo.newspaper.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.application.ApplicationRepository;
import nl.velmevo.domain.usecase.SetFontScaleUseCase;

@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory implements Factory<SetFontScaleUseCase> {
  public final UseCaseModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  /**
   * Both values are stored as given; neither the module nor the provider is checked for null here,
   * so a null shows up only when get() runs.
   */
  public UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public SetFontScaleUseCase get() {
    return provideSetFontScaleUseCase$newspaper_peldalioRelease(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory create(
      UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideSetFontScaleUseCase$newspaper_peldalioReleaseFactory(module, applicationRepositoryProvider);
  }

  public static SetFontScaleUseCase provideSetFontScaleUseCase$newspaper_peldalioRelease(
      UseCaseModule instance, ApplicationRepository applicationRepository) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetFontScaleUseCase$newspaper_peldalioRelease(applicationRepository));
  }
}
