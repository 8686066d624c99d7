/*
 * Gives the media session connector a preparer that acts on the shared player. It either resumes
 * the item the player already holds or replaces its content with a single item built from a URI. A
 * media-id request only resumes the current item, and a search request does nothing. Playback
 * starts only when the caller passes playWhenReady.
 */
package nl.peldalio.player.config

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import nl.pinch.pinchplayer.config.PlaybackPreparerFactory

/**
 * Lets the media session (headset, car, notification) resume the current podcast or play a
 * podcast audio URL it is handed.
 */
class TGPlaybackPreparerFactory : PlaybackPreparerFactory {

    override fun create(context: Context, player: ExoPlayer): MediaSessionConnector.PlaybackPreparer =
        object : MediaSessionConnector.PlaybackPreparer {
            // Bit flags OR-ed together. Only these four prepare and play actions are advertised.
            override fun getSupportedPrepareActions(): Long =
                PlaybackStateCompat.ACTION_PREPARE or PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_URI or PlaybackStateCompat.ACTION_PLAY_FROM_URI

            override fun onPrepare(playWhenReady: Boolean) {
                // With nothing loaded there is nothing to resume, so the request is ignored.
                if (player.currentMediaItem == null) return
                // Only an idle player needs prepare: one never prepared, one that was stopped, or
                // one after an error. In any other state only playWhenReady changes.
                if (player.playbackState == Player.STATE_IDLE) player.prepare()
                player.playWhenReady = playWhenReady
            }

            override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
                // Episodes are known by uid only inside the app; the session can resume the current one.
                if (player.currentMediaItem?.mediaId == mediaId) onPrepare(playWhenReady)
            }

            override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

            override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
                // Replaces the whole playlist with one item that has no metadata, so the
                // notification title falls back to empty.
                player.setMediaItem(MediaItem.fromUri(uri))
                player.prepare()
                player.playWhenReady = playWhenReady
            }

            // Returning false reports the command as not handled.
            override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false
        }
}
