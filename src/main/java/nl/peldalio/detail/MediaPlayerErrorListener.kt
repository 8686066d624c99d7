/*
 * Sets TGMediaPlayerManager to ERROR and unloaded; returning false makes MediaPlayer then invoke
 * the completion listener, so listeners next see ENDED.
 */
package nl.peldalio.detail

import android.media.MediaPlayer

internal object MediaPlayerErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        TGMediaPlayerManager.currentState = TGMediaPlayerManager.State.ERROR
        TGMediaPlayerManager.isLoaded = false
        return false
    }
}
