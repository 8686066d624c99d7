/*
 * Builds ArticleViewModel instances from an assets repository, an analytics repository, a
 * GetNightModeEnabledUseCase and an ObserveFontScaleUseCase. The four providers are stored at
 * construction and read only when get() runs. get() fetches one value from each and hands them, in
 * order, to newInstance. newInstance is the single place that calls the view model's constructor,
 * so other wiring can also use it with ready-made dependencies.
 */
package nl.velmevo.newspaper.ui.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase;
import nl.velmevo.domain.usecase.ObserveFontScaleUseCase;
import nl.velmevo.newspaper.repositories.AssetsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  public final Provider<AssetsRepository> assetsRepositoryProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider;

  public final Provider<ObserveFontScaleUseCase> observeFontScaleUseCaseProvider;

  public ArticleViewModel_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<ObserveFontScaleUseCase> observeFontScaleUseCaseProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.getNightModeEnabledUseCaseProvider = getNightModeEnabledUseCaseProvider;
    this.observeFontScaleUseCaseProvider = observeFontScaleUseCaseProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Every call yields a fresh ArticleViewModel because newInstance always uses new; nothing is
    // cached on this factory.
    return newInstance(assetsRepositoryProvider.get(), analyticsRepositoryProvider.get(), getNightModeEnabledUseCaseProvider.get(), observeFontScaleUseCaseProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<GetNightModeEnabledUseCase> getNightModeEnabledUseCaseProvider,
      Provider<ObserveFontScaleUseCase> observeFontScaleUseCaseProvider) {
    return new ArticleViewModel_Factory(assetsRepositoryProvider, analyticsRepositoryProvider, getNightModeEnabledUseCaseProvider, observeFontScaleUseCaseProvider);
  }

  /**
   * Parameter order matches the constructor call below: assets, analytics, night mode, font scale.
   * Any change to that constructor's signature has to be mirrored here and in get().
   */
  public static ArticleViewModel newInstance(AssetsRepository assetsRepository,
      AnalyticsRepository analyticsRepository,
      GetNightModeEnabledUseCase getNightModeEnabledUseCase,
      ObserveFontScaleUseCase observeFontScaleUseCase) {
    return new ArticleViewModel(assetsRepository, analyticsRepository, getNightModeEnabledUseCase, observeFontScaleUseCase);
  }
}
