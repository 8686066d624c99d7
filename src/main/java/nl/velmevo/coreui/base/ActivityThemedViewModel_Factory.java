/*
 * Dagger factory for ActivityThemedViewModel. create wraps the use-case provider, and get()
 * resolves that provider and passes its result to newInstance, which calls the constructor.
 */
package nl.velmevo.coreui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;

/**
 * Unscoped: every get() builds a new ActivityThemedViewModel over the resolved use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityThemedViewModel_Factory implements Factory<ActivityThemedViewModel> {
  public final Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider;

  public ActivityThemedViewModel_Factory(Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider) {
    this.getNightModeEnabledUseCaseProvider = getNightModeEnabledUseCaseProvider;
  }

  @Override
  public ActivityThemedViewModel get() {
    // The provider is asked again on each get(), so a scoped use case is shared while an unscoped
    // one is rebuilt.
    return newInstance(getNightModeEnabledUseCaseProvider.get());
  }

  public static ActivityThemedViewModel_Factory create(Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider) {
    return new ActivityThemedViewModel_Factory(getNightModeEnabledUseCaseProvider);
  }

  // Static entry for callers that already hold the use case and skip the provider.
  public static ActivityThemedViewModel newInstance(GetNightModeEnabledUseCase getNightModeEnabledUseCase) {
    return new ActivityThemedViewModel(getNightModeEnabledUseCase);
  }
}
