/*
 * Shows one section of content as a 12-column grid, a grid beside a list, or a web view, choosing
 * among them by the template of the selected subsection. onCreateView injects dependencies and
 * builds the ad manager. onViewCreated then creates a "grid" view model, and a "list" one when a
 * list RecyclerView exists, hooks their LiveData to the adapters and the refresh and empty views,
 * applies the section from the arguments, and builds the subsection tab bar last. Selecting a tab
 * sets the subsection on the grid view model, and observeSubsection turns each emitted subsection
 * into adapter params and a layout switch (showGrid, showGridList or showWebView), each of which
 * starts loading. Ads and tracking follow visibility: resume, tab selection and the user-visible
 * hint reach showSection, while pause, tab unselection and losing the hint end tracking.
 */
package nl.peldalio.grid2

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout

import java.util.Locale

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.models.MenuItemTracking
import nl.velmevo.core.extensions.put
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.models.Font
import nl.velmevo.core.models.Section
import nl.velmevo.core.models.Subsection
import nl.velmevo.core.models.Template
import nl.velmevo.core.ui.ToolbarModeViewModel
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.domain.settings.TGSettingsManager
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.architecture.datasource.TGResourceStatus
import nl.peldalio.architecture.view.NpaGridLayoutManager
import nl.peldalio.architecture.view.PageableFragment
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.databinding.FragmentGridBinding
import nl.peldalio.detail.OnArticleClickedListener
import nl.peldalio.di.ITGDiComponent
import nl.peldalio.extensions.setVisible
import nl.peldalio.grid2.apppage.TGAppPageViewModel
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.managers.TGSectionStateManager
import nl.peldalio.managers.ads.TGAdManager
import nl.peldalio.utils.GridFragmentType
import nl.peldalio.utils.TGTabLayoutOnTabSelectedEmptyListener
import nl.peldalio.utils.TGUtils
import nl.peldalio.utils.ToolbarModeUtils
import nl.peldalio.webview.setContent

/**
 * Instances are built by newInstance, which fills the arguments bundle and also sets the two
 * shared view pools; the pools are plain fields and are not in the bundle, so they are set only
 * when the fragment is created through newInstance.
 */
