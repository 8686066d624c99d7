// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served): what observers see of
// the player.
package nl.pinch.pinchplayer.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

interface StreamPlayer {
    val currentState: PlaybackStateCompat
    fun getCurrentItem(): MediaMetadataCompat?
    fun addObserver(observer: StreamPlayerObserver)
    fun removeObserver(observer: StreamPlayerObserver)
}

interface StreamPlayerObserver {
    fun onStateUpdate(player: StreamPlayer, state: PlaybackStateCompat) {}
    fun onTimeUpdate(streamPlayer: StreamPlayer, currentMillis: Long, totalMillis: Long) {}
}
