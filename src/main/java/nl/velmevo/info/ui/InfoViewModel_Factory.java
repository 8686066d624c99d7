/*
 * Creates InfoViewModel instances for Dagger by resolving a TrackGlitrScreensUseCase and an
 * AnalyticsRepository from their providers and passing both to the constructor. Unlike the
 * factories that call TrackedViewModel_MembersInjector, the analytics repository goes in as a
 * constructor argument, and nothing is injected after construction.
 */
package nl.velmevo.info.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  public final Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public InfoViewModel_Factory(
      Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.trackGlitrScreensUseCaseProvider = trackGlitrScreensUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    // Both providers are asked on every call, in argument order, so each InfoViewModel gets
    // whatever instances those bindings hand out at that moment.
    return newInstance(trackGlitrScreensUseCaseProvider.get(), analyticsRepositoryProvider.get());
  }

  public static InfoViewModel_Factory create(
      Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new InfoViewModel_Factory(trackGlitrScreensUseCaseProvider, analyticsRepositoryProvider);
  }

  // Callers that already hold the two dependencies can build the view model here without going
  // through any provider.
  public static InfoViewModel newInstance(TrackGlitrScreensUseCase trackGlitrScreensUseCase,
      AnalyticsRepository analyticsRepository) {
    return new InfoViewModel(trackGlitrScreensUseCase, analyticsRepository);
  }
}
