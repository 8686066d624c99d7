/*
 * Turns each ToolbarMode emitted by a LiveData into a series of ToolbarCallback calls, made while
 * the given owner's lifecycle lets the observer run. Each new mode reconfigures the logo, title,
 * action icon and dropdown through the callback. The extension keeps no state of its own.
 */
package nl.velmevo.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import nl.velmevo.core.models.ToolbarMode
import nl.velmevo.core.ui.ToolbarCallback

fun LiveData<ToolbarMode>.observeWith(owner: LifecycleOwner, toolbarCallback: ToolbarCallback) {
    // The observer is bound to the owner's lifecycle, so when the owner becomes active again it
    // receives the latest mode and the calls are repeated.
    observe(owner) { toolbarMode ->
        when (toolbarMode) {
            is ToolbarMode.LogoMode -> {
                toolbarCallback.apply {
                    enableDropdownClick(false)
                    hideToolbarActionIcon()
                    setLogoVisible(true)
                }
            }
            is ToolbarMode.LogoActionIconMode -> {
                toolbarCallback.apply {
                    enableDropdownClick(false)
                    setToolbarActionIcon(toolbarMode.iconResId)
                    setLogoVisible(true)
                }
            }
            is ToolbarMode.TitleMode -> {
                toolbarCallback.apply {
                    enableDropdownClick(false)
                    setToolbarTitle(toolbarMode.title)
                    hideToolbarActionIcon()
                    setLogoVisible(false)
                }
            }
            is ToolbarMode.DropdownTitleMode -> {
                // The dropdown branches make no enableDropdownClick or hideToolbarActionIcon call.
                // setUpToolbarDropdownMenu gets the title and a flag that is false here and true
                // when an action icon is also shown.
                toolbarCallback.apply {
                    setLogoVisible(false)
                    setUpToolbarDropdownMenu(toolbarMode.title, false)
                }
            }
            is ToolbarMode.DropdownTitleActionIconMode -> {
                toolbarCallback.apply {
                    setLogoVisible(false)
                    setToolbarActionIcon(toolbarMode.iconResId)
                    setUpToolbarDropdownMenu(toolbarMode.title, true)
                }
            }
            is ToolbarMode.TitleActionIconMode -> {
                toolbarCallback.apply {
                    setLogoVisible(false)
                    setToolbarTitle(toolbarMode.title)
                    setToolbarActionIcon(toolbarMode.iconResId)
                    enableDropdownClick(false)
                }
            }
            is ToolbarMode.SearchMode -> {
                // Search mode only hides the toolbar, and the logo, title and icon calls are
                // skipped.
                toolbarCallback.apply {
                    hideToolBar()
                }
            }
        }
    }
}
