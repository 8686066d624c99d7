/*
 * Builds the news tab as a vertical layout: a section tab bar over a ViewPager2, with one grid
 * fragment per bootstrap section. The selected page is restored from, and written back to, the
 * section state manager. The subscribe button follows the activity-scoped sections view model,
 * which this fragment starts. Injection happens at the top of onCreateView, so the injected fields
 * can be used only from there on.
 */
package nl.peldalio.main.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.models.Section
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.databinding.ActionLayoutToolbarButtonBinding
import nl.peldalio.databinding.FragmentMainSectionsBinding
import nl.peldalio.databinding.MainSectionsBinding
import nl.peldalio.grid2.TGGridFragment
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.managers.TGSectionStateManager
import nl.peldalio.utils.GridFragmentType

/**
 * The news tab: one grid page per main section of the bootstrap, swiped sideways. The main tabs
 * activity is the navigator of its grids.
 */
class TGMainSectionsFragment : Fragment() {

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

    /**
     * Obtained from the activity, so it is the same instance the main tabs activity observes.
     */
    private val sectionsViewModel: TGMainSectionsViewModel by lazy {
        ViewModelProvider(requireActivity())[TGMainSectionsViewModel::class.java]
    }

    /**
     * Created once per fragment and given to every page, so the grids reuse each other's view
     * holders.
     */
    private val gridPool = RecyclerView.RecycledViewPool()
    private val listPool = RecyclerView.RecycledViewPool()

    /**
     * Filled in onCreateView and read by the adapter and the tab mediator; empty until then.
     */
    private var sections: List<Section> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TGApplication.component(requireContext().applicationContext).inject(this)
        val binding = FragmentMainSectionsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = sectionsViewModel
        sections = bootstrapDataSource.getBootstrap().sections
        binding.pager.adapter = SectionsAdapter(this)
        // Keeps one page on each side of the visible one alive.
        binding.pager.offscreenPageLimit = 1
        // Restores the stored page, clamped to valid indices, without animation. With 5 sections,
        // NO_POSITION (-1) becomes 0 and 7 becomes 4. With no sections the upper bound is raised
        // to 0, since coerceIn rejects a maximum below its minimum.
        binding.pager.setCurrentItem(sectionStateManager.getCurrentMainsectionPosition().coerceIn(0, (sections.size - 1).coerceAtLeast(0)), false)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every swipe or tab tap stores the position, so the next view creation returns to
                // it.
                sectionStateManager.setCurrentMainsectionPosition(position)
            }
        })
        // The main sections' tab bar above the pager, one tab per bootstrap section.
        val tabs = MainSectionsBinding.inflate(inflater).root
        // Tab titles come from the section names by position; attach links tab selection and page
        // selection both ways.
        TabLayoutMediator(tabs, binding.pager) { tab, position -> tab.text = sections[position].name }.attach()
        // Needed for onCreateOptionsMenu below to be called.
        setHasOptionsMenu(true)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            // Height 0 with weight 1 lets the pager fill whatever height the tab bar leaves.
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionsViewModel.startViewModel()
        // Each change only rebuilds the menu, which rereads the value below.
        sectionsViewModel.showSubscribe.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
    }

    /**
     * The toolbar's subscribe button, where the reader may subscribe (in the EEA, not a subscriber): through the
     * route's EEA notice to the subscribe page.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null value, before anything is emitted, counts as hidden, so the button appears only
        // once true arrives.
        if (sectionsViewModel.showSubscribe.value != true) return
        menu.add(Menu.NONE, R.id.header_subscribe_button, Menu.NONE, R.string.toolbar_abonneer_button).apply {
            setActionView(R.layout.action_layout_toolbar_button)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            ActionLayoutToolbarButtonBinding.bind(actionView!!).subscribeButton.setOnClickListener {
                subscribeRoute.present(requireActivity(), PaywallMethod.SubscriptionHeader)
            }
        }
    }

    /**
     * Inner, so it reads the fragment's current sections and pools.
     */
    private inner class SectionsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = sections.size

        /**
         * The first section gets the MAIN_SECTION grid type; all later ones get NET_BINNEN.
         */
        override fun createFragment(position: Int): Fragment = TGGridFragment.newInstance(
            sections[position],
            gridPool,
            listPool,
            gridFragmentType = if (position == 0) GridFragmentType.MAIN_SECTION else GridFragmentType.NET_BINNEN
        )
    }
}
