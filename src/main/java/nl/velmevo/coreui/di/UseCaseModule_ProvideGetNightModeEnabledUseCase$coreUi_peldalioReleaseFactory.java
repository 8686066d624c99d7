/*
 * Builds GetNightModeEnabledUseCase for the core UI graph. get() takes an ApplicationRepository
 * from its provider and passes it to the module's provide method, and the static method then
 * rejects a null result. create() and the constructor only store the module and the provider, so
 * nothing runs until get().
 */
package nl.velmevo.coreui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.repository.application.ApplicationRepository;
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;

/**
 * Supplies GetNightModeEnabledUseCase built on the application repository; nothing is stored here.
 */
@ScopeMetadata("nl.velmevo.core.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory implements Factory<GetNightModeEnabledUseCase> {
  public final UseCaseModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory(UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public GetNightModeEnabledUseCase get() {
    // Asks the repository provider again on every get(), so the use case receives whatever
    // instance that provider yields at this moment.
    return provideGetNightModeEnabledUseCase$coreUi_peldalioRelease(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory create(UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideGetNightModeEnabledUseCase$coreUi_peldalioReleaseFactory(module, applicationRepositoryProvider);
  }

  // Static, so the use case can be built without a factory object; checkNotNullFromProvides throws
  // if the module method returns null.
  public static GetNightModeEnabledUseCase provideGetNightModeEnabledUseCase$coreUi_peldalioRelease(UseCaseModule instance, ApplicationRepository applicationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNightModeEnabledUseCase$coreUi_peldalioRelease(applicationRepository));
  }
}
