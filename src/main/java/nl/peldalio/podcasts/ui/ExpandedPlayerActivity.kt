/*
 * Shows the podcast player full screen and drives it through its own DetailPlayerViewModel, scoped
 * to this activity. It does not share progress or state with the mini player's instance.
 * bindLayout wires the buttons to the view model and observes play state, texts, artwork and
 * progress. The seek bar works in percent and seeks only when the finger lifts.
 */
package nl.peldalio.podcasts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityExpandedPlayerBinding

/**
 * The podcast player full screen: artwork, titles, position, seek bar, rewind, play/pause and fast forward.
 */
class ExpandedPlayerActivity : TGBaseActivity() {

    private val playerViewModel: DetailPlayerViewModel by lazy {
        // A new instance starts at zero progress, so seekBy counts from 0 until the first time
        // update arrives.
        ViewModelProvider(this)[DetailPlayerViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.activity_expanded_player

    override fun getViewModel(): TGBaseArchViewModel = playerViewModel

    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before the base activity's
        // creation steps.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // If the view doesn't belong to this layout, nothing is wired.
        val binding = DataBindingUtil.bind<ActivityExpandedPlayerBinding>(inflatedView) ?: return
        binding.lifecycleOwner = this
        binding.playerMinimizeButton.setOnClickListener { finish() }
        binding.playPauseButton.setOnClickListener { playerViewModel.onPlayPauseClicked() }
        // Offsets are in milliseconds: 10 s back here and 30 s forward below.
        binding.rewindButton.setOnClickListener { playerViewModel.seekBy(-10_000) }
        binding.fastForwardButton.setOnClickListener { playerViewModel.seekBy(30_000) }
        // A maximum of 100 matches Progress.percent.
        binding.progressSeekbar.max = 100
        binding.progressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The bar is in percent of the episode; a drop seeks there.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // For example, a total of 1_260_000 with the bar at 50 seeks to 1_260_000 * 50 /
                // 100 = 630_000.
                playerViewModel.seekTo(playerViewModel.progress.value!!.totalMillis * seekBar.progress / 100)
            }
        })
        playerViewModel.playerUIState.observe(this, Observer { binding.playPauseButton.setState(it.playbackState) })
        playerViewModel.title.observe(this, Observer { binding.podcastTitle.text = it })
        playerViewModel.subtitle.observe(this, Observer { binding.podcastSubtitle.text = it })
        // Null or empty addresses are skipped, so the previous image stays in place.
        playerViewModel.imageUrl.observe(this, Observer { url ->
            if (!url.isNullOrEmpty()) {
                Picasso.get().load(url).into(binding.podcastImage)
            }
        })
        playerViewModel.progress.observe(this, Observer { progress ->
            binding.progressSeekbar.progress = progress.percent
            binding.currentProgress.text = DateUtils.formatElapsedTime(progress.currentMillis / 1000)
            // formatElapsedTime takes seconds, and the remainder is clamped at 0 so it never goes
            // negative. For example, 1_260_000 − 630_000 = 630_000 gives 630 s.
            binding.durationLeft.text = DateUtils.formatElapsedTime((progress.totalMillis - progress.currentMillis).coerceAtLeast(0) / 1000)
        })
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, ExpandedPlayerActivity::class.java)
    }
}
