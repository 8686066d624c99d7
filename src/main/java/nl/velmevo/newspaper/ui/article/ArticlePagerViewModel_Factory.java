/*
 * Builds ArticlePagerViewModel instances from eight dependencies, among them a media player
 * manager, Android's AudioManager, font-scale use cases, a metadata repository and an analytics
 * repository. The constructor only stores the eight providers. get() asks each provider for a
 * value and passes the results to newInstance, which calls the view model's constructor. create
 * and the constructor are two interchangeable ways to build the factory. newInstance can be called
 * directly, skipping the providers, when the dependencies are already at hand.
 */
package nl.velmevo.newspaper.ui.article;

import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.core.utils.MediaPlayerManager;
import nl.velmevo.coreui.font.ObserveFontScaleSelectionUseCase;
import nl.velmevo.data.remote.datasource.BootstrapDataSource;
import nl.velmevo.domain.usecase.GetArticleAudioSourceUrlUseCase;
import nl.velmevo.domain.usecase.SetFontScaleUseCase;
import nl.velmevo.newspaper.repositories.MetaDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticlePagerViewModel_Factory implements Factory<ArticlePagerViewModel> {
  /**
   * The eight provider fields are set once in the constructor and read on every get(). Being
   * final, they cannot be rewired after the factory is created.
   */
  public final Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<MetaDataRepository> metaDataRepositoryProvider;

  public final Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<BootstrapDataSource> bootstrapDataSourceProvider;

  public final Provider<GetArticleAudioSourceUrlUseCase> getArticleAudioSourceUrlUseCaseProvider;

  public final Provider<ObserveFontScaleSelectionUseCase> observeFontScaleSelectionUseCaseProvider;

  public ArticlePagerViewModel_Factory(Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<GetArticleAudioSourceUrlUseCase> getArticleAudioSourceUrlUseCaseProvider,
      Provider<ObserveFontScaleSelectionUseCase> observeFontScaleSelectionUseCaseProvider) {
    this.mediaPlayerManagerProvider = mediaPlayerManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.setFontScaleUseCaseProvider = setFontScaleUseCaseProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.bootstrapDataSourceProvider = bootstrapDataSourceProvider;
    this.getArticleAudioSourceUrlUseCaseProvider = getArticleAudioSourceUrlUseCaseProvider;
    this.observeFontScaleSelectionUseCaseProvider = observeFontScaleSelectionUseCaseProvider;
  }

  /**
   * Each call goes through all eight providers in field order and ends in a fresh constructor
   * call. For example, two calls give two distinct view models. Whether the dependencies inside
   * them are shared depends on how each provider is bound.
   */
  @Override
  public ArticlePagerViewModel get() {
    return newInstance(mediaPlayerManagerProvider.get(), audioManagerProvider.get(), metaDataRepositoryProvider.get(), setFontScaleUseCaseProvider.get(), analyticsRepositoryProvider.get(), bootstrapDataSourceProvider.get(), getArticleAudioSourceUrlUseCaseProvider.get(), observeFontScaleSelectionUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so a caller that wants one shared
   * factory must keep the result.
   */
  public static ArticlePagerViewModel_Factory create(
      Provider<MediaPlayerManager> mediaPlayerManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SetFontScaleUseCase> setFontScaleUseCaseProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BootstrapDataSource> bootstrapDataSourceProvider,
      Provider<GetArticleAudioSourceUrlUseCase> getArticleAudioSourceUrlUseCaseProvider,
      Provider<ObserveFontScaleSelectionUseCase> observeFontScaleSelectionUseCaseProvider) {
    return new ArticlePagerViewModel_Factory(mediaPlayerManagerProvider, audioManagerProvider, metaDataRepositoryProvider, setFontScaleUseCaseProvider, analyticsRepositoryProvider, bootstrapDataSourceProvider, getArticleAudioSourceUrlUseCaseProvider, observeFontScaleSelectionUseCaseProvider);
  }

  /**
   * Argument order must match the ArticlePagerViewModel constructor exactly, and get() supplies
   * the values in provider-field order. Adding a dependency therefore means changing the fields,
   * both factory constructors, get() and this method together.
   */
  public static ArticlePagerViewModel newInstance(MediaPlayerManager mediaPlayerManager,
      AudioManager audioManager, MetaDataRepository metaDataRepository,
      SetFontScaleUseCase setFontScaleUseCase, AnalyticsRepository analyticsRepository,
      BootstrapDataSource bootstrapDataSource,
      GetArticleAudioSourceUrlUseCase getArticleAudioSourceUrlUseCase,
      ObserveFontScaleSelectionUseCase observeFontScaleSelectionUseCase) {
    return new ArticlePagerViewModel(mediaPlayerManager, audioManager, metaDataRepository, setFontScaleUseCase, analyticsRepository, bootstrapDataSource, getArticleAudioSourceUrlUseCase, observeFontScaleSelectionUseCase);
  }
}
