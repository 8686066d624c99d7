/*
 * Turns a paged list of teasers into RecyclerView rows, where each row's view type is a layout
 * resource id. getViewType reads the layout from the teaser, onCreate picks the view holder class
 * for that layout, and onBind casts the teaser to the matching subclass before binding its data.
 * params must be assigned before any row is created, bound or attached, because every path reads
 * it. Banner rows resume and pause their ad as they attach and detach, and refreshAds makes ad
 * rows bind again. Slider rows share the pagePositions cache with this adapter through a
 * page-change callback.
 */
package nl.peldalio.grid2

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.velmevo.domain.models.SliderItemRemoteConfig
import nl.peldalio.R
import nl.peldalio.ads.TGAdIdentifier
import nl.peldalio.architecture.view.BasePagedListAdapter
import nl.peldalio.databinding.TeaserAdvertorialBinding
import nl.peldalio.databinding.TeaserFeedbackBinding
import nl.peldalio.databinding.TeaserHeaderBinding
import nl.peldalio.databinding.TeaserHtmlBinding
import nl.peldalio.databinding.TeaserLatestPodcastRowBinding
import nl.peldalio.databinding.TeaserPodcastHeaderBinding
import nl.peldalio.databinding.TeaserPuzzleDefaultBinding
import nl.peldalio.databinding.TeaserPuzzleHeaderBinding
import nl.peldalio.databinding.TeaserPuzzleMoreButtonBinding
import nl.peldalio.databinding.TeaserPuzzleRowBinding
import nl.peldalio.databinding.TeaserPuzzleTopBinding
import nl.peldalio.databinding.TeaserSliderBinding
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.grid2.apppage.ArticleTeaserData
import nl.peldalio.grid2.apppage.BannerData
import nl.peldalio.grid2.apppage.HeaderData
import nl.peldalio.grid2.apppage.VideoBlockData
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.managers.ads.AdPosition
import nl.peldalio.managers.ads.TGAdManager
import nl.peldalio.models.TGHeader
import nl.peldalio.podcasts.data.PodcastHeaderData

import timber.log.Timber

/**
 * Items are matched by id, and their contents are compared by equality, so a teaser that keeps its
 * id but whose data differs is rebound by the diff.
 */
