/*
 * Starts the player it was built with once preparation finishes, then reports PLAYING and marks
 * content loaded; the callback's own argument is ignored.
 */
package nl.peldalio.detail

import android.media.MediaPlayer

internal class MediaPlayerPreparedListener constructor(
        private val mediaPlayer: MediaPlayer?
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        mediaPlayer?.start()
        TGMediaPlayerManager.currentState = TGMediaPlayerManager.State.PLAYING
        TGMediaPlayerManager.isLoaded = true
    }
}
