package nl.peldalio.podcasts.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.player.TGPlayer;
import nl.peldalio.podcasts.usecases.TrackingPodcastEpisodeUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TGPlayerBaseViewModel_MembersInjector implements MembersInjector<TGPlayerBaseViewModel> {
  private final Provider<TGPlayer> playerProvider;

  private final Provider<TrackingPodcastEpisodeUseCase> trackingPodcastEpisodeUseCaseProvider;

  public TGPlayerBaseViewModel_MembersInjector(Provider<TGPlayer> playerProvider, Provider<TrackingPodcastEpisodeUseCase> trackingPodcastEpisodeUseCaseProvider) {
    this.playerProvider = playerProvider;
    this.trackingPodcastEpisodeUseCaseProvider = trackingPodcastEpisodeUseCaseProvider;
  }

  public static MembersInjector<TGPlayerBaseViewModel> create(Provider<TGPlayer> playerProvider, Provider<TrackingPodcastEpisodeUseCase> trackingPodcastEpisodeUseCaseProvider) {
    return new TGPlayerBaseViewModel_MembersInjector(playerProvider, trackingPodcastEpisodeUseCaseProvider);
  }

  @Override
  public void injectMembers(TGPlayerBaseViewModel instance) {
    injectPlayer(instance, playerProvider.get());
    injectTrackingPodcastEpisodeUseCase(instance, trackingPodcastEpisodeUseCaseProvider.get());
  }

  @InjectedFieldSignature("nl.peldalio.podcasts.ui.TGPlayerBaseViewModel.player")
  public static void injectPlayer(TGPlayerBaseViewModel instance, TGPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("nl.peldalio.podcasts.ui.TGPlayerBaseViewModel.trackingPodcastEpisodeUseCase")
  public static void injectTrackingPodcastEpisodeUseCase(TGPlayerBaseViewModel instance, TrackingPodcastEpisodeUseCase trackingPodcastEpisodeUseCase) {
    instance.trackingPodcastEpisodeUseCase = trackingPodcastEpisodeUseCase;
  }
}
