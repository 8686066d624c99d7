/*
 * Builds the TrackingPodcastEpisodeUseCase from three injected collaborators: the analytics
 * helper, the analytics repository and the TGPlayer. get() resolves all three providers and passes
 * them to TGPlayerModule.provideTrackingPodcastEpisodeUseCase. Because TGPlayer comes from its own
 * factory, resolving this use case also pulls in the PinchPlayer and Context chain behind it. The
 * Singleton scope is recorded but not enforced in this class.
 */
package nl.peldalio.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.player.TGPlayer;
import nl.peldalio.podcasts.usecases.TrackingPodcastEpisodeUseCase;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory implements Factory<TrackingPodcastEpisodeUseCase> {
  public final TGPlayerModule module;

  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  public final Provider<TMGAnalyticsHelper> helperProvider;

  public final Provider<AnalyticsRepository> repositoryProvider;

  public final Provider<TGPlayer> playerProvider;

  public TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory(TGPlayerModule module,
      Provider<TMGAnalyticsHelper> helperProvider,
      Provider<AnalyticsRepository> repositoryProvider, Provider<TGPlayer> playerProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public TrackingPodcastEpisodeUseCase get() {
    // Arguments resolve left to right: helper, then repository, then player. A failure in an
    // earlier provider stops the later ones from being called.
    return provideTrackingPodcastEpisodeUseCase(module, helperProvider.get(), repositoryProvider.get(), playerProvider.get());
  }

  public static TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory create(
      TGPlayerModule module, Provider<TMGAnalyticsHelper> helperProvider,
      Provider<AnalyticsRepository> repositoryProvider, Provider<TGPlayer> playerProvider) {
    return new TGPlayerModule_ProvideTrackingPodcastEpisodeUseCaseFactory(module, helperProvider, repositoryProvider, playerProvider);
  }

  public static TrackingPodcastEpisodeUseCase provideTrackingPodcastEpisodeUseCase(
      TGPlayerModule instance, TMGAnalyticsHelper helper, AnalyticsRepository repository,
      TGPlayer player) {
    // The use case must be non-null; a null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingPodcastEpisodeUseCase(helper, repository, player));
  }
}
