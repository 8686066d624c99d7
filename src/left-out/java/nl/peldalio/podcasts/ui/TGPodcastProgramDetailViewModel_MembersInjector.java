package nl.peldalio.podcasts.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.api.TGApiManager;
import nl.velmevo.analytics.AnalyticsRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGPodcastProgramDetailViewModel_MembersInjector implements MembersInjector<TGPodcastProgramDetailViewModel> {
  private final Provider<TGApiManager> apiManagerProvider;

  private final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public TGPodcastProgramDetailViewModel_MembersInjector(Provider<TGApiManager> apiManagerProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<TGPodcastProgramDetailViewModel> create(Provider<TGApiManager> apiManagerProvider, Provider<TMGAnalyticsHelper> analyticsHelperProvider, Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new TGPodcastProgramDetailViewModel_MembersInjector(apiManagerProvider, analyticsHelperProvider, analyticsRepositoryProvider);
  }

  @Override
  public void injectMembers(TGPodcastProgramDetailViewModel instance) {
    injectApiManager(instance, apiManagerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel.apiManager")
  public static void injectApiManager(TGPodcastProgramDetailViewModel instance, TGApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel.analyticsHelper")
  public static void injectAnalyticsHelper(TGPodcastProgramDetailViewModel instance, TMGAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel.analyticsRepository")
  public static void injectAnalyticsRepository(TGPodcastProgramDetailViewModel instance, AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
