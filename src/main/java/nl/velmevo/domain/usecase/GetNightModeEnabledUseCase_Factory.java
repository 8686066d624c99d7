/*
 * Lets Dagger build GetNightModeEnabledUseCase. It keeps the ApplicationRepository provider, and
 * on each get it asks the provider for an instance and passes it to newInstance, which calls the
 * constructor.
 */
package nl.velmevo.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import nl.velmevo.domain.repository.application.ApplicationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNightModeEnabledUseCase_Factory implements Factory<GetNightModeEnabledUseCase> {
  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  public GetNightModeEnabledUseCase_Factory(Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public GetNightModeEnabledUseCase get() {
    // Every get makes a new use case; with the singleton binding from DomainRepositoryModule, they
    // all share one repository.
    return newInstance(applicationRepositoryProvider.get());
  }

  public static GetNightModeEnabledUseCase_Factory create(Provider<ApplicationRepository> applicationRepositoryProvider) {
    // create only wraps the provider; nothing is read yet.
    return new GetNightModeEnabledUseCase_Factory(applicationRepositoryProvider);
  }

  public static GetNightModeEnabledUseCase newInstance(ApplicationRepository applicationRepository) {
    return new GetNightModeEnabledUseCase(applicationRepository);
  }
}
