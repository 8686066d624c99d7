package nl.peldalio.tags

import nl.velmevo.domain.models.TGTag

/**
 * What a tag list or the tag dialog reports to its screen. Only a tapped tag must be handled; the
 * dialog's read-more, follow and dismiss reports do nothing unless the screen overrides them.
 */
interface ITGTagNavigator {
    fun onTagClicked(tag: TGTag)
    fun onReadMore(tag: TGTag) {}
    fun onTagUpdateRequested(tag: TGTag) {}
    fun onDialogDismissed() {}
}
