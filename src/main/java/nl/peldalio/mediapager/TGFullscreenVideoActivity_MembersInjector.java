/*
 * Gives a TGFullscreenVideoActivity its analytics helper, analytics repository and video player.
 * Each value comes from its own provider and goes to the matching setter on the activity.
 * injectMembers runs the three steps in a fixed order. The static inject methods perform a single
 * step each and can be called without an injector instance.
 */
package nl.peldalio.mediapager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.velmevo.analytics.AnalyticsRepository;
import nl.peldalio.analytics.TMGAnalyticsHelper;
import nl.peldalio.utils.VideoPlayer;

@DaggerGenerated
@QualifierMetadata
public final class TGFullscreenVideoActivity_MembersInjector implements MembersInjector<TGFullscreenVideoActivity> {
  /**
   * One provider per dependency. They are stored at construction and queried again on every
   * injectMembers call.
   */
  public final Provider<TMGAnalyticsHelper> analyticsHelperProvider;

  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<VideoPlayer> videoPlayerProvider;

  public TGFullscreenVideoActivity_MembersInjector(
      Provider<TMGAnalyticsHelper> analyticsHelperProvider1,
      Provider<AnalyticsRepository> analyticsRepositoryProvider1,
      Provider<VideoPlayer> videoPlayerProvider1) {
    analyticsHelperProvider = analyticsHelperProvider1;
    analyticsRepositoryProvider = analyticsRepositoryProvider1;
    videoPlayerProvider = videoPlayerProvider1;
  }

  public static MembersInjector<TGFullscreenVideoActivity> create(
      Provider<TMGAnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<VideoPlayer> videoPlayerProvider) {
    return new TGFullscreenVideoActivity_MembersInjector(analyticsHelperProvider, analyticsRepositoryProvider, videoPlayerProvider);
  }

  @Override
  public void injectMembers(TGFullscreenVideoActivity instance) {
    // The order is fixed: analytics helper, then analytics repository, then video player. A setter
    // that depends on an earlier field can rely on it already being set.
    injectSetAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectSetAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSetVideoPlayer(instance, videoPlayerProvider.get());
  }

  /**
   * Each static helper only forwards the value to the instance setter and adds no checks, so a
   * null value is passed through unchanged.
   */
  public static void injectSetAnalyticsHelper(TGFullscreenVideoActivity instance,
      TMGAnalyticsHelper analyticsHelper) {
    instance.setAnalyticsHelper(analyticsHelper);
  }

  public static void injectSetAnalyticsRepository(TGFullscreenVideoActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.setAnalyticsRepository(analyticsRepository);
  }

  public static void injectSetVideoPlayer(TGFullscreenVideoActivity instance,
      VideoPlayer videoPlayer) {
    instance.setVideoPlayer(videoPlayer);
  }
}
