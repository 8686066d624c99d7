package nl.peldalio.videoplayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import nl.peldalio.utils.VideoPlayer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayer> videoPlayerProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(Provider<VideoPlayer> videoPlayerProvider) {
    return new VideoPlayerActivity_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectSetVideoPlayer(instance, videoPlayerProvider.get());
  }

  public static void injectSetVideoPlayer(VideoPlayerActivity instance, VideoPlayer videoPlayer) {
    instance.setVideoPlayer(videoPlayer);
  }
}
