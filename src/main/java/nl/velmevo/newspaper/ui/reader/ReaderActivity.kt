/*
 * Runs a newspaper reader that shows an issue's pages two ways inside a scaling cover view: as a
 * swipeable pager and as a grid overview, both kept in step with a ReaderViewModel. onCreate
 * injects dependencies and inflates the layout, then wires the pager, grid and click listeners
 * before observing the view model. The view model's reader data, events, fullscreen flag and
 * section-selection flag then drive the views. Swipes report the selected position to the view
 * model and to analytics, while grid taps and view-model events move the pager and grid to a
 * chosen page and half. Article taps open ArticlePagerActivity for a result, and the returned
 * order is handed back so the view model can sync the paper.
 */
package nl.velmevo.newspaper.ui.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import nl.velmevo.core.extensions.applyTint
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import nl.velmevo.core.extensions.isTablet
import nl.velmevo.core.extensions.setupToolbar
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.newspaper.R
import nl.velmevo.newspaper.databinding.ActivityNewspaperReaderBinding
import nl.velmevo.newspaper.di.NewspaperComponentProvider
import nl.velmevo.newspaper.models.content.ArticleTarget
import nl.velmevo.newspapernew.models.content.PageFrame
import nl.velmevo.newspapernew.models.content.ReaderData
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.ui.article.ArticlePagerActivity
import nl.velmevo.newspaper.ui.newsstand.NewsstandGridSpacingItemDecoration
import nl.velmevo.newspaper.ui.reader.section.SectionSelectionFragment
import nl.velmevo.newspaper.ui.reader.view.PageReaderView
import nl.velmevo.newspaper.ui.reader.view.ScalingCoverView

class ReaderActivity : ThemedActivity(), PageReaderView.OnArticleClickListener {

    /**
     * Filled by the inject call in onCreate, so any pager callback or observer that reads it only
     * runs after injection.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private lateinit var binding: ActivityNewspaperReaderBinding

    /**
     * The viewModels delegate creates the model on first access and keeps the same instance across
     * configuration changes.
     */
    private val viewModel: ReaderViewModel by viewModels { viewModelFactory }

    /**
     * Built lazily on first use; the callback passes each page half the pager reports to the view
     * model.
     */
    private val pagerAdapter: TGReaderPagerAdapter by lazy {
        TGReaderPagerAdapter(this, viewModel) { viewModel.setCurrentPageHalf(it) }
    }

    /**
     * Grid taps go through onOverviewPageTapped, which is the same path the
     * ToIssuePagePositionHalf event uses.
     */
    private val overviewAdapter: ReaderOverviewAdapter by lazy {
        ReaderOverviewAdapter(onPageTapped = this::onOverviewPageTapped)
    }

    /**
     * Switching to the grid hides the overview menu item and the fullscreen button; switching back
     * to a page shows both again. Each switch calls invalidateOptionsMenu so that
     * onPrepareOptionsMenu reads the new flag.
     */
    private val scalingCoverListener = object : ScalingCoverView.StateListener {
        override fun onShowGrid() {
            viewModel.setShowOverviewMenuIcon(false)
            // Leaving fullscreen here lets the isFullscreen observer show the action bar again
            // while the grid is visible.
            viewModel.setFullscreen(false)
            binding.fullscreenButton.visibility = View.GONE
            invalidateOptionsMenu()
        }

        override fun onShowPage() {
            viewModel.setShowOverviewMenuIcon(true)
            binding.fullscreenButton.visibility = View.VISIBLE
            invalidateOptionsMenu()
        }

        override fun onScaleProgressChanged(progress: Float) {

        }
    }

    /**
     * The unused view parameter is there so the function reference matches View.OnClickListener.
     */
    private fun onFullscreenButtonClicked(view: View) = viewModel.toggleFullscreen()

