/*
 * Dagger factory that builds a TrackingPodcastEpisodeUseCase from three providers: the analytics
 * helper, the analytics repository and the player. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor directly; create() wraps providers into
 * a new factory. No scope is recorded, so nothing in this class keeps an instance between calls.
 */
package nl.peldalio.podcasts.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.player.TGPlayer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingPodcastEpisodeUseCase_Factory implements Factory<TrackingPodcastEpisodeUseCase> {
  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<TGPlayer> playerProvider;

  public TrackingPodcastEpisodeUseCase_Factory(Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TGPlayer> playerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public TrackingPodcastEpisodeUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: helper,
    // repository, player. Each call asks each of them once and returns a new use case.
    return newInstance(analyticsHelperProvider.get(), analyticsRepositoryProvider.get(), playerProvider.get());
  }

  public static TrackingPodcastEpisodeUseCase_Factory create(
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TGPlayer> playerProvider) {
    return new TrackingPodcastEpisodeUseCase_Factory(analyticsHelperProvider, analyticsRepositoryProvider, playerProvider);
  }

  public static TrackingPodcastEpisodeUseCase newInstance(TMGAnalyticsHelper analyticsHelper,
      AnalyticsRepository analyticsRepository, TGPlayer player) {
    return new TrackingPodcastEpisodeUseCase(analyticsHelper, analyticsRepository, player);
  }
}
