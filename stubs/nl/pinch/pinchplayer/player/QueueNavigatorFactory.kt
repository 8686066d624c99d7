// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served): queue navigation of
// the media session.
package nl.pinch.pinchplayer.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

interface QueueNavigatorFactory {
    fun create(mediaSession: MediaSessionCompat, describe: (Int) -> MediaDescriptionCompat): MediaSessionConnector.QueueNavigator
}

/** Navigates the player's timeline; each window is described by the player's current item. */
class DefaultQueueNavigatorFactory : QueueNavigatorFactory {
    override fun create(
        mediaSession: MediaSessionCompat,
        describe: (Int) -> MediaDescriptionCompat,
    ): MediaSessionConnector.QueueNavigator = object : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat = describe(windowIndex)
    }
}