    private fun onSectionSelectionClicked(view: View) = viewModel.handleSectionSelectionClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as NewspaperComponentProvider).provideNewspaperComponent().inject(this)
        binding = ActivityNewspaperReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)

        // Adapters and listeners are attached before observers are registered, so the first reader
        // data lands on ready views.
        setupClickListeners()
        observeViewModel()
    }

    private fun handleEvent(event: TGNewspaperEvent) {
        when (event) {
            is TGNewspaperEvent.ShowSectionSelection -> {
                // Tablets get a floating dialog; other devices get a bottom sheet.
                val mode = if (isTablet()) DialogMode.FLOATING else DialogMode.BOTTOM_SHEET
                SectionSelectionFragment
                    .newInstance(event.selectableSection, mode)
                    .show(supportFragmentManager, SectionSelectionFragment::class.java.simpleName)
            }
            is TGNewspaperEvent.ToIssuePagePosition -> scrollToPage(event.position)
            is TGNewspaperEvent.ToIssuePagePositionHalf -> onOverviewPageTapped(event.position, event.page, event.half)
        }

    }

    private fun scrollToPage(pagePosition : Int) {
        // Does nothing until reader data has been handed to the cover view.
        val readerData = binding.scalingCoverView.readerData ?: return
        binding.scalingCoverView.readerPager.setCurrentItem(pagePosition, true)
        // The grid's item list can differ from the pager's list, so the pager index is mapped to
        // its overview index before the grid scrolls.
        val overviewPosition = readerData.getPagePositionInOverview(pagePosition)
        binding.scalingCoverView.readerRecyclerView.scrollToPosition(overviewPosition)
        binding.scalingCoverView.setPagePosition(pagePosition)
    }

    private fun setupOverviewRecycler() {
        binding.scalingCoverView.readerRecyclerView.adapter = overviewAdapter

        // The column count comes from resources, so it can vary with the device configuration.
        val itemSpanCount = resources.getInteger(nl.velmevo.core.R.integer.issue_page_overview_columns)
        binding.scalingCoverView.readerRecyclerView.apply {
            layoutManager = GridLayoutManager(this@ReaderActivity, itemSpanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // View type 1 takes two spans, view types 2 and 0 take one
                    override fun getSpanSize(position: Int): Int =
                        when (binding.scalingCoverView.readerRecyclerView.adapter?.getItemViewType(position)) {
                            // Example: with 4 columns, a row holds two type-1 items, or one type-1
                            // item and two others. A missing adapter or any other view type
                            // throws.
                            1 -> 2
                            2, 0 -> 1
                            else -> throw IllegalStateException()
                        }
                }
            }
        }

        val spacing = resources.getDimensionPixelSize(nl.velmevo.core.R.dimen.news_article_horizontal_spacing)
        val halfSpacing = resources.getDimensionPixelSize(nl.velmevo.core.R.dimen.news_article_horizontal_spacing_half)
        // The decoration is added once per onCreate, because this method only runs from
        // setupClickListeners.
        binding.scalingCoverView.readerRecyclerView.addItemDecoration(NewsstandGridSpacingItemDecoration(spacing, halfSpacing))
    }

    private fun setupPager() {
        binding.scalingCoverView.readerPager.adapter = pagerAdapter

        binding.scalingCoverView.readerPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
                // These fields belong to this single callback instance and persist across every
                // pager event.
                private var selectedPosition = 0
                private var scrollState = 0
                private var isSettling = false
                private var lastPosition = -1

                override fun onPageScrollStateChanged(state: Int) {
                    val previousState = scrollState
                    scrollState = state
                    // A user fling goes from dragging to settling, so the flag is true. A
                    // programmatic smooth setCurrentItem goes from idle to settling, so the flag
                    // is false. This lets a user swipe be told apart from a jump made in code.
                    isSettling = previousState == ViewPager2.SCROLL_STATE_DRAGGING && scrollState == ViewPager2.SCROLL_STATE_SETTLING
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // onPageScrolled fires on every scroll frame, so the page is tracked only when
                    // the reported position changes. The starting value of -1 makes the first
                    // callback track.
                    if (lastPosition != position) {
                        lastPosition = position

                        val readerPage: ReaderPage = pagerAdapter.currentList[position]
                        // No analytics event is sent while the issue has not loaded.
                        viewModel.issueWithState.value?.issue?.apply {
                            analyticsHelper.trackNewspaper(
                                publication,
                                date.formatDayMonthYear(),
                                readerPage.section?.name,
                                readerPage.page.label
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    selectedPosition = position
                    // isSettling tells the view model whether a user swipe caused this selection.
                    viewModel.selectPosition(position, isSettling)
                    pagerAdapter.currentList[position].apply {
                        viewModel.trackPageScreen(this, position)
                    }

                    // Only user swipes scroll the grid here, because code-driven jumps such as
                    // scrollToPage already scroll the grid themselves.
                    if (isSettling) {
                        // The cast succeeds because GridLayoutManager extends LinearLayoutManager.
                        val lp = binding.scalingCoverView.readerRecyclerView.layoutManager as LinearLayoutManager
                        val firstVisiblePosition = lp.findFirstCompletelyVisibleItemPosition()
                        val lastVisiblePosition = lp.findLastCompletelyVisibleItemPosition()

                        // Falls back to the pager index when no reader data is set.
                        val placeInOverButton = binding.scalingCoverView.readerData?.getPagePositionInOverview(position) ?: position
                        // Example: if items 4 to 11 are fully visible and the page maps to 14, the
                        // grid scrolls; if it maps to 6, the grid stays put.
                        if (firstVisiblePosition > placeInOverButton || placeInOverButton > lastVisiblePosition) {
                            binding.scalingCoverView.readerRecyclerView.scrollToPosition(placeInOverButton)
                        }
                    }
                }
            })
    }

    private fun observeSectionName() {
        viewModel.currentSectionName.observe(this) {
            binding.toolbarSectionTitle.text = it
            // The date subtitle is refreshed only when the section name emits, and it is null if
            // the issue has not loaded.
            binding.toolbarSectionSubtitle.text = viewModel.issueWithState.value?.issue?.date?.formatDayNameDayNumberMonthLong()
        }
    }

    private fun observeViewModel() {
        observeSectionName()
        viewModel.issueWithState.observe(this) {
            // A reader-open event is tracked on every non-null emission, so repeated emissions
            // track again.
            it?.let { analyticsHelper.trackNewspaperReader(it.issue.publication) }
        }

        viewModel.readerData.observe(this) {
            submitReaderData(it)
        }

        viewModel.newspaperReaderEvent.observe(this) {
            it?.let(::handleEvent)
        }

        viewModel.isFullscreen.observe(this) { isFullscreen ->
            binding.root.let {
                // Animates the action bar's hide or show and the icon change as one layout
                // transition.
                TransitionManager.beginDelayedTransition(it)
            }
            if (isFullscreen) {
                binding.fullscreenButton.setImageResource(nl.velmevo.core.R.drawable.ic_minimize)
                supportActionBar?.hide()
            } else {
                binding.fullscreenButton.setImageResource(nl.velmevo.core.R.drawable.ic_maximize)
                supportActionBar?.show()
            }
            // The pager adapter also gets the flag so its pages can adapt.
            pagerAdapter.toggleFullscreen(isFullscreen)
        }

        viewModel.isSectionSelectionVisible.observe(this) {
            // The section arrow points up (180°) while the selection is open and turns back to 0°
            // over 200 ms.
            val newRotation = if (it) 180f else 0f
            binding.toolbarSectionSelectionIcon.animate().setDuration(200L).rotation(newRotation)
        }
    }

    private fun onOverviewPageTapped(position: Int, item: ReaderPage, half: PageHalf) {
        // Leaving the grid for a page brings the overview menu item back.
        viewModel.setShowOverviewMenuIcon(true)
        invalidateOptionsMenu()
        viewModel.setDesiredPageHalf(half)
        binding.scalingCoverView.readerData?.apply {
            // The pager index is looked up from the tapped item itself, and the pager then jumps
            // there without animation.
            val pagePosition = getPagePosition(item)
            binding.scalingCoverView.readerPager.setCurrentItem(pagePosition, false)
            binding.scalingCoverView.onPageTapped(pagePosition, item, half)
        }
    }

    private fun setupClickListeners() {
        setupPager()
        setupOverviewRecycler()

        binding.fullscreenButton.setOnClickListener(this::onFullscreenButtonClicked)
        binding.toolbarSectionContainer.setOnClickListener(this::onSectionSelectionClicked)
        binding.scalingCoverView.listener = scalingCoverListener
    }

    private fun submitReaderData(readerData: ReaderData?) {
        // Null reader data clears both the pager list and the grid list.
        pagerAdapter.submitList(readerData?.pages)
        overviewAdapter.submitList(readerData?.overViewPages)
        binding.scalingCoverView.readerData = readerData
        // Restores the view model's selected position, or page 0 if none is set, without
        // animation; after recreation this returns the reader to the page it was on.
        val position = viewModel.currentSelectedPosition.value ?: 0
        binding.scalingCoverView.readerPager.setCurrentItem(position, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data is used, and a negative order is ignored.
        if (requestCode == ArticlePagerActivity.ARTICLE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val index = ArticlePagerActivity.getOrderForResult(data)
            if (index >= 0) {
                viewModel.syncPaperToArticle(index)
            }
        }
    }

    override fun onArticleClicked(page: ReaderPage, pageFrame: PageFrame) {
        // Throws if an article is tapped before the issue has loaded.
        val issue = viewModel.issueWithState.value?.issue ?: throw IllegalStateException()
        viewModel.trackArticleOpened()
        ArticlePagerActivity.startActivityForResult(
            this,
            ArticleTarget.fromNewspaperIssueArticle(issue, page, pageFrame)
        )
    }

    override fun onAdvertisementClicked(page: ReaderPage, pageFrame: PageFrame) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_newspaper_reader, menu)
        menu.applyTint(this)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // invalidateOptionsMenu re-runs this method, so the item's visibility follows the view
        // model's flag.
        menu?.findItem(R.id.action_overview)?.isVisible = viewModel.shouldShowOverviewMenuIcon()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_overview -> {
                // Animates from the single-page pager back to the grid, after which the overview
                // screen is tracked.
                with(binding.scalingCoverView) { animateFromPagerToRecyclerView() }
                viewModel.trackPageOverviewScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * The intent carries no extras.
         */
        fun newIntent(context: Context) = Intent(context, ReaderActivity::class.java)
    }
}
