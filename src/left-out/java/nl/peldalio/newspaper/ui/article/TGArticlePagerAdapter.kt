/*
 * Gives the pager one article fragment per target, created by position from the fixed list passed
 * in at construction.
 */
package nl.peldalio.newspaper.ui.article

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.peldalio.newspaper.models.content.TGArticleTarget

class TGArticlePagerAdapter(
        activity: FragmentActivity,
        private val targets: List<TGArticleTarget>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = targets.size

    override fun createFragment(position: Int): Fragment =
            TGArticleFragment.newInstance(targets[position])
}
