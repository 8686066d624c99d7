package nl.peldalio.tags

import nl.peldalio.models.TGTag

/**
 * What the tag dialog and tag rows ask of the screen that shows them.
 */
interface ITGTagNavigator {
    fun onDialogDismissed()
    fun onReadMore(tag: TGTag)
    fun onTagClicked(tag: TGTag)
    fun onTagUpdateRequested(tag: TGTag)
}
