/*
 * Shows a newspaper issue two ways: as a swipeable ViewPager2 of pages, and as a grid overview of
 * pages in a RecyclerView, with a scaling cover view animating between the two. TGReaderViewModel
 * LiveData (reader data, events, section name) flows into both adapters and the cover view. Page
 * swipes, overview taps and section clicks flow back into the view model. The binding field is set
 * in bindLayout before setupPager, setupRecyclerView and the observers, so every view method
 * assumes bindLayout has already run. Article taps open the article pager for a result, and the
 * returned order moves the paper to that position.
 */
package nl.peldalio.newspaper.ui.reader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityNewspaperReaderBinding
import nl.peldalio.databinding.ToolbarNewspaperBinding
import nl.peldalio.newspaper.extensions.formatDayMonthYear
import nl.peldalio.newspaper.extensions.formatDayNameDayNumberMonthLong
import nl.peldalio.newspaper.extensions.isTablet
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.newspaper.models.content.TGPageFrame
import nl.peldalio.newspaper.models.content.TGReaderData
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.ui.article.TGArticlePagerActivity
import nl.peldalio.newspaper.ui.base.DialogMode
import nl.peldalio.newspaper.ui.newsstand.TGNewsstandGridSpacingItemDecoration
import nl.peldalio.newspaper.ui.reader.section.TGSectionSelectionFragment
import nl.peldalio.newspaper.ui.reader.view.TGPageReaderView
import nl.peldalio.newspaper.ui.reader.view.TGScalingCoverView
import nl.peldalio.utils.TGUtils
import nl.peldalio.R

/**
 * Implements the article click listener so page views can report taps on article and advertisement
 * frames.
 */
