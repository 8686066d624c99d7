/*
 * Toolbar operations a screen exposes: title, logo, dropdown menu, action icon and hiding the
 * whole toolbar.
 */
package nl.velmevo.core.ui

import androidx.annotation.DrawableRes

/**
 * Implemented by the screen that owns the toolbar; ToolbarMode observers drive it.
 */
interface ToolbarCallback {
    fun enableDropdownClick(enabled: Boolean)
    fun hideToolbarActionIcon()
    fun setLogoVisible(visible: Boolean)
    fun setToolbarActionIcon(@DrawableRes iconResId: Int)
    fun setToolbarTitle(title: String)
    /**
     * showActionIcon decides whether the dropdown title also shows the action icon.
     */
    fun setUpToolbarDropdownMenu(title: String, showActionIcon: Boolean)
    fun hideToolBar()
}
