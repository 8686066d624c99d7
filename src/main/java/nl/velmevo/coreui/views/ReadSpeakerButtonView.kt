/*
 * Maps MediaPlayerManager states onto a play or pause icon and a progress spinner. It keeps no
 * state of its own, so each setState call overwrites both and the last call wins.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import nl.velmevo.core.utils.MediaPlayerManager
import nl.velmevo.coreui.R
import nl.velmevo.coreui.databinding.ViewReadspeakerPlayPauseButtonBinding

/**
 * The play/pause button of the read-aloud (ReadSpeaker) player.
 */
class ReadSpeakerButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated into this FrameLayout, so the button and the spinner are its children.
     */
    private val binding = ViewReadspeakerPlayPauseButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only PLAYING shows pause; every other state shows play. The spinner shows while loading.
     */
    fun setState(state: MediaPlayerManager.State) {
        binding.playPauseButton.setImageResource(
            if (state == MediaPlayerManager.State.PLAYING) R.drawable.ic_pause_button else R.drawable.ic_play_button
        )
        // While LOADING, the play icon and the spinner both show.
        binding.progressBar.isVisible = state == MediaPlayerManager.State.LOADING
    }
}
