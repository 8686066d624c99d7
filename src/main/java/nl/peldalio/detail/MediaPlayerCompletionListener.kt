/*
 * Marks the shared player as ENDED and unloaded when playback finishes, and the state change
 * notifies registered listeners.
 */
package nl.peldalio.detail

import android.media.MediaPlayer

internal object MediaPlayerCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        TGMediaPlayerManager.currentState = TGMediaPlayerManager.State.ENDED
        TGMediaPlayerManager.isLoaded = false
    }
}
