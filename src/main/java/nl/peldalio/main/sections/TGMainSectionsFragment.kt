package nl.peldalio.main.sections

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.models.Section
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.databinding.FragmentMainSectionsBinding
import nl.peldalio.databinding.MainSectionsBinding
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.detail.puzzle.TGPuzzleDetailActivity
import nl.peldalio.grid2.TGGridFragment
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.TGSectionStateManager
import nl.peldalio.podcasts.data.PodcastEpisodeData
import nl.peldalio.podcasts.data.PodcastItem
import nl.peldalio.podcasts.data.PodcastProgramData
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailActivity
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel
import nl.peldalio.utils.GridFragmentType
import nl.peldalio.videoplayer.VideoPlayerActivity

/**
 * The news tab: one grid page per main section of the bootstrap, swiped sideways. It is the
 * navigator of its grids.
 */
class TGMainSectionsFragment : Fragment(), ITGMainSectionsNavigator {

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository

    @set:Inject
    lateinit var sectionStateManager: TGSectionStateManager

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var subscribeRoute: SubscriptionRouteContract

    private val sectionsViewModel: TGMainSectionsViewModel by lazy {
        ViewModelProvider(requireActivity())[TGMainSectionsViewModel::class.java]
    }

    private val playerViewModel: TGPlayerBaseViewModel by lazy {
        ViewModelProvider(requireActivity())[TGPlayerBaseViewModel::class.java]
    }

    private val gridPool = RecyclerView.RecycledViewPool()
    private val listPool = RecyclerView.RecycledViewPool()

    private var sections: List<Section> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TGApplication.component(requireContext().applicationContext).inject(this)
        val binding = FragmentMainSectionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sectionsViewModel
        sections = bootstrapDataSource.getBootstrap().sections
        binding.pager.adapter = SectionsAdapter(this)
        binding.pager.offscreenPageLimit = 1
        binding.pager.setCurrentItem(sectionStateManager.getCurrentMainsectionPosition().coerceIn(0, (sections.size - 1).coerceAtLeast(0)), false)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                sectionStateManager.setCurrentMainsectionPosition(position)
            }
        })
        // The main sections' tab bar above the pager, one tab per bootstrap section.
        val tabs = MainSectionsBinding.inflate(inflater).root
        TabLayoutMediator(tabs, binding.pager) { tab, position -> tab.text = sections[position].name }.attach()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionsViewModel.startViewModel()
        sectionsViewModel.mainSectionsEvent.observe(viewLifecycleOwner, Observer { event ->
            val openDetail = event.consume()?.data as? MainSectionsEvent.OpenDetail ?: return@Observer
            val activity = activity ?: return@Observer
            val uid = openDetail.articleUid ?: openDetail.article?.uid ?: return@Observer
            val pageIdentifier = openDetail.appPageIdentifier
            if (pageIdentifier != null) {
                startActivity(TGDetailActivity.newIntent(activity, uid, pageIdentifier))
            } else {
                openDetail.route.present(activity, openDetail.article?.type, uid)
            }
        })
    }

    private inner class SectionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = sections.size

        override fun createFragment(position: Int): Fragment = TGGridFragment.newInstance(
            sections[position],
            gridPool,
            listPool,
            gridFragmentType = if (position == 0) GridFragmentType.MAIN_SECTION else GridFragmentType.NET_BINNEN
        )
    }

    override fun navigateToArticle(articleUid: Int, appPageIdentifier: AppPageIdentifier) {
        sectionsViewModel.articleClicked(articleUid, appPageIdentifier)
    }

    override fun navigateToVideo(article: Article) {
        activity?.let { VideoPlayerActivity.start(it, article) }
    }

    override fun playPodcast(episode: PodcastEpisodeData) {
        playerViewModel.player.loadPodcast(PodcastItem.from(episode))
        playerViewModel.trackingPodcastEpisodeUseCase.startPlayingPodcastEpisode(episode)
    }

    override fun navigateToPodcast(program: PodcastProgramData) {
        val uid = program.uid ?: return
        startActivity(TGPodcastProgramDetailActivity.newIntent(requireContext(), uid))
    }

    override fun navigateToPuzzle(puzzle: Puzzle) {
        startActivity(TGPuzzleDetailActivity.newIntent(requireContext(), puzzle))
    }

    override fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.w(e, "No app opens %s", url)
        }
    }

    override fun sendFeedback() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, getString(nl.peldalio.R.string.feedback_text_secondary))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.w(e, "No mail app")
        }
    }

    override fun openAppStore() {
        openUrl("market://details?id=" + requireContext().packageName)
    }
}