class TGGridFragment constructor() : TGBaseLifeCycleFragment(), PageableFragment,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Registered on the subsection tab layout by setupSubsectionMenu; the selected tab gets the
     * bold font and unselected tabs the regular one, and a selection drives the subsection change.
     */
    @Suppress("ComplexMethod")
    private val subsectionTabListener = object : TGTabLayoutOnTabSelectedEmptyListener() {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Every tab selection clears subsectionSelected, including a select() call made from
            // setupSubsectionMenu; onResume reads this flag before it syncs the tab with the
            // section state manager.
            subsectionSelected = false
            // Ads for the outgoing subsection are invalidated before the new subsection is
            // applied.
            fragmentLeftScreen()

            val tabView = tab.customView
            if (tabView is TextView) {
                tabView.typeface = getTypeface(true)
            }

            // A tab without a Subsection tag stops here, after its font has changed but without
            // any tracking or subsection switch.
            val tabSub = tab.tag as Subsection? ?: return

            // A menu click is tracked only when the tab really changes the subsection, so
            // selecting the tab of the current subsection from code is not counted.
            if (tabSub != appPageViewModel?.currentSubSection) {
                analyticsHelper.trackTabSelect(tab)
                analyticsRepository.trackEvent(AnalyticsEvent.MenuClickedEvent(MenuItemTracking.SubsectionItem(tabSub)))
            }

            // showSection returns early unless the fragment is resumed, so a selection made while
            // the fragment is not resumed only sets the subsection.
            appPageViewModel?.setSubsection(tabSub)
            showSection()
        }

        // Runs before onTabSelected of the next tab: ads are invalidated and tracking ends for the
        // subsection that is left.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            adManager.invalidate()
            pauseTracking()

            val tabView = tab.customView
            if (tabView is TextView) {
                tabView.typeface = getTypeface(false)
            }
        }

        // A reselect is tracked as a click even though the subsection stays the same; it expects
        // the Subsection tag that setupSubsectionMenu puts on every tab.
        override fun onTabReselected(tab: TabLayout.Tab) {
            analyticsHelper.trackTabSelect(tab)
            val subsection = tab.tag as Subsection
            analyticsRepository.trackEvent(AnalyticsEvent.MenuClickedEvent(MenuItemTracking.SubsectionItem(subsection)))

            val viewModel = appPageViewModel
            if (viewModel != null && viewModel.isWebViewLayout()) {
                // tapping the selected tab again returns the web view to the first page of its history
                val history = webView.copyBackForwardList()
                // Example: with currentIndex 3, goBackOrForward(-3) moves back to history entry 0;
                // at index 0 nothing happens.
                val index = history.currentIndex
                if (index != 0) {
                    webView.goBackOrForward(-index)
                }
            }
        }
    }

    @Inject
    lateinit var adCustomParamsInterceptor: TGAdCustomParamsInterceptor

    @Inject
    lateinit var advertisingIdProvider: TGAdvertisingIdProvider

    private val toolbarModeViewModel: ToolbarModeViewModel by activityViewModels()

    @Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var getAdsRemoteConfigUseCase: GetAdsRemoteConfigUseCase

    @Inject
    lateinit var getSliderRemoteConfigUseCase: GetSliderRemoteConfigUseCase

    @Inject
    lateinit var mBootstrapDataSource: BootstrapDataSource

    @Inject
    lateinit var mSectionStateManager: TGSectionStateManager

    @Inject
    lateinit var settingsManager: TGSettingsManager

    @Inject
    lateinit var sharedPreferencesCache: ITGCacheManager

    @Inject
    lateinit var userService: UserService

    /**
     * Assigned only in onCreateView when a context is present; it is also used by the tab
     * listener, by the adapter params and in onDestroyView.
     */
    lateinit var adManager: TGAdManager

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window.
     */
    var gridBinding: FragmentGridBinding? = null
    private val binding get() = gridBinding!!

    /**
     * These hold the adapters created in setupGrid and setupList, and they are nulled in
     * onDestroyView, so LiveData callbacks that use ?. on them do nothing once the view is gone.
     */
    internal var gridAdapter: TGGridAdapter? = null
    internal var listAdapter: TGGridAdapter? = null

    /**
     * Looked up in onViewCreated; findViewById gives null when the layout has no such view, and a
     * null listRecyclerView means no list view model is ever created.
     */
    private var gridRecyclerView: RecyclerView? = null
    private var listRecyclerView: RecyclerView? = null
    private var gridConstraintLayout: ConstraintLayout? = null

    /**
     * Read only on the main thread (showGrid and showGridList), so the lazy value needs no
     * locking.
     */
    private val gridMaxWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimension(nl.velmevo.core.R.dimen.grid_max_width).toInt()
    }

    /**
     * Set from the section argument in applySectionArguments, or to an empty string when there is
     * none; it is the path fallback for adapter params when the subsection is null.
     */
    lateinit var sectionPath: String

    /**
     * The "grid" view model; it is also exposed as the viewModel override, so showSection and
     * pauseTracking reach the same instance through both names.
     */
    internal var appPageViewModel: TGAppPageViewModel? = null
        private set

    /**
     * Created with DisplaySize.List and keyed "list", and only when a list RecyclerView exists.
     */
    private var listViewModel: TGAppPageViewModel? = null

    /**
     * Set when setupSubsectionMenu selects a tab from the arguments; onResume skips its tab sync
     * while it is true.
     */
    private var subsectionSelected: Boolean = false

    /**
     * Shared RecycledViewPools, handed over by newInstance.
     */
    private var listRecycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Both pools come from newInstance and may be null.
     */
    private var gridRecycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Set in onCreateView and passed to the adapters through TGGridAdapter.Params.
     */
    var mainSectionsNavigator: ITGMainSectionsNavigator? = null

    /**
     * Stays "unknown" unless onCreateView has a context; the web view getter copies it into the
     * WebView settings.
     */
    private var userAgent = "unknown"

    /**
     * Cleared in onDestroyView, so the next view inflates its own stub instead of reusing a
     * WebView from the old view.
     */
    private var webViewInstance: WebView? = null

    /**
     * The first access for each created view inflates its stub, and a ViewStub can be inflated
     * only once. userAgent is read at that moment, so it must already be set in onCreateView.
     */
    private val webView: WebView
        get() = webViewInstance ?: run {
        val stub = binding.fragStubWebview.inflate()
        // The stub's layout must contain frag_web_view, or the non-null assertion throws.
        val webView: WebView = stub.findViewById<WebView>(R.id.frag_web_view)!!
        webView.apply {
            settings.javaScriptEnabled = true
            settings.userAgentString = this@TGGridFragment.userAgent
        }
        webView
    }.also { webViewInstance = it }

    fun inject(component: ITGDiComponent) {
        component.inject(this)
    }

    /**
     * The base class receives neither a property-changed callback nor a navigator.
     */
    override fun createPropertyChangedCallback(): Nothing? = null

    override fun createNavigator(): BaseNavigator? {
        return null
    }

    /**
     * The steps run in a fixed order: the binding is inflated first, injection follows because the
     * ad manager needs the injected dependencies, and the navigator is resolved last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        gridBinding = FragmentGridBinding.inflate(inflater, container, false)

        val view = binding.root

        // Injection
        val tgApplication = TGApplication.getInstance()
        val component = TGApplication.component(tgApplication.applicationContext)
        inject(component)

        // adManager is assigned only inside this block, so every later use depends on a context
        // being present at this point.
        context?.let { context ->
            userAgent = TGUtils.constructUserAgent(context)
            val isDebug = TGAdManager.debug

            adManager = TGAdManager(
                context.applicationContext,
                consentManager,
                userService,
                advertisingIdProvider,
                adCustomParamsInterceptor,
                getSliderRemoteConfigUseCase,
                getAdsRemoteConfigUseCase
            )

            // Add ad manager as observer
            lifecycle.addObserver(adManager)
        }

        // A parent fragment takes precedence over the activity; when neither implements the
        // navigator interface, the value is null.
        mainSectionsNavigator =
            when {
                parentFragment is ITGMainSectionsNavigator -> parentFragment as ITGMainSectionsNavigator
                activity is ITGMainSectionsNavigator -> activity as ITGMainSectionsNavigator
                else -> null
            }

        return view
    }

    /**
     * Drops every view-bound reference; the view models stay alive because they are scoped to the
     * fragment, and this is why applySectionArguments may find a subsection already set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adManager.clearListeners()
        gridBinding = null
        webViewInstance = null
        gridConstraintLayout = null
        gridRecyclerView = null
        listRecyclerView = null
        gridAdapter = null
        listAdapter = null
    }

    /**
     * Ends tracking whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        pauseTracking()
    }

    /**
     * When the swipe refreshes we also want to refresh the ViewModel
     */
    override fun onRefresh() {
        // The grid always refreshes; the list refreshes only under the GridList template, so with
        // the Grid template a list model that exists is left alone. The retry button also calls
        // this method.
        appPageViewModel?.refresh()

        listViewModel?.let {
            if (appPageViewModel?.currentSubSection?.template === Template.GridList) {
                it.refresh()
            }
        }
    }

    /**
     * loadWebContent acts only under the web view template; fragmentEnteredScreen refreshes the
     * adapters' ads, and then showSection starts tracking and the ad load.
     */
    override fun onResume() {
        super.onResume()

        loadWebContent()
        fragmentEnteredScreen()
        showSection()

        // Syncs the tab with the section state manager. Example: subsections [A, B, C], with A
        // current and B stored, give position 1, so tab B is selected and onTabSelected switches
        // to B. A stored subsection that is null or not found gives -1, getTabAt returns null and
        // no tab is selected.
        val section = appPageViewModel?.section
        val currentSubSection = appPageViewModel?.currentSubSection
        val subSection = mSectionStateManager.getSubsection(section)
        if (section != null && currentSubSection != null && subSection != currentSubSection && !subsectionSelected) {
            val position = subSection?.let { section.subsections?.indexOf(it) } ?: -1
            binding.subsectionMenuTablayout.getTabAt(position)?.select()
        }

        // The cast needs the grid_fragment_type argument, which newInstance always sets; the
        // region text is uppercased with Locale.ROOT so the result does not depend on the device
        // locale.
        toolbarModeViewModel.setToolbarMode(
            ToolbarModeUtils.getGridFragmentToolbarMode(
                arguments?.get("grid_fragment_type") as GridFragmentType,
                sharedPreferencesCache.getSelectedRegion()?.text?.uppercase(Locale.ROOT),
                section
                )
        )
    }

    /**
     * The saved subsection is read back by restoreSubsection, but only when the section state
     * manager has no entry for the section.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        appPageViewModel?.currentSubSection?.let {
            outState.putParcelable("subsection", appPageViewModel?.currentSubSection)
        }
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        gridRecyclerView = view.findViewById(R.id.frag_grid_rv)
        listRecyclerView = view.findViewById(R.id.frag_list_rv)
        gridConstraintLayout = view.findViewById(R.id.frag_grid_constraintlayout)

        // The key keeps this model apart from the "list" model, because both are held by the same
        // fragment-scoped provider.
        appPageViewModel = createViewModel("grid")

        listRecyclerView?.let {
            listViewModel = createViewModel("list", DisplaySize.List)
            observeList()
        }

        appPageViewModel?.let {
            observeSubsection(it)
        }

        observeGrid()

        applySectionArguments(savedInstanceState)

        binding.apply {
            fragSwipeRefreshLayout.setOnRefreshListener(this@TGGridFragment)
        }
        // The retry button is optional in the layout; it runs the same refresh as a swipe.
        view.findViewById<Button>(R.id.empty_list_retry_button)?.setOnClickListener { onRefresh() }

        setupSubsectionMenu()
    }

    /**
     * When a section is given and the grid model has no subsection yet, the subsection comes from
     * the section state manager if it knows the section, and from saved state otherwise; both
     * models get the section and the method returns. When a retained model already has a
     * subsection, its observers are re-notified so the new view receives the data, and the list
     * model is re-notified only under GridList.
     */
    private fun applySectionArguments(savedInstanceState: Bundle?) {
        // get section from args, if any
        val args = arguments
        val section: Section? = args?.getParcelable("section_args")
        // This is an empty string when the arguments carry no section.
        sectionPath = section?.path ?: ""

        setupGrid()
        setupList()
        section?.let {
            // Only set the section when no subsection has been chosen yet
            if (appPageViewModel?.currentSubSection == null) {
                val subsection =
                    if (mSectionStateManager.containsSection(section)) {
                        mSectionStateManager.getSubsection(section)
                    } else {
                        restoreSubsection(savedInstanceState)
                    }

                appPageViewModel?.setSection(section, subsection)
                listViewModel?.setSection(section, subsection)
                return
            }
        }

        if (appPageViewModel?.currentSubSection != null) {
            appPageViewModel?.notifyObservers()
            listViewModel?.let { listModel ->
                if (appPageViewModel?.currentSubSection?.template === Template.GridList) {
                    listModel.notifyObservers()
                }
            }
        }
    }

    /**
     * mIsVisibleToUser is read before super is called, and each branch acts on the change between
     * it and the new value: becoming visible calls showSection, becoming hidden ends tracking, and
     * any other case only forwards the call.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!mIsVisibleToUser && isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser)
            showSection()
        } else if (mIsVisibleToUser && !isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser)
            pauseTracking()
        } else {
            super.setUserVisibleHint(isVisibleToUser)
        }
    }

    /**
     * Returns null when there is no saved state or when it has no "subsection" entry.
     */
    private fun restoreSubsection(savedInstanceState: Bundle?): Subsection? {
        if (savedInstanceState != null) {
            return savedInstanceState.getParcelable("subsection")
        }
        return null
    }

    /**
     * Returns null once the fragment has no context, and the tab then keeps its current typeface.
     */
    private fun getTypeface(active: Boolean): Typeface? {
        val context = context
        return if (context != null) {
            if (active) {
                TGUtils.getFont(context, Font.Bold)
            } else {
                TGUtils.getFont(context, Font.Regular)
            }
        } else {
            null
        }
    }

    /**
     * Grid data goes to the adapter, status goes to the refresh and empty views, and one-shot
     * events can open an article.
     */
    private fun observeGrid() {
        appPageViewModel?.let { viewModel ->
            viewModel.data.observe(viewLifecycleOwner, Observer { list -> gridAdapter?.submitList(list) })
            viewModel.status.observe(viewLifecycleOwner, Observer<TGResourceStatus> { status -> handleGridStatus(status = status) })
            viewModel.gridEvent.observe(viewLifecycleOwner, Observer<Event<GridEvent?>?> { event -> handleGridEvent(event = event) })
        }
    }

    /**
     * Acts only when consume() returns a non-null value, and only on OpenArticle; any other event
     * is ignored.
     */
    private fun handleGridEvent(event: Event<GridEvent?>?) {
        if (event != null && event.consume() != null) {
            val gridEvent = event.data
            if (gridEvent is GridEvent.OpenArticle) {
                gridEvent.route.present(requireActivity(), gridEvent.articleUid, null, null)
            }
        }
    }

    /**
     * Only page 1 controls the spinner and the retry view: LOADING shows the spinner, ERROR shows
     * the retry view, FINISHED hides both, and any other status leaves them as they are. For a
     * later page, for example page 3, both are hidden whatever the status. The adapter receives
     * every status.
     */
    private fun handleGridStatus(status: TGResourceStatus?) {
        status?.let {
            binding.includeEmptyListRetry.emptyListRetryContainer.apply {
                if (it.page != 1) {
                    setRefreshing(false)
                    setVisible(false)
                } else {
                    when (it.status) {
                        Status.LOADING -> {
                            setRefreshing(true)
                            setVisible(false)
                        }

                        Status.ERROR -> {
                            setRefreshing(false)
                            setVisible(true)
                        }

                        Status.FINISHED -> {
                            setRefreshing(false)
                            setVisible(false)
                        }

                        else -> {
                        }
                    }
                }

                // Pass the status to the adapter
                gridAdapter?.status = it.status
            }

        }
    }

    /**
     * The list has no event observer, so list items cannot open articles through gridEvent.
     */
    private fun observeList() {
        listViewModel?.let { listModel ->
            listModel.data.observe(viewLifecycleOwner, Observer { list -> listAdapter?.submitList(list) })
            listModel.status.observe(viewLifecycleOwner, Observer<TGResourceStatus> { status -> handleListStatus(status) })
        }
    }

    /**
     * A list status reaches only the adapter and never changes the spinner or the retry view.
     */
    private fun handleListStatus(status: TGResourceStatus?) {
        status?.let {
            listAdapter?.status = it.status
        }
    }

    /**
     * When sliderConfig has no value at this moment, nothing is observed for this view, so the
     * adapters get no params and no template switch happens from here. Otherwise the params are
     * rebuilt on each emitted subsection, with sectionPath as the fallback path.
     */
    private fun observeSubsection(viewModel: TGAppPageViewModel) {
        val sliderConfig = viewModel.sliderConfig.value ?: return
        viewModel.sectionLivedata?.observe(viewLifecycleOwner, Observer<Subsection?> { subSection ->
            gridAdapter?.params = (TGGridAdapter.Params(
                adManager,
                subSection?.path ?: sectionPath,
                mainSectionsNavigator,
                sliderConfig
            ))
            listAdapter?.params = (TGGridAdapter.Params(
                adManager,
                subSection?.path ?: sectionPath,
                mainSectionsNavigator,
                sliderConfig
            ))
            // Templates other than these three leave the layout as it is.
            subSection?.let {
                when (subSection.template) {
                    Template.Grid -> {
                        showGrid()
                    }
                    Template.GridList -> {
                        showGridList(subSection)
                    }
                    Template.Webview -> {
                        showWebView()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * With a list RecyclerView, the list model gets the subsection and loads, and the grid takes
     * horizontal weight 0.7 with the gridMaxWidth cap from showGrid removed. Without one, the grid
     * takes the full weight and is capped at gridMaxWidth. The grid model loads in both cases.
     */
    private fun showGridList(section: Subsection) {
        binding.apply {
            fragSwipeRefreshLayout.setVisible(true)
            fragWebViewContainer.setVisible(false)

            listRecyclerView?.let { listRecycler ->
                    listRecycler.setVisible(true)
                    listViewModel?.setSubsection(section)
                    listViewModel?.loadData()

                    // Adjust grid layout
                    (gridRecyclerView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalWeight = 0.7f
                        matchConstraintMaxWidth = 0
                    }
                } ?: run {
                (gridRecyclerView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalWeight = 1f
                    matchConstraintMaxWidth = gridMaxWidth
                }
            }
        }
        appPageViewModel?.loadData()
    }

    /**
     * The list is hidden and the grid is centered with a ConstraintSet cloned from the layout. The
     * width cap is written after applyTo, so the grid ends up capped at gridMaxWidth.
     */
    private fun showGrid() {
        binding.apply {
            fragSwipeRefreshLayout.setVisible(true)
            fragWebViewContainer.setVisible(false)
            listRecyclerView?.setVisible(false)

            // Adjust grid layout
            (gridRecyclerView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalWeight = 1f
            }
            gridConstraintLayout?.let { layout ->
                ConstraintSet().apply {
                    clone(layout)
                    // If the grid RecyclerView is null, this return leaves showGrid entirely, and
                    // loadData below is skipped.
                    centerHorizontally((gridRecyclerView ?: return).id, layout.id)
                }.applyTo(layout)

                (gridRecyclerView?.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintMaxWidth = gridMaxWidth
                }
            }
        }
        appPageViewModel?.loadData()
    }

    /**
     * Web content loads straight into the WebView; no loadData call is made on the view models.
     */
    private fun showWebView() {
        binding.apply {
            fragSwipeRefreshLayout.setVisible(false)
            fragWebViewContainer.setVisible(true)
            loadWebContent()
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        binding.fragSwipeRefreshLayout.isRefreshing = refreshing
    }

    /**
     * Calls made before the fragment is resumed are ignored, which covers tab selection and
     * visibility hints that arrive early.
     */
    private fun showSection() {
        if (!isResumed) {
            return
        }

        appPageViewModel?.setCurrentSectionVisible(true)
        viewModel?.initTracking()
        viewModel?.loadAd(requireActivity())
        appPageViewModel?.trackingScreenViewed()
        maybeTrackExperiment()
    }

    /**
     * Called on resume: ads are refreshed in both adapters.
     */
    override fun fragmentEnteredScreen() {
        refreshAds()
    }

    /**
     * The adapters are read from the RecyclerViews, not from the fields, and a null adapter or one
     * of another type is skipped.
     */
    private fun refreshAds() {
        val gridAdapter = gridRecyclerView?.adapter
        if (gridAdapter is TGGridAdapter) {
            gridAdapter.refreshAds()
        }

        val listAdapter = listRecyclerView?.adapter
        if (listAdapter is TGGridAdapter) {
            listAdapter.refreshAds()
        }
    }

    /**
     * Called before a tab switch: the ad manager is invalidated.
     */
    override fun fragmentLeftScreen() {
        clearAds()
    }

    /**
     * Does nothing once the fragment is detached from its activity.
     */
    private fun pauseTracking() {
        if (activity == null) {
            return
        }

        appPageViewModel?.setCurrentSectionVisible(false)
        viewModel?.endTracking()
    }


    private fun clearAds() {
        adManager.invalidate()
    }

    /**
     * Tracks only when the adapter reports the slider as visible (a null adapter counts as not
     * visible) and the section state manager reports no main-section click.
     */
    private fun maybeTrackExperiment() {
        val isSliderVisible = gridAdapter?.isSliderVisibleOnPage()
        val isMainSectionClicked = mSectionStateManager.isMainSectionClicked()
        if (isSliderVisible == true && !isMainSectionClicked) {
            trackExperiment()
        }
    }

    /**
     * A null config or a blank variant sends no event.
     */
    private fun trackExperiment() {
        val sliderTestData = viewModel?.sliderConfig?.value
        if (sliderTestData != null && sliderTestData.variant.isNotBlank()) {
            analyticsRepository.trackEvent(AnalyticsEvent.ExperimentEvent(sliderTestData.variant))
        }
    }

    /**
     * Returns only when shouldShowSubsectionMenu() is false, so a null view model still builds the
     * menu. Existing listeners are cleared so that repeated setups do not stack listeners. Tabs
     * are added unselected, each with a regular-font custom view and a Subsection tag.
     */
    private fun setupSubsectionMenu() {
        if (appPageViewModel?.shouldShowSubsectionMenu() == false) {
            return
        }

        binding.apply {

            subsectionMenuAppbarlayout.setVisible(arguments?.getBoolean("show_appbar") == true)

            subsectionMenuTablayout.apply {
                // drop previously registered tab listeners before adding ours
                clearOnTabSelectedListeners()

                addOnTabSelectedListener(subsectionTabListener)

                appPageViewModel?.subsections?.let { subsections ->
                    subsections.forEach { subsection ->
                        newTab().setText(subsection.name).apply {

                            // rootView of an inflated view that is not attached is that view
                            // itself.
                            val tabView =
                                layoutInflater.inflate(
                                    R.layout.subsection,
                                    null,
                                    false
                                ).rootView
                            if (tabView is TextView) {
                                tabView.typeface = getTypeface(false)
                            }
                            customView = tabView
                            tag = subsection
                            subsectionMenuTablayout.addTab(this, false)
                            // When no position argument is given, the tab of the current
                            // subsection is selected, which runs onTabSelected and makes its font
                            // bold.
                            if (appPageViewModel?.currentSubSection == subsection) {
                                arguments?.let {
                                    if (it.getInt("sub_section_position") == SUB_SECTION_NO_POSITION) {
                                        subsectionSelected = true
                                        select()
                                    }
                                }
                            }
                        }
                    }
                    tag = true
                    // select the tab at the position passed in the arguments, if one was given
                    arguments?.let {
                        // Bundle.getInt returns 0 for a missing key, so without this argument the
                        // first tab would be selected. Example: position 2 selects the third tab
                        // after every tab has been added, and an index out of range gives a null
                        // tab, so nothing is selected.
                        it.getInt("sub_section_position").let { subsectionPosition ->
                            if (subsectionPosition != SUB_SECTION_NO_POSITION) {
                                subsectionSelected = true
                                binding.subsectionMenuTablayout.getTabAt(subsectionPosition)?.select()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first access to webView inflates its stub. In night mode a nightmode=true query
     * parameter is appended, for example "page?x=1" becomes "page?x=1&nightmode=true"; otherwise a
     * null URL loads nothing.
     */
    private fun loadWebContent() {
        if (appPageViewModel?.isWebViewLayout() == true) {
            if (settingsManager.isNightModeEnabled) {
                val url: String? = appPageViewModel?.currentSubSection?.url
                val newUrl = Uri.parse(url).buildUpon().appendQueryParameter("nightmode", "true").build().toString()
                setContent(webView, newUrl, null, articleListener = articleClickedListener)
            } else {
                appPageViewModel?.currentSubSection?.url?.let { url ->
                    setContent(webView, url, null, articleListener = articleClickedListener)
                }
            }
        }
    }

    /**
     * Passes the clicked number from the web page on to the grid view model.
     */
    private val articleClickedListener = object: OnArticleClickedListener {
        override fun articleClicked(ikcNummer: Int) {
            appPageViewModel?.articleClicked(ikcNummer)
        }
    }

    /**
     * Returns the grid view model; the list model is never exposed through this property.
     */
    override val viewModel: TGAppPageViewModel?
        get() = appPageViewModel

    /**
     * Example of the 12-column spans: an item span of 6 puts two items in a row, 4 puts three and
     * 12 fills the row. With setRecycleChildrenOnDetach, children go back to the shared pool when
     * the view detaches, and the itemDecorationCount check keeps the decoration from being added
     * twice. Retry calls reach the grid view model.
     */
    private fun setupGrid() {
        gridRecyclerView?.apply {
            // 12-column grid; items take their span from the adapter
            layoutManager = NpaGridLayoutManager(context, 12).apply {
                setRecycleChildrenOnDetach(true)
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(TGGridItemDecoration(context))
            }
            adapter = TGGridAdapter(retry = {
                appPageViewModel?.retry()
            })
            (layoutManager as GridLayoutManager).spanSizeLookup = GridSpanSizeLookup(adapter as TGGridAdapter)

            setRecycledViewPool(gridRecycledViewPool)

        }
        gridAdapter = gridRecyclerView?.let { it.adapter as TGGridAdapter }
    }

    /**
     * The list adapter is built without a retry callback.
     */
    private fun setupList() {
        listRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            if (itemDecorationCount == 0) {
                addItemDecoration(TGListItemDecoration())
            }
            adapter = TGGridAdapter()
            setRecycledViewPool(listRecycledViewPool)

        }
        listAdapter = listRecyclerView?.let { it.adapter as TGGridAdapter }
    }

    /**
     * Span indices are cached, so getItemSpan should return the same value for a position until
     * the adapter reports a change.
     */
    class GridSpanSizeLookup(private val spanAdapter: TGGridAdapter) :
        GridLayoutManager.SpanSizeLookup() {

        init {
            isSpanIndexCacheEnabled = true
        }

        override fun getSpanSize(position: Int): Int =
            spanAdapter.getItemSpan(position)
    }

    /**
     * The same key on the same fragment returns the retained instance, which survives view
     * recreation. An explicit size wins; otherwise the size is Big on tablets and Small elsewhere.
     */
    private fun createViewModel(
        key: String,
        overrideDisplaySize: DisplaySize? = null
    ): TGAppPageViewModel {
        val displaySize = overrideDisplaySize
            ?: if (TGApplication.isTablet()) DisplaySize.Big else DisplaySize.Small

        return ViewModelProvider(
            this,
            TGAppPageViewModel.Factory(displaySize)
        )[key, TGAppPageViewModel::class.java]
    }

    companion object Factory {
        /**
         * Marks that no subsection position was requested, and it is the default for newInstance.
         */
        const val SUB_SECTION_NO_POSITION = -1

        @JvmStatic
        fun newInstance(
            section: Section,
            sharedGridRecyclerViewPool: RecyclerView.RecycledViewPool?,
            sharedListRecyclerViewPool: RecyclerView.RecycledViewPool?,
            subSectionPosition: Int = SUB_SECTION_NO_POSITION,
            showAppBar: Boolean = true,
            gridFragmentType: GridFragmentType
        ): TGGridFragment {
            // The bundle keys here must match the keys read in applySectionArguments,
            // setupSubsectionMenu and onResume.
            val gridFragment = TGGridFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable("section_args", section)
                putInt("sub_section_position", subSectionPosition)
                putBoolean("show_appbar", showAppBar)
                put("grid_fragment_type", gridFragmentType)
            }
            gridFragment.arguments = bundle
            // The pools are set directly on the instance rather than put into the bundle.
            gridFragment.gridRecycledViewPool = sharedGridRecyclerViewPool
            gridFragment.listRecycledViewPool = sharedListRecyclerViewPool

            return gridFragment
        }
    }

}
