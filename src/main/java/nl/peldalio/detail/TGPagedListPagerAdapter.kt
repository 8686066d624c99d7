/*
 * Subclasses supply the fragment for a position and clean up when a page is torn down. This base
 * holds at most one PagedList, listens to it through a weak callback, and answers any change by
 * recounting pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment
 * reaches the resumed state.
 */
package nl.peldalio.detail

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.paging.PagedList

/**
 * ViewPager adapter over a PagedList: one fragment per item. Showing a position asks the list to
 * load around it, and every change of the list updates the page count.
 */
abstract class TGPagedListPagerAdapter<T : Any>(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var pagedList: PagedList<T>? = null

    /**
     * Even a one-item change triggers notifyDataSetChanged, because a pager adapter has no
     * finer-grained notification.
     */
    private val listCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyDataSetChanged()
        override fun onInserted(position: Int, count: Int) = notifyDataSetChanged()
        override fun onRemoved(position: Int, count: Int) = notifyDataSetChanged()
    }

    abstract fun getFragment(position: Int): Fragment

    abstract fun removeFragment(container: ViewGroup, position: Int, obj: Any)

    fun getPagedList(): PagedList<T>? = pagedList

    fun submitList(list: PagedList<T>?) {
        // Submitting the same instance again is ignored, so its callback is never registered
        // twice.
        if (list === pagedList) {
            return
        }
        // The old list's callback is removed first, so it can no longer trigger updates for a list
        // that is not shown.
        pagedList?.removeWeakCallback(listCallback)
        pagedList = list
        // A null snapshot means there is no earlier state to compare, so only changes from now on
        // are reported.
        list?.addWeakCallback(null, listCallback)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Showing a position makes the list load nearby items. As pages arrive, the callback
        // raises the count.
        pagedList?.loadAround(position)
        return getFragment(position)
    }

    override fun getCount(): Int = pagedList?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The subclass hook runs before super drops the fragment and its state.
        removeFragment(container, position, obj)
        super.destroyItem(container, position, obj)
    }
}
