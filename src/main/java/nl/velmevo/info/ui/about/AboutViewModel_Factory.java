/*
 * Builds AboutViewModel instances for Dagger in two steps: three use cases resolved from providers
 * go to the constructor, and the AnalyticsRepository is then set through
 * TrackedViewModel_MembersInjector. The static create method wires the four providers, while
 * newInstance covers only the constructor step.
 */
package nl.velmevo.info.ui.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;
import nl.velmevo.info.data.usecase.GetFlavorPreferenceUseCase;
import nl.velmevo.info.data.usecase.GetVersionNameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  // The first three providers feed the constructor in this field order; the fourth,
  // analyticsRepositoryProvider, is used only for the injection that follows construction.
  public final Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider;

  public final Provider<GetFlavorPreferenceUseCase> getFlavorPreferenceUseCaseProvider;

  public final Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AboutViewModel_Factory(
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<GetFlavorPreferenceUseCase> getFlavorPreferenceUseCaseProvider,
      Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.getNightModeEnabledUseCaseProvider = getNightModeEnabledUseCaseProvider;
    this.getFlavorPreferenceUseCaseProvider = getFlavorPreferenceUseCaseProvider;
    this.getVersionNameUseCaseProvider = getVersionNameUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // Providers are resolved left to right, so GetNightModeEnabledUseCase,
    // GetFlavorPreferenceUseCase and GetVersionNameUseCase are obtained before the analytics
    // repository is requested on the next line.
    AboutViewModel instance = newInstance(getNightModeEnabledUseCaseProvider.get(), getFlavorPreferenceUseCaseProvider.get(), getVersionNameUseCaseProvider.get());
    // The repository arrives only after the constructor has returned, so code running inside the
    // AboutViewModel constructor cannot rely on it being set.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<GetFlavorPreferenceUseCase> getFlavorPreferenceUseCaseProvider,
      Provider<GetVersionNameUseCase> getVersionNameUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AboutViewModel_Factory(getNightModeEnabledUseCaseProvider, getFlavorPreferenceUseCaseProvider, getVersionNameUseCaseProvider, analyticsRepositoryProvider);
  }

  // An instance built through this method alone has no AnalyticsRepository injected; such callers
  // must run the members-injection step themselves.
  public static AboutViewModel newInstance(GetNightModeEnabledUseCase getNightModeEnabledUseCase,
      GetFlavorPreferenceUseCase getFlavorPreferenceUseCase,
      GetVersionNameUseCase getVersionNameUseCase) {
    return new AboutViewModel(getNightModeEnabledUseCase, getFlavorPreferenceUseCase, getVersionNameUseCase);
  }
}
