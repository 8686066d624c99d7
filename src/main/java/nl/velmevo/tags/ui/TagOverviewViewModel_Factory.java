/*
 * Builds TagOverviewViewModel from providers of analytics, screen tracking, the detail route and
 * the tag use case. get() resolves all four providers in that order and hands them to newInstance,
 * which calls the constructor. Because it holds providers rather than values, each dependency is
 * resolved when a view model is made, not when the factory is.
 */
package nl.velmevo.tags.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.usecase.GetArticleListByTagUseCase;
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase;
import nl.velmevo.navigation.DetailRouteContract;

/**
 * Unscoped: every get() builds a new TagOverviewViewModel from the four resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagOverviewViewModel_Factory implements Factory<TagOverviewViewModel> {
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider;

  public final Provider<DetailRouteContract> detailRouteProvider;

  public final Provider<GetArticleListByTagUseCase> getArticleListByTagUseCaseProvider;

  // Each provider is stored, not called, so nothing is resolved until get().
  public TagOverviewViewModel_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<GetArticleListByTagUseCase> getArticleListByTagUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackGlitrScreensUseCaseProvider = trackGlitrScreensUseCaseProvider;
    this.detailRouteProvider = detailRouteProvider;
    this.getArticleListByTagUseCaseProvider = getArticleListByTagUseCaseProvider;
  }

  @Override
  public TagOverviewViewModel get() {
    // The argument order must match the constructor. Adding a dependency means changing the
    // fields, the constructor, create, get and newInstance together.
    return newInstance(analyticsRepositoryProvider.get(), trackGlitrScreensUseCaseProvider.get(), detailRouteProvider.get(), getArticleListByTagUseCaseProvider.get());
  }

  public static TagOverviewViewModel_Factory create(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackGlitrScreensUseCase> trackGlitrScreensUseCaseProvider,
      Provider<DetailRouteContract> detailRouteProvider,
      Provider<GetArticleListByTagUseCase> getArticleListByTagUseCaseProvider) {
    return new TagOverviewViewModel_Factory(analyticsRepositoryProvider, trackGlitrScreensUseCaseProvider, detailRouteProvider, getArticleListByTagUseCaseProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, without providers.
  public static TagOverviewViewModel newInstance(AnalyticsRepository analyticsRepository, TrackGlitrScreensUseCase trackGlitrScreensUseCase, DetailRouteContract detailRoute, GetArticleListByTagUseCase getArticleListByTagUseCase) {
    return new TagOverviewViewModel(analyticsRepository, trackGlitrScreensUseCase, detailRoute, getArticleListByTagUseCase);
  }
}
