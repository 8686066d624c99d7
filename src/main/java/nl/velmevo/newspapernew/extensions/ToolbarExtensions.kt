/*
 * Builds the Newsstand toolbar mode, which always shows the newsstand title with an action icon.
 */
package nl.velmevo.newspapernew.extensions

import android.content.res.Resources

import nl.velmevo.core.R
import nl.velmevo.core.models.ToolbarMode

/**
 * Returns the [ToolbarMode] for the Newsstand fragment
 */
fun Resources.getNewsstandToolbarMode(isEditionSelected: Boolean, isInDeleteMode: Boolean, newsPaperEditionName: String?) = when {
    // The close icon comes from core resources, while the edit icon comes from the newspapernew
    // module's resources.
    isInDeleteMode -> ToolbarMode.TitleActionIconMode(getString(R.string.newsstand_title), R.drawable.ic_close_24)
    else -> ToolbarMode.TitleActionIconMode(getString(R.string.newsstand_title), nl.velmevo.newspapernew.R.drawable.edit_downloaded_newspapers_icon)
}
