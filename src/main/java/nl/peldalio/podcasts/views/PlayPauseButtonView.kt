/*
 * Composite view that shows a pause icon while audio plays and a play icon in every other state.
 * Its buffering progress bar is visible only while the stream is loading. Callers drive it through
 * setState.
 */
package nl.peldalio.podcasts.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import nl.peldalio.R
import nl.peldalio.databinding.ViewPlayPauseButtonBinding
import nl.peldalio.player.PodcastStreamState

class PlayPauseButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = ViewPlayPauseButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun getIconResForState(state: PodcastStreamState): Int = when (state) {
        PodcastStreamState.AUDIO_PLAYING -> R.drawable.ic_pause_button
        else -> R.drawable.ic_play_button
    }

    fun setState(podcastStreamState: PodcastStreamState) {
        val iconRes = this.getIconResForState(podcastStreamState)
        binding.playPauseButton.setImageResource(iconRes)
        // LOADING falls under the else branch, so it shows the play icon together with the visible
        // progress bar.
        binding.bufferProgressBar.isVisible = podcastStreamState == PodcastStreamState.LOADING
    }
}
