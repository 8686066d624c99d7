/*
 * Lets a TabLayout listener be written as a single onTabSelected override, because subclasses
 * inherit empty bodies for the unselect and reselect callbacks.
 */
package nl.peldalio.utils

import com.google.android.material.tabs.TabLayout

/**
 * Tab listener that only needs onTabSelected; unselect and reselect are ignored.
 */
abstract class TGTabLayoutOnTabSelectedEmptyListener : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
