// Stand-in for ExoPlayer's Cast extension CastPlayer (com.google.android.exoplayer:extension-cast,
// not served): follows the Cast session and hands a MediaItem to the session's RemoteMediaClient.
package com.google.android.exoplayer2.ext.cast;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastPlayer {

  private final CastContext castContext;
  private final MediaItemConverter mediaItemConverter;
  @Nullable private SessionAvailabilityListener sessionAvailabilityListener;

  private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
    @Override public void onSessionStarted(CastSession session, String sessionId) { notifyAvailable(); }
    @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { notifyAvailable(); }
    @Override public void onSessionEnded(CastSession session, int error) { notifyUnavailable(); }
    @Override public void onSessionSuspended(CastSession session, int reason) { notifyUnavailable(); }
    @Override public void onSessionStarting(CastSession session) {}
    @Override public void onSessionStartFailed(CastSession session, int error) {}
    @Override public void onSessionEnding(CastSession session) {}
    @Override public void onSessionResuming(CastSession session, String sessionId) {}
    @Override public void onSessionResumeFailed(CastSession session, int error) {}
  };

  public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
    this.castContext = castContext;
    this.mediaItemConverter = mediaItemConverter;
    castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
  }

  public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
    this.sessionAvailabilityListener = listener;
  }

  public boolean isCastSessionAvailable() {
    return castContext.getSessionManager().getCurrentCastSession() != null;
  }

  public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
    RemoteMediaClient client = remoteMediaClient();
    if (client == null) {
      return;
    }
    // A single item is sent with load() here, while ExoPlayer's CastPlayer loads a queue with
    // queueLoad().
    client.load(new MediaLoadRequestData.Builder()
        .setMediaInfo(mediaItemConverter.toMediaQueueItem(mediaItem).getMedia())
        .setCurrentTime(Math.max(0, startPositionMs))
        .setAutoplay(true)
        .build());
  }

  public void play() {
    RemoteMediaClient client = remoteMediaClient();
    if (client != null) client.play();
  }

  public void pause() {
    RemoteMediaClient client = remoteMediaClient();
    if (client != null) client.pause();
  }

  /**
   * This gives 0 without a session, while ExoPlayer's CastPlayer then returns the last position it
   * got from the receiver.
   */
  public long getCurrentPosition() {
    RemoteMediaClient client = remoteMediaClient();
    return client != null ? client.getApproximateStreamPosition() : 0;
  }

  /**
   * This only unregisters the listener, while ExoPlayer's CastPlayer.release() also ends the
   * current Cast session.
   */
  public void release() {
    castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
    sessionAvailabilityListener = null;
  }

  @Nullable
  private RemoteMediaClient remoteMediaClient() {
    CastSession session = castContext.getSessionManager().getCurrentCastSession();
    return session != null ? session.getRemoteMediaClient() : null;
  }

  private void notifyAvailable() {
    if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionAvailable();
  }

  private void notifyUnavailable() {
    if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionUnavailable();
  }
}