class TGGridAdapter(retry: (() -> Unit)? = null) : BasePagedListAdapter<TGTeaser<*>>(
    retryListener = retry,
    diffItemsSame = { old, teaser -> old.id == teaser.id },
    diffContentsSame = { old, teaser -> old == teaser }
), ITGAdapterListener {

    // MAX_PAGING_TEASERS_CACHE_SIZE limits how many entries pagePositions holds. SPAN_COUNT is the
    // width of a full grid row: getItemSpan falls back to it, and the puzzle more-button compares
    // a teaser's span against it.
    companion object {
        const val MAX_PAGING_TEASERS_CACHE_SIZE = 100
        const val SPAN_COUNT = 12
    }

    // Dependencies that the view holders need. adManager drives the banner and advertorial rows,
    // sectionPath becomes part of each row's AppPageIdentifier, and navigator may be null and is
    // passed to the holders as it is.
    data class Params(
        internal val adManager: TGAdManager,
        internal val sectionPath: String,
        internal val navigator: ITGMainSectionsNavigator? = null,
        internal val sliderItemRemoteConfig: SliderItemRemoteConfig
    )

    // Accessing this before assignment throws UninitializedPropertyAccessException, so it must be
    // set before the list is submitted or shown.
    lateinit var params: Params

    // Sparse map from adapter position to the page shown by that slider. The same instance is
    // handed to every SliderBlockViewHolder when it is created, so replacing this var reaches only
    // holders created afterwards.
    var pagePositions = SparseArrayCompat<Int>()

    // Forwards the payload to notifyItemChanged, so a holder can ask for a partial rebind of its
    // own row. This adapter passes itself to TGAdvertorialViewHolder.bindAd for that purpose.
    override fun itemChanged(position: Int, payload: Any?) {
        notifyItemChanged(position, payload)
    }

    // viewType is the layout id returned by getViewType. Most branches inflate that same id
    // through DataBindingUtil. Any layout not listed here, including the 0 that getViewType falls
    // back to, ends in the article holder.
    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The banner layout is inflated without data binding. The ad manager's debug flag is
            // read once here, so a change to that flag reaches only holders created later.
            R.layout.teaser_banner -> {
                val view = inflater.inflate(viewType, parent, false)
                TGBannerViewHolder(
                    containerView = view,
                    isDebugEnabled = params.adManager.isDebugEnabled()
                )
            }
            R.layout.teaser_header -> {
                val binding = DataBindingUtil.inflate<TeaserHeaderBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGHeaderViewHolder(binding, params.navigator)
            }
            // This layout and teaser_less_video_block share TGVideoBlockViewHolder and differ only
            // in layout, so both bind through the same onBind branch.
            R.layout.teaser_video_block -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGVideoBlockViewHolder(binding, params.navigator)
            }
            R.layout.teaser_less_video_block -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGVideoBlockViewHolder(binding, params.navigator)
            }
            R.layout.teaser_columns_block -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGColumnsViewHolder(binding, params.navigator)
            }
            // The generated TeaserHtmlBinding.inflate chooses its own layout, so viewType is not
            // passed here.
            R.layout.teaser_html -> {
                val binding = TeaserHtmlBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HtmlViewHolder(binding)
            }
            R.layout.teaser_slider -> {
                val binding = TeaserSliderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Page changes are stored through cachePagePosition. The callback reaches the
                // adapter through adapter.get(), and if that returns null the change is dropped.
                SliderBlockViewHolder(binding, pagePositions, object : SliderBlockViewHolder.PageChangedCallback(this) {
                    override fun onPageChanged(adapterPosition: Int, pagePosition: Int) {
                        val gridAdapter = adapter.get() as TGGridAdapter? ?: return
                        gridAdapter.cachePagePosition(adapterPosition, pagePosition)
                    }
                })
            }
            R.layout.teaser_vrouw_block -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGVrouwViewHolder(binding, params.navigator)
            }
            R.layout.teaser_advertorial -> {
                val binding = TeaserAdvertorialBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                TGAdvertorialViewHolder(binding)
            }
            R.layout.teaser_image_banner -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )

                TGImageBannerViewHolder(binding, params.navigator)
            }
            R.layout.teaser_feedback -> {
                val binding = DataBindingUtil.inflate<TeaserFeedbackBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGFeedbackWidgetViewHolder(binding, params.navigator)
            }
            R.layout.teaser_separator -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGSeparatorViewHolder(binding)
            }
            R.layout.teaser_puzzle_header -> {
                val binding = DataBindingUtil.inflate<TeaserPuzzleHeaderBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPuzzleHeaderViewHolder(binding)
            }
            R.layout.teaser_puzzle_top -> {
                val binding = DataBindingUtil.inflate<TeaserPuzzleTopBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPuzzleTopViewHolder(binding, params.navigator)
            }
            R.layout.teaser_puzzle_default -> {
                val binding = DataBindingUtil.inflate<TeaserPuzzleDefaultBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPuzzleDefaultViewHolder(binding, params.navigator)
            }
            R.layout.teaser_puzzle_row -> {
                val binding = DataBindingUtil.inflate<TeaserPuzzleRowBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPuzzleRowViewHolder(binding, params.navigator)
            }
            R.layout.teaser_puzzle_more_button -> {
                val binding = DataBindingUtil.inflate<TeaserPuzzleMoreButtonBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPuzzleMoreButtonViewHolder(binding, params.navigator)
            }
            R.layout.teaser_latest_podcast_row -> {
                val binding = DataBindingUtil.inflate<TeaserLatestPodcastRowBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGLatestPodcastOverviewRowViewHolder(binding, params.navigator)
            }
            R.layout.teaser_podcast_header -> {
                val binding = DataBindingUtil.inflate<TeaserPodcastHeaderBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGPodcastHeaderViewHolder(binding)
            }
            else -> {
                // Catch-all branch: any unlisted layout is treated as an article teaser and bound
                // in the TGArticleViewHolder branch of onBind.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
                TGArticleViewHolder(binding, params.navigator)
            }
        }
    }

    // Ads are keyed by AdPosition built from the holder's adapter position, so resume here and
    // pause on detach address the same ad only while the row keeps its position.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? TGBannerViewHolder)?.let {
            params.adManager.resumeAd(AdPosition(holder.adapterPosition))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? TGBannerViewHolder)?.let {
            params.adManager.pauseAd(AdPosition(holder.adapterPosition))
        }
    }

    // When getOrNull finds no teaser at the position, nothing is bound. Each branch checks the
    // teaser's type with as? and returns on a mismatch, which leaves the holder showing whatever
    // it last held.
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {

        val teaser = getOrNull(position) ?: return

        // Built per row from the section path plus the teaser's page and display size, and passed
        // to the article, video, columns, slider and vrouw holders.
        val pageIdentifier =
            AppPageIdentifier(params.sectionPath, teaser.info.page, teaser.info.displaySize)

        when (holder) {

            is TGArticleViewHolder -> {
                val articleTeaser = teaser as? TGArticleTeaser ?: return
                // This cast is unchecked, so an article teaser carrying any data other than
                // ArticleTeaserData throws ClassCastException.
                val data = articleTeaser.data as ArticleTeaserData
                holder.bind(data, params.navigator, pageIdentifier, teaser.info.span)
            }

            is TGHeaderViewHolder -> {
                val headerTeaser = teaser as? TGSectionHeaderTeaser ?: return
                val header = headerTeaser.data as HeaderData

                val color = header.color
                // hasColor depends only on whether a color string is present, and is worked out
                // before parsing. For example, "#FF0000" gives hasColor true with opaque red, and
                // null gives false with 0.
                val hasColor = color != null
                // An invalid color string falls back to 0
                val parsedColor = try {
                    if (color != null) Color.parseColor(color) else 0
                } catch (e: Exception) {
                    Timber.e(e)
                    0
                }

                holder.bind(
                    TGHeader(
                        header.title,
                        hasColor,
                        parsedColor,
                        false,
                        header.moreText,
                        header.moreUrl,
                        header.isMyRegionHeader
                    )
                )
            }

            is TGVideoBlockViewHolder -> {
                val videoBlock = teaser as? TGVideoBlockTeaser ?: return
                val blockData = videoBlock.data as VideoBlockData
                holder.bind(blockData.config, blockData.articles, params.navigator, pageIdentifier)
            }

            is TGColumnsViewHolder -> {
                val columnsBlockTeaser = teaser as? TGColumnsBlockTeaser ?: return
                val articles = columnsBlockTeaser.data
                holder.bind(articles, params.navigator, pageIdentifier)
            }

            is SliderBlockViewHolder -> {
                val sliderBlockTeaser = teaser as? TGSliderBlockTeaser ?: return
                val articles = sliderBlockTeaser.data
                holder.bind(articles, params.navigator, pageIdentifier, params.sliderItemRemoteConfig)
            }

            is HtmlViewHolder -> {
                val htmlTeaser = teaser as? TGHtmlTeaser ?: return
                holder.bind(htmlTeaser.html)
            }

            is TGVrouwViewHolder -> {
                val blockTeaser = getItem(position) as? TGVrouwBlockTeaser ?: return
                val articles = blockTeaser.data
                holder.bind(articles, params.navigator, pageIdentifier)
            }

            is TGAdvertorialViewHolder -> {
                val bannerTeaser = teaser as? TGAdvertorialTeaser ?: return
                val data = bannerTeaser.data as BannerData

                // The ad is bound only when part of the RecyclerView is on screen. Otherwise the
                // holder keeps its earlier content until a later rebind, such as one from
                // refreshAds.
                if (isRecyclerVisible()) {
                    // The advertorial identifier passes null as the second argument and true as
                    // the last, while the banner branch below passes data.prebidUnitId and false.
                    val identifier = TGAdIdentifier.with(
                        data.adUnit,
                        null,
                        data.pageType,
                        data.slot,
                        true
                    )
                    holder.bindAd(position, params.adManager, identifier, this)
                }
            }

            is TGBannerViewHolder -> {
                val bannerTeaser = teaser as? TGAdTeaser ?: return
                val data = bannerTeaser.data as BannerData

                if (isRecyclerVisible()) {
                    val identifier = TGAdIdentifier.with(
                        data.adUnit,
                        data.prebidUnitId,
                        data.pageType,
                        data.slot,
                        false
                    )
                    holder.bind(params.adManager, identifier, data.type)
                }
            }

            is TGImageBannerViewHolder -> {
                val imageBannerTeaser = teaser as? TGImageBannerTeaser ?: return
                val imageBannerData = imageBannerTeaser.imageBannerData
                holder.bind(
                    imageUrl = imageBannerData.imageUrl,
                    clickUrl = imageBannerData.clickUrl,
                    navigator = params.navigator
                )
            }

            is TGFeedbackWidgetViewHolder -> {

                teaser as? TGFeedbackTeaser ?: return

                holder.bind(params.navigator)
            }

            is TGSeparatorViewHolder -> {
                val separatorTeaser = teaser as? TGSeparatorTeaser ?: return
                holder.bind(separatorTeaser.separatorData)
            }
            is TGPuzzleHeaderViewHolder -> {
                val puzzleHeaderTeaser = teaser as? TGPuzzleHeaderTeaser ?: return
                holder.bind(puzzleHeaderTeaser.puzzleHeaderData)
            }
            is TGPuzzleTopViewHolder -> {
                val puzzleTopDefaultTeaser = teaser as? TGPuzzleDefaultTeaser ?: return
                holder.bind(puzzleTopDefaultTeaser.puzzleDefaultData)
            }
            is TGPuzzleDefaultViewHolder -> {
                val puzzleDefaultTeaser = teaser as? TGPuzzleDefaultTeaser ?: return
                holder.bind(puzzleDefaultTeaser.puzzleDefaultData)
            }
            is TGPuzzleRowViewHolder -> {
                val puzzleRowTeaser = teaser as? TGPuzzleDefaultTeaser ?: return
                holder.bind(puzzleRowTeaser.puzzleDefaultData)
            }
            is TGPuzzleMoreButtonViewHolder -> {
                val puzzleMoreButtonTeaser = teaser as? TGPuzzleMoreButtonTeaser ?: return
                // The second argument is true only when the teaser spans a full row: a span of 12
                // against SPAN_COUNT 12.
                holder.bind(puzzleMoreButtonTeaser.puzzleMoreButtonData, puzzleMoreButtonTeaser.info.span == SPAN_COUNT)
            }
            is TGLatestPodcastOverviewRowViewHolder -> {
                val podcastProgramTeaser = teaser as? TGPodcastProgramTeaser ?: return
                // The row receives its own span, so its layout can adapt to the width of its cell.
                holder.bind(podcastProgramTeaser.podcastProgramData, podcastProgramTeaser.info.span)
            }
            is TGPodcastHeaderViewHolder -> {
                val podcastHeaderTeaser = teaser as? TGPodcastHeaderTeaser ?: return
                holder.bind(podcastHeaderTeaser.data as PodcastHeaderData)
            }
        }
    }

    // Walks the current list and notifies every ad and advertorial index, so onBind runs again for
    // those rows and binds the ads now that the visibility check may pass. Nothing happens when
    // currentList is null.
    fun refreshAds() {
        currentList?.forEachIndexed { index, tgTeaser ->
            when (tgTeaser) {
                is TGAdTeaser, is TGAdvertorialTeaser -> notifyItemChanged(index)
            }
        }
    }

    // Returns null when there is no RecyclerView or its layout manager is not a
    // LinearLayoutManager. GridLayoutManager extends LinearLayoutManager, so a grid still
    // qualifies.
    private fun firstVisiblePosition() =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

    private fun lastVisiblePosition() =
        (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()

    // getGlobalVisibleRect returns true when some part of the view is on screen. A missing
    // RecyclerView counts as not visible.
    private fun isRecyclerVisible(): Boolean {
        val rect = Rect()
        return recyclerView?.getGlobalVisibleRect(rect) ?: false
    }

    /**
     * Returns true if any Slider block is displayed on screen.
     */
    fun isSliderVisibleOnPage(): Boolean {

        // Only holders in the visible range are checked. findViewHolderForAdapterPosition returns
        // null for a position without a laid-out holder, and null fails the type check.
        visibleRange()?.forEach { index ->
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(index)
            if (viewHolder is SliderBlockViewHolder) return true
        }

        return false
    }

    // Combines both ends into one range. RecyclerView reports NO_POSITION (-1) when nothing is
    // visible, and that case gives null here, as does a missing end or first > last. For example,
    // first 3 and last 7 give 3..7.
    private fun visibleRange(): IntRange? {
        val first = firstVisiblePosition() ?: return null
        val last = lastVisiblePosition() ?: return null
        if (first < 0 || last < 0 || first > last) return null
        return first..last
    }

    // Remembers the slider page per adapter position; the cache is reset once it is full
    private fun cachePagePosition(adapterPosition: Int, pagePosition: Int) {
        // Page 0 removes the entry, so a slider on its first page stores nothing and the cache
        // holds only sliders that were paged away from the start.
        when (pagePosition) {
            0 -> pagePositions.remove(adapterPosition)
            else -> {
                val currentSize = pagePositions.size()
                // Because the map is cleared at exactly 100 before the put, its size never exceeds
                // 100. The clear also runs when the full map only updates an existing key. For
                // example, at size 100, storing position 5 empties the map and leaves a single
                // entry.
                if (currentSize == MAX_PAGING_TEASERS_CACHE_SIZE) {
                    pagePositions.clear()
                }
                pagePositions.put(adapterPosition, pagePosition)
            }
        }
    }

    // A missing teaser, such as a placeholder or an out-of-range position, spans the full
    // SPAN_COUNT of 12.
    fun getItemSpan(position: Int) =
        getOrNull(position)?.let { it.info.span } ?: SPAN_COUNT

    // A null item or a teaser without a view type gives 0, which onCreate routes to its article
    // branch.
    override fun getViewType(position: Int): Int {
        return getItem(position)?.let { it.info.viewType?.layout ?: 0 } ?: 0
    }
}
