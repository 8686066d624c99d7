/*
 * Lets a ViewPager page change listener be written by overriding only onPageSelected, because the
 * scroll offset and scroll state callbacks inherit empty bodies.
 */
package nl.peldalio.utils

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener that only needs onPageSelected; scrolling events are ignored.
 */
abstract class TGViewPagerOnPageChangeEmptyListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
