package nl.peldalio.podcasts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import nl.peldalio.databinding.FragmentMiniPlayerBinding
import nl.peldalio.player.PodcastStreamState

/**
 * A bar at the bottom of a screen while a podcast episode is loaded: title, progress, play/pause
 * and close. A tap on the titles opens the expanded player.
 */
class MiniPlayerFragment : Fragment() {

    private val playerViewModel: DetailPlayerViewModel by lazy {
        ViewModelProvider(requireActivity())[DetailPlayerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMiniPlayerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.playPauseButton.setOnClickListener { playerViewModel.onPlayPauseClicked() }
        binding.closeButton.setOnClickListener { playerViewModel.onCloseClicked() }
        binding.podcastInfoContainer.setOnClickListener {
            startActivity(ExpandedPlayerActivity.newIntent(requireContext()))
        }
        playerViewModel.playerUIState.observe(viewLifecycleOwner, Observer { state ->
            binding.root.visibility = if (state.playbackState == PodcastStreamState.NONE) View.GONE else View.VISIBLE
            binding.playPauseButton.setState(state.playbackState)
        })
        playerViewModel.title.observe(viewLifecycleOwner, Observer { binding.podcastTitle.text = it })
        playerViewModel.subtitle.observe(viewLifecycleOwner, Observer { binding.podcastSubtitle.text = it })
        playerViewModel.progress.observe(viewLifecycleOwner, Observer { binding.linearProgressIndicator.progress = it.percent })
        return binding.root
    }
}
