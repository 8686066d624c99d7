/*
 * Pager adapter for article detail pages: each position in the paged list gets a detail fragment,
 * built from the item's uid and the shared params and cached by position. The cache is filled when
 * fragments are created or instantiated and is cleared on removal. Page-selection and scroll
 * callbacks use the cache to tell pageable fragments that they entered, left or are moving.
 * Selecting a page also sends a swipe analytics event.
 */
package nl.peldalio.detail

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalytics
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.view.PageableFragment

class TGDetailAdapter(
        fragmentManager: FragmentManager,
        val params: Params
) : TGPagedListPagerAdapter<DetailItem>(fragmentManager) {

    /**
     * Keyed by pager position; it holds only fragments built here or pageable ones passed through
     * instantiateItem.
     */
    private val fragmentCache: SparseArray<Fragment> = SparseArray()

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    init {
        // Injection runs during construction, so analyticsHelper is set before any swipe is
        // tracked; reading the lateinit field earlier would throw.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun getFragment(position: Int): Fragment {

        // Reuses a cached fragment, otherwise builds and caches one; an item without a uid is
        // passed as -1.
        val fragment = findFragment(position) ?: run {
            getDataForPosition(position)?.let {
                TGArticleDetailFragment.newInstance(
                        params.navigator,
                        it.article.uid ?: -1,
                        params.single,
                        params.encodedQuery
                ).also {
                    fragmentCache.append(position, it)
                }
            }
        }
        // A position past the paged list, or a missing paged list, ends here with an exception.
        return fragment ?: throw IllegalStateException("No data for position")
    }

    override fun removeFragment(container: ViewGroup, position: Int, obj: Any) = fragmentCache.remove(position)

    /**
     * Returns null instead of -1 when no item matches or no list is loaded.
     */
    fun getPositionByUid(uid: Int): Int? = getPagedList()?.indexOfFirst { it.article.uid == uid }?.takeIf { it != -1 }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is PageableFragment) {
            fragmentCache.put(position, item as Fragment)
        }
        return item
    }

    fun onPageSelected(oldPosition: Int, newPosition: Int) {
        notifyFragmentLeftScreen(oldPosition)
        (fragmentCache.get(newPosition) as? PageableFragment)?.fragmentEnteredScreen()
        trackSwipe(newPosition)
    }

    fun onScrollStateUpdate(state: Int) {
        for (key in 0 until fragmentCache.size()) {
            (fragmentCache.valueAt(key) as? PageableFragment)?.let {
                // An idle pager finishes the transition on every cached pageable fragment; any
                // other state starts one.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    it.transitionFinished()
                } else {
                    it.transitionStarted()
                }
            }
        }
    }

    private fun notifyFragmentLeftScreen(position: Int) {
        (fragmentCache.get(position) as? PageableFragment)?.fragmentLeftScreen()
    }

    private fun trackSwipe(position: Int) {
        getPagedList()?.getOrNull(position)?.let {
            analyticsHelper.trackEvent(
                    trackerType = TMGAnalytics.Tracker.GA,
                    category = "user interaction",
                    action = "Swipe Article (${it.article.title ?: ""})",
                    extra = ""
            )
        }
    }

    fun findFragment(position: Int): Fragment? = fragmentCache[position]

    fun getDataForPosition(position: Int): DetailItem? = getPagedList()?.getOrNull(position)

    data class Params(
            val navigator: ITGArticleDetailNavigator,
            val uid: Int,
            val single: Boolean,
            val encodedQuery: String? = null)
}
