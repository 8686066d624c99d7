/*
 * Lazily fills ad placeholder containers inside a nested scroll view as the reader scrolls toward
 * them. The constructor records each container as not loaded, hooks a global layout listener and
 * runs a first pass; every scroll event reruns that pass. The pass caches each pending container's
 * top offset and a slot index, requests a banner once the container's top is above the bottom of
 * the screen, and marks the container loaded. The layout listener drops the cached offsets
 * whenever the content height changes. Call invalidate before destroy, because destroy nulls the
 * listener that invalidate removes.
 */
package nl.peldalio.ads

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.gms.ads.AdSize

import java.lang.ref.WeakReference

import nl.velmevo.core.R
import nl.peldalio.managers.ads.AdCallback
import nl.peldalio.managers.ads.AdPosition
import nl.peldalio.managers.ads.AdState
import nl.peldalio.managers.ads.TGAdManager
import nl.peldalio.ui.custom.TGNestedScrollView
import nl.peldalio.utils.TGUtils

import timber.log.Timber

/**
 * The scroll view is held weakly, so every access goes through getContentView and does nothing
 * once the view has been collected.
 */
internal class TGArticleDetailAdListener(adWrappers: List<AdWrapper>,
                                         private val weakContentView: WeakReference<TGNestedScrollView>,
                                         private val adManager: TGAdManager,
                                         private val sectionPath: String,
                                         private val articleTrackingId: String?,
                                         private val articleTagList: List<String>,
                                         private val articleGrapeshotChannels: String?) : NestedScrollView.OnScrollChangeListener {

    /**
     * Describes one placeholder container and the position and sizes its ad should use;
     * isGroupDeal selects the group deal request instead of a regular banner.
     */
    data class AdWrapper(val adWrapper: ViewGroup, val position: AdPosition, val adSizes: List<AdSize>, val isGroupDeal: Boolean = false)

    /**
     * Per-container state. loaded turns true when a request is made, not when the ad arrives, and
     * it is changed by replacing the entry with a copy.
     */
    private data class AdMeta(val position: AdPosition, val loaded: Boolean, val adSizes: List<AdSize>, val isGroupDeal: Boolean)

    /**
     * Keyed by container instance; if the same container appears twice in the input, the later
     * entry wins.
     */
    private val slotStates = HashMap<ViewGroup, AdMeta>()
    /**
     * Maps a container to its top offset from the root and its slot index. An index is handed out
     * once per cache entry, so a cleared entry gets a new, higher index: A and B get 0 and 1, A
     * loads, the height changes, and B is cached again as 2.
     */
    private val slotOffsets = HashMap<ViewGroup, Pair<Int, Int>>()
    private var nextSlotIndex = 0
    private val screenHeight: Int = TGUtils.getScreenHeight(getContentView()?.context?.applicationContext)
    private val debugEnabled = adManager.isDebugEnabled()
    /**
     * Starts at 0, so the first layout with non-empty content always counts as a change.
     */
    private var lastContentHeight = 0
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            getContentView()?.let { contentView ->
                if (contentView.childCount == 0) {
                    return
                }

                val height = contentView.getChildAt(0).height
                if (lastContentHeight == height) {
                    return
                }
                lastContentHeight = height

                // Content height changed, so the cached ad offsets are stale
                if (slotOffsets.isNotEmpty()) {
                    slotOffsets.clear()
                }

                // Remove listener
                val unloadedAds = slotStates.filter { !it.value.loaded }
                // The listener stays attached while any container is pending, because that
                // container's offset can still move. This check runs only when the height has
                // changed.
                if (unloadedAds.isEmpty()) {
                    contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    init {
        adWrappers.forEach {
            slotStates[it.adWrapper] = AdMeta(position = it.position, loaded = false, adSizes = it.adSizes, isGroupDeal = it.isGroupDeal)
        }

        getContentView()?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        // Nothing loads in this pass unless the content is already scrolled more than 150 pixels.
        refreshAds()
    }

    private fun refreshAds() {
        // With nothing left to load, scroll events are no longer needed. This is also the path
        // taken after invalidate empties the map.
        if (slotStates.isEmpty() || slotStates.none { !it.value.loaded }) {
            getContentView()?.removeOnScrollChangeListener(this)
            return
        }

        if (!isScrolledDown()) {
            return
        }

        // filter returns a new map, so writing to slotStates inside the loop does not disturb the
        // iteration.
        slotStates.filter { !it.value.loaded }
            .forEach {
                val view = it.key
                val pair = slotOffsets.getOrPut(view) {
                    getTopOffset(view) to nextSlotIndex++
                }
                val top = pair.first
                val slotIndex = pair.second
                val contentScrollY = getContentView()?.scrollY ?: 0
                // A container loads once its top lies above the bottom edge of the screen. With a
                // screen height of 1920 and scrollY 300, every pending container whose offset is
                // below 2220 is requested.
                if (contentScrollY + screenHeight > top) {
                    // The container is marked loaded before the request, so later scroll events
                    // never request it again, even if the banner fails.
                    slotStates[view] = it.value.copy(loaded = true)
                    view.removeAllViews()
                    // Blocks focus on the ad's views, so they cannot pull the scroll position
                    // toward themselves.
                    view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    val identifier = TGAdIdentifier.with(sectionPath, it.value.position.toSlotFormat(), true, false)
                    val callback = object : AdCallback {
                        override fun onAdStateChanged(state: AdState, width: Int?) {
                            super.onAdStateChanged(state, width)

                            // Set visibility
                            if (state != AdState.BannerLoaded && !debugEnabled) {
                                if (state is AdState.BannerFailed) {
                                    view.visibility = View.GONE
                                }
                            } else {
                                view.visibility = View.VISIBLE
                            }

                            if (!debugEnabled) return

                            // Handle state views
                            if (state is AdState.BannerLoaded) {
                                // Reset layout params
                                view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            }

                            val adStateContainer = findStateContainer(view)
                            adStateContainer?.visibility = if (state == AdState.BannerLoaded) View.GONE else View.VISIBLE

                            val adStateProgressBar = findProgressBar(view)
                            adStateProgressBar?.visibility = if (state is AdState.BannerFailed) View.GONE else View.VISIBLE

                            val adStateTextView = findProgressText(view)
                            adStateTextView?.text = state.message
                        }
                    }

                    // The group deal request takes only the callback, tracking id and index; the
                    // position, sizes and identifier are used only for regular banners.
                    val adView = if (it.value.isGroupDeal) {
                        // Group deal banner
                        adManager.addGroupDealContentBanner(callback, articleTrackingId, slotIndex)
                    } else {
                        // Load ad
                        adManager.addBanner(it.value.position, identifier, *it.value.adSizes.toTypedArray(), index = slotIndex, callback = callback, articleTagList = articleTagList, articleTrackingId = articleTrackingId, articleGrapeshotChannels = articleGrapeshotChannels)

                    }
                    // addView throws IllegalStateException if the ad view already has a parent;
                    // the error is logged and the container stays marked loaded.
                    try {
                        view.addView(adView)

                        if (debugEnabled) {
                            // Any earlier debug placeholder is removed first, so the container
                            // holds only one. The fixed height gives it room until a banner loads.
                            var stateContainer = findStateContainer(view)
                            (stateContainer?.parent as? ViewGroup)?.removeView(stateContainer)

                            stateContainer = createStateContainer(view.context)
                            val size = view.resources.getDimension(R.dimen.ad_banner_cell_height_rectangle).toInt()
                            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                            view.addView(stateContainer)
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                    }
                }

                // Runs for every pending container on each pass, including one just requested.
                // Outside debug mode the container ends hidden here, and only the callback's
                // BannerLoaded branch shows it again.
                view.visibility = if (debugEnabled) View.VISIBLE else View.GONE
            }
    }

    /**
     * Builds the debug placeholder, a centered vertical stack with an indeterminate spinner above
     * a status line. Its fixed ids let the find helpers and the callback locate its parts.
     */
    private fun createStateContainer(context: Context): ViewGroup {
        val stateContainer = LinearLayout(context)
        stateContainer.id = nl.peldalio.R.id.ad_state_container_id
        stateContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        stateContainer.orientation = LinearLayout.VERTICAL

        val progressBar = android.widget.ProgressBar(context)
        val size = progressBar.resources.getDimension(nl.velmevo.core.R.dimen.size_40).toInt()
        progressBar.id = nl.peldalio.R.id.ad_state_progress_bar_id
        progressBar.layoutParams = LinearLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        progressBar.isIndeterminate = true

        val progressText = TextView(context)
        progressText.id = nl.peldalio.R.id.ad_state_progress_text_view_id
        progressText.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = progressText.resources.getDimension(nl.velmevo.core.R.dimen.spacing_10).toInt()
        }
        progressText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressText.resources.getDimension(nl.velmevo.core.R.dimen.font_size_16))

        stateContainer.addView(progressBar)
        stateContainer.addView(progressText)

        return stateContainer
    }

    private fun findStateContainer(view: ViewGroup): ViewGroup? {
        return view.findViewById(nl.peldalio.R.id.ad_state_container_id)
    }

    private fun findProgressBar(view: ViewGroup): ProgressBar? {
        return view.findViewById(nl.peldalio.R.id.ad_state_progress_bar_id)
    }

    private fun findProgressText(view: ViewGroup): TextView? {
        return view.findViewById(nl.peldalio.R.id.ad_state_progress_text_view_id)
    }

    private fun getContentView(): TGNestedScrollView? {
        return weakContentView.get()
    }

    // Top of the view, summed up through its parents to the root
    private fun getTopOffset(view: View): Int {
        // The recursion stops one level below the root, so the root's own position is never added.
        // A container at top 40, in a layout at top 0, in a scroll view at top 100 directly under
        // the root gives 40 + 0 + 100 = 140. Parent scrolling is not subtracted, so the result can
        // be compared with scrollY.
        return when {
            view.parent == null -> 0
            view.parent === view.rootView -> view.top
            else -> view.top + getTopOffset(view.parent as View)
        }
    }

    private fun isScrolledDown(): Boolean {
        val contentView = getContentView() ?: return false
        // A scroll of exactly 150 pixels still counts as not scrolled down.
        return contentView.scrollY > 150
    }

    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        refreshAds()
    }

    fun invalidate() {
        getContentView()?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        nextSlotIndex = 0
        // With the map empty, the next refresh pass finds nothing pending and detaches the scroll
        // listener.
        slotStates.clear()
        slotOffsets.clear()
        adManager.clearListeners()
    }

    fun destroy() {
        // Only drops this object's reference; the listener is not removed from the view tree here.
        layoutListener = null
    }
}
