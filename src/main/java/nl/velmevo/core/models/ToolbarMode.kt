/*
 * Toolbar states a fragment can ask for: a logo, a title, a dropdown title or search, some with an
 * action icon given as a drawable resource.
 */
package nl.velmevo.core.models

import androidx.annotation.DrawableRes

/**
 * What the toolbar shows; see observeWith for how each mode drives the ToolbarCallback.
 */
sealed class ToolbarMode {
    object LogoMode : ToolbarMode()
    data class LogoActionIconMode(val section: Section?, @DrawableRes val iconResId: Int) : ToolbarMode()
    data class TitleMode(val title: String) : ToolbarMode()
    data class DropdownTitleMode(val title: String) : ToolbarMode()
    data class DropdownTitleActionIconMode(val title: String, @DrawableRes val iconResId: Int) : ToolbarMode()
    data class TitleActionIconMode(val title: String, @DrawableRes val iconResId: Int) : ToolbarMode()
    object SearchMode : ToolbarMode()
}
