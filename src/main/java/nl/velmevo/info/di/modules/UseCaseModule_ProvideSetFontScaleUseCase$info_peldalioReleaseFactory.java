/*
 * Produces a SetFontScaleUseCase, taking its input from an ApplicationRepository rather than from
 * the settings repository used by other use cases here. get() resolves the ApplicationRepository
 * and passes it to UseCaseModule, and a null result is rejected.
 */
package nl.velmevo.info.di.modules;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory implements Factory<SetFontScaleUseCase> {
  public final UseCaseModule module;

  // Resolved at call time. Whether the same ApplicationRepository is shared depends entirely on
  // this provider.
  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory(
      UseCaseModule module, Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public SetFontScaleUseCase get() {
    // One provider read and one module call happen per invocation, and the result is returned
    // directly.
    return provideSetFontScaleUseCase$info_peldalioRelease(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory create(
      UseCaseModule module, Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideSetFontScaleUseCase$info_peldalioReleaseFactory(module, applicationRepositoryProvider);
  }

  public static SetFontScaleUseCase provideSetFontScaleUseCase$info_peldalioRelease(
      UseCaseModule instance, ApplicationRepository applicationRepository) {
    // Usable with an ApplicationRepository already in hand. A null module result still causes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSetFontScaleUseCase$info_peldalioRelease(applicationRepository));
  }
}
