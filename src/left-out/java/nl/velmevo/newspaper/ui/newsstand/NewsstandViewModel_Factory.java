/*
 * Creates a NewsstandViewModel in two steps: eight dependencies are taken from their providers and
 * passed to the constructor, then an AnalyticsRepository is set on the new instance through
 * TrackedViewModel_MembersInjector. Nine providers are held, one per dependency, and get resolves
 * each of them again on every call, so the factory keeps no resolved value between the instances
 * it returns. The static newInstance covers only the constructor step, so a caller that uses it
 * directly must inject the analytics repository itself. create wires the providers in.
 */
package nl.velmevo.newspaper.ui.newsstand;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.velmevo.coreui.base.TrackedViewModel_MembersInjector;
import nl.velmevo.data.local.prefs.cache.ITGCacheManager;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.velmevo.newspaper.repositories.AssetsRepository;
import nl.velmevo.newspaper.repositories.MetaDataRepository;
import nl.velmevo.newspaper.repositories.NewspaperInfoRepository;
import nl.velmevo.newspaper.repositories.NewspaperRepository;
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsstandViewModel_Factory implements Factory<NewsstandViewModel> {
  /**
   * All nine provider fields are final and set once by the constructor.
   */
  public final Provider<NewspaperRepository> newspaperRepositoryProvider;

  public final Provider<AssetsRepository> assetsRepositoryProvider;

  public final Provider<MetaDataRepository> metaDataRepositoryProvider;

  public final Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider;

  public final Provider<TGSettingsManager> settingsManagerProvider;

  public final Provider<NewspaperIssueStateMachine> issueStateMachineProvider;

  public final Provider<ITGCacheManager> cacheManagerProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Not passed to the constructor; it is used only after construction, for member injection.
   */
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public NewsstandViewModel_Factory(Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<ITGCacheManager> cacheManagerProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.newspaperRepositoryProvider = newspaperRepositoryProvider;
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.newspaperInfoRepositoryProvider = newspaperInfoRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.issueStateMachineProvider = issueStateMachineProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public NewsstandViewModel get() {
    // Providers are asked in argument order, and the analytics provider is only resolved after the
    // view model already exists.
    NewsstandViewModel instance = newInstance(newspaperRepositoryProvider.get(), assetsRepositoryProvider.get(), metaDataRepositoryProvider.get(), newspaperInfoRepositoryProvider.get(), settingsManagerProvider.get(), issueStateMachineProvider.get(), cacheManagerProvider.get(), resourcesProvider.get());
    // Has to run after construction because it writes into the finished instance; without it the
    // analytics repository stays unset, since newInstance never receives one.
    TrackedViewModel_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static NewsstandViewModel_Factory create(
      Provider<NewspaperRepository> newspaperRepositoryProvider,
      Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<NewspaperInfoRepository> newspaperInfoRepositoryProvider,
      Provider<TGSettingsManager> settingsManagerProvider,
      Provider<NewspaperIssueStateMachine> issueStateMachineProvider,
      Provider<ITGCacheManager> cacheManagerProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new NewsstandViewModel_Factory(newspaperRepositoryProvider, assetsRepositoryProvider, metaDataRepositoryProvider, newspaperInfoRepositoryProvider, settingsManagerProvider, issueStateMachineProvider, cacheManagerProvider, resourcesProvider, analyticsRepositoryProvider);
  }

  /**
   * Builds the view model from values already resolved and returns it without member injection.
   */
  public static NewsstandViewModel newInstance(NewspaperRepository newspaperRepository,
      AssetsRepository assetsRepository, MetaDataRepository metaDataRepository,
      NewspaperInfoRepository newspaperInfoRepository, TGSettingsManager settingsManager,
      NewspaperIssueStateMachine issueStateMachine, ITGCacheManager cacheManager,
      Resources resources) {
    return new NewsstandViewModel(newspaperRepository, assetsRepository, metaDataRepository, newspaperInfoRepository, settingsManager, issueStateMachine, cacheManager, resources);
  }
}
