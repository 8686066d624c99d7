package nl.peldalio.podcasts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityPodcastProgramDetailBinding

/**
 * The page of one podcast programme: its description and episodes, each playable; the mini
 * player shows while an episode is loaded.
 */
class TGPodcastProgramDetailActivity : TGBaseActivity() {

    private val programViewModel: TGPodcastProgramDetailViewModel by lazy {
        ViewModelProvider(this)[TGPodcastProgramDetailViewModel::class.java]
    }

    private val episodeAdapter = TGPodcastEpisodeAdapter { event, episode ->
        if (event == PlayerClickEvent.Expand) {
            programViewModel.onExpandedItemClicked(episode.uid)
        } else {
            programViewModel.onPlayerItemClickEvent(event, episode)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_podcast_program_detail

    override fun getViewModel(): TGBaseArchViewModel = programViewModel

    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        val binding = DataBindingUtil.bind<ActivityPodcastProgramDetailBinding>(inflatedView) ?: return
        binding.lifecycleOwner = this
        binding.viewModel = programViewModel
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = episodeAdapter
        if (supportFragmentManager.findFragmentById(R.id.mini_player_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mini_player_container, MiniPlayerFragment()).commit()
        }

        programViewModel.podcastItemLiveData.observe(this, Observer { program ->
            binding.podcastDetailHeaderTitle.text = program.title
        })
        programViewModel.isLoadingLiveData.observe(this, Observer { loading ->
            binding.progress.root.visibility = if (loading) View.VISIBLE else View.GONE
        })
        programViewModel.getPodcastItemRecyclerData().observe(this, Observer { episodeAdapter.submitList(it) })
        programViewModel.expandedItemsLiveData.observe(this, Observer { episodeAdapter.expandedUids = it })
        programViewModel.showMiniPlayer.observe(this, Observer { show ->
            binding.miniPlayerContainer.visibility = if (show) View.VISIBLE else View.GONE
        })
        programViewModel.getPodcastByUid(intent.getIntExtra(EXTRA_UID, -1))
    }

    override fun onResume() {
        super.onResume()
        programViewModel.trackPodcastProgram()
    }

    companion object {
        private const val EXTRA_UID = "podcast_program_uid"

        @JvmStatic
        fun newIntent(context: Context, programUid: Int): Intent =
            Intent(context, TGPodcastProgramDetailActivity::class.java).putExtra(EXTRA_UID, programUid)
    }
}
