/*
 * Gives the article pager one ArticleFragment for each target, in list order, with as many pages
 * as the list has entries.
 */
package nl.velmevo.newspaper.ui.article

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.velmevo.newspaper.models.content.ArticleTarget

class ArticlePagerAdapter(fragmentActivity: FragmentActivity, private val targets: List<ArticleTarget>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return targets.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes straight into targets, so it stays within the range set by
        // getItemCount.
        return ArticleFragment.newInstance(target = targets[position])
    }
}