class TGReaderActivity :
    TGBaseActivity(),
    TGPageReaderView.OnArticleClickListener {
    // Set in bindLayout
    private lateinit var binding: ActivityNewspaperReaderBinding

    private val readerViewModel: TGReaderViewModel by viewModels()

    /**
     * Built on first access; the callback stores whichever page half the pager reports as selected
     * in the view model.
     */
    private val pagerAdapterLazy =
        lazy { TGReaderPagerAdapter(this, readerViewModel, onPageHalfSelected = { readerViewModel.currentPageHalf = it }) }

    /**
     * Taps on an overview cell go through the same path as the ToIssuePagePositionHalf event.
     */
    private val overviewAdapterLazy =
        lazy { TGReaderOverviewAdapter(::onOverviewPageTapped) }

    private val overviewAdapter: TGReaderOverviewAdapter
        by overviewAdapterLazy

    private val pagerAdapter: TGReaderPagerAdapter
        by pagerAdapterLazy

    @Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    override fun getLayoutResId(): Int = R.layout.activity_newspaper_reader

    override fun getToolbarLayout(): Int = R.layout.toolbar_newspaper

    /**
     * The base class gets no view model, navigator or property callback; this activity drives
     * readerViewModel itself.
     */
    override fun getViewModel(): TGBaseArchViewModel? = null

    override fun createNavigator(): ITGBaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun isTopLevelActivity(): Boolean = false

    /**
     * Section selection opens as a floating dialog on tablets and as a bottom sheet otherwise,
     * tagged with the fragment's simple class name; unlisted events are ignored.
     */
    private fun handleEvent(event: TGNewspaperEvent) {
        when (event) {
            is TGNewspaperEvent.ShowSectionSelection -> TGSectionSelectionFragment
                .newInstance(event.selectableSection, if (isTablet(this)) DialogMode.FLOATING else DialogMode.BOTTOM_SHEET)
                .show(supportFragmentManager, TGSectionSelectionFragment::class.java.simpleName)
            is TGNewspaperEvent.ToIssuePagePosition -> navigateToPage(event.position)
            is TGNewspaperEvent.ToIssuePagePositionHalf -> onOverviewPageTapped(event.position, event.page, event.half)
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        binding.readerRecyclerView.adapter = overviewAdapter

        val numSpan = resources.getInteger(R.integer.issue_page_overview_columns)
        binding.readerRecyclerView.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(
                this,
                numSpan
            ).apply {
                // Column width per view type: type 0 takes one column, types 1 and 3 take two, and
                // type 2 takes the whole row (with 4 columns, it spans all 4). Any other type
                // throws.
                spanSizeLookup = object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (binding.readerRecyclerView.adapter?.getItemViewType(position)) {
                            3,
                            1 -> 2
                            0 -> 1
                            2 -> numSpan
                            else -> throw IllegalStateException()
                        }
                    }
                }
            }

        val marginBetweenArticle = resources.getDimensionPixelSize(R.dimen.news_article_horizontal_spacing)
        val marginCover = resources.getDimensionPixelSize(R.dimen.news_article_horizontal_spacing_half)

        // Spacing between articles uses the full dimension and spacing around the cover uses the
        // half dimension.
        val decoration = TGNewsstandGridSpacingItemDecoration(marginBetweenArticle, marginCover)
        binding.readerRecyclerView.addItemDecoration(decoration)
    }

    /**
     * The pager's height is matched to the cover view's height. If the cover is already laid out
     * with no layout pending, the height is copied at once; otherwise a one-shot listener copies
     * it at the first layout change and then removes itself, so later changes do not resize the
     * pager.
     */
    private fun setupPager() {
        val coverView = binding.scalingCoverView
        if (ViewCompat.isLaidOut(coverView) &&
            !coverView.isLayoutRequested
        ) {
            binding.readerPager.layoutParams.height = coverView.height
        } else {
            coverView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.readerPager.layoutParams.height = v.height
                    }
                }
            )
        }

        binding.readerPager.adapter = pagerAdapter

        binding.readerPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Tracks the previous scroll state, so a user fling can be told apart from other
                // page changes.
                private var lastState = 0
                private var isSettling = false
                private var lastPosition: Int = 0

                init {
                    // Starting at -1 makes the first onPageScrolled, even at position 0, count as
                    // a new page so it gets tracked.
                    lastPosition = -1
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // True only for a dragging to settling transition, i.e. the user released a
                    // swipe; a programmatic jump does not start from dragging.
                    isSettling = lastState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING
                    lastState = state
                }

                @Suppress("LongMethod")
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Analytics fire once per new position rather than on every scroll frame. If
                    // no issue is loaded yet, lastPosition still advances, so that page is not
                    // tracked later.
                    if (lastPosition != position) {
                        lastPosition = position
                        readerViewModel.issueWithState.value?.issue?.let { issue ->
                            val item = pagerAdapter.currentList[position]
                            analyticsHelper.trackNewspaper(
                                publication = issue.publication,
                                date = formatDayMonthYear(issue.date),
                                section = item.section?.name,
                                pageName = item.page.label
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // The view model is told whether the selection came from a user swipe.
                    readerViewModel.selectPosition(position, isSettling)
                    if (isSettling) {
                        val recyclerView = binding.readerRecyclerView
                        // GridLayoutManager extends LinearLayoutManager, so this cast holds for
                        // the layout manager set in setupRecyclerView.
                        val layoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                        val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                        // Pager positions and overview positions differ, so the page is mapped to
                        // its overview index, falling back to the pager position before reader
                        // data arrives.
                        val actualPosition = binding.scalingCoverView.readerData?.getPagePositionInOverview(position) ?: position

                        // The overview only jumps when the target is not fully visible; for
                        // example, with items 4 to 9 fully visible and a target of 12, it scrolls
                        // to 12.
                        if (firstVisibleItem > actualPosition || lastVisibleItem < actualPosition) {
                            /**
                             * If the target page is 'out of view' we do a force instant scroll to this page
                             * */
                            recyclerView.scrollToPosition(actualPosition)
                        }
                    }
                }
            }
        )
    }

    private fun observeToolbarTitles() {
        readerViewModel.currentSectionName.observe(
            this
        ) { sectionName ->
            findViewById<TextView>(R.id.toolbarSectionTitle).text = sectionName
            // The subtitle shows the issue date, or nothing while no issue is loaded.
            findViewById<TextView>(R.id.toolbarSectionSubtitle).text =
                readerViewModel.issueWithState.value?.issue?.date?.let(::formatDayNameDayNumberMonthLong)
        }
    }

    /**
     * Keeps the overview menu action in step with the cover view: hidden while the grid shows,
     * visible on a single page. invalidateOptionsMenu triggers onPrepareOptionsMenu to apply it.
     */
    private val scalingCoverViewListener = object : TGScalingCoverView.StateListener {
        override fun onScaleProgressChanged(progress: Float) {}
        override fun onShowGrid() {
            readerViewModel.showOverviewMenuIcon = false
            invalidateOptionsMenu()
        }

        override fun onShowPage() {
            readerViewModel.showOverviewMenuIcon = true
            invalidateOptionsMenu()
        }
    }

    @Suppress("CastToNullableType")
    override fun bindLayout(baseActivityBinding: ActivityBaseBinding, inflatedView: View) {
        // The binding must be stored before the setup calls, since they all read it. Views are
        // configured before the observers are registered, so the first delivered reader data lands
        // on a ready pager and grid.
        DataBindingUtil.bind<ActivityNewspaperReaderBinding>(inflatedView)?.apply {
            binding = this
            viewModel = readerViewModel

            setupPager()

            setupRecyclerView()

            observeToolbarTitles()

            readerViewModel.readerData.observe(
                this@TGReaderActivity,
                ::showReaderData
            )
            readerViewModel.newspaperReaderEvent.observe(
                this@TGReaderActivity,
                ::handleEvent
            )
            scalingCoverView.listener = scalingCoverViewListener
        }

        val stub = baseActivityBinding.toolbarStub
        DataBindingUtil.bind<ToolbarNewspaperBinding>(stub.root)?.apply {
            readerViewModel.isSectionSelectionVisible.observe(
                this@TGReaderActivity
            ) { showing ->
                val rotation = if (showing) 180f else 0f
                // The section arrow turns 180 degrees while the section selection is showing and
                // turns back when it closes.
                toolbarSectionSelectionIcon.animate().setDuration(200L).rotation(rotation)
            }
            toolbarSectionContainer.setOnClickListener {
                readerViewModel.handleSectionSelectionClick()
            }
        }
    }

    /**
     * Shows the overview action, records the wanted half, then jumps the pager without animation
     * to the page's position, computed from the reader data rather than from the position
     * argument. The cover view then animates from the tapped cell.
     */
    @Suppress("MagicNumber")
    fun onOverviewPageTapped(position: Int, page: TGReaderPage, half: TGPageHalf) {
        readerViewModel.showOverviewMenuIcon = true
        invalidateOptionsMenu()

        readerViewModel.setDesiredPageHalf(half)

        // It is possible the readerData isn't set yet
        binding.scalingCoverView.readerData?.let { readerData ->
            val pagePosition = readerData.getPagePosition(page)

            binding.readerPager.setCurrentItem(pagePosition, false)
            binding.scalingCoverView.onPageTapped(pagePosition, page, half)
        }
    }

    /**
     * Null data clears both lists. After new lists are submitted, the view model's selected
     * position, defaulting to 0, is applied again so the pager stays on the same page.
     */
    private fun showReaderData(data: TGReaderData?) {
        pagerAdapter.submitList(data?.pages)
        overviewAdapter.submitList(data?.overViewPages)
        binding.scalingCoverView.readerData = data

        // Select the position in the ViewPager2 again.
        val position = readerViewModel.currentSelectedPosition.value ?: 0
        binding.readerPager.setCurrentItem(position, false)
    }

    /**
     * Smooth-scrolls the pager, jumps the overview to the matching overview index and moves the
     * cover view; nothing happens before reader data is set.
     */
    private fun navigateToPage(position: Int) {
        // It is possible the readerData isn't set yet
        binding.scalingCoverView.readerData?.let { readerData ->
            binding.readerPager.setCurrentItem(position, true)
            val actualPosition = readerData.getPagePositionInOverview(position)
            binding.readerRecyclerView.scrollToPosition(actualPosition)
            binding.scalingCoverView.setPagePosition(position)
        }
    }

    override fun onArticleClicked(page: TGReaderPage, pageFrame: TGPageFrame) {
        // Opening an article requires a loaded issue; otherwise this throws.
        val issue = readerViewModel.issueWithState.value?.issue ?: throw IllegalStateException()
        TGArticlePagerActivity.startActivityForResult(
            this,
            TGArticleTarget.fromNewspaperIssueArticle(issue, page, pageFrame)
        )
    }

    /**
     * Advertisement taps are ignored.
     */
    override fun onAdvertisementClicked(page: TGReaderPage, pageFrame: TGPageFrame) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so analyticsHelper is set before the base
        // class's creation work runs.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_newspaper_reader, menu)
        if (menu != null) {
            // The menu is tinted only when one is supplied; the overview action's visibility is
            // decided in onPrepareOptionsMenu.
            TGUtils.applyTint(this, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_overview -> {
                // Animates from the pager to the grid; the cover view's onShowGrid callback then
                // hides this action.
                binding.scalingCoverView.animateFromPagerToRecyclerView()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_overview)?.isVisible = readerViewModel.shouldShowOverviewMenuIcon()
        return super.onPrepareOptionsMenu(menu)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data from the article pager is handled, and a negative
        // order is ignored.
        if (requestCode == TGArticlePagerActivity.ARTICLE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val position = TGArticlePagerActivity.getOrderForResult(data)
            if (position >= 0) {
                readerViewModel.syncPaperToArticle(position)
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras; the reader relies on its view model for the issue to show.
         */
        fun newIntent(context: Context): Intent = Intent(context, TGReaderActivity::class.java)
    }
}
