/*
 * The two onTagClicked overloads differ only in the TGTag type. Every method has an empty default,
 * so implementers override just what they need.
 */
package nl.peldalio.tags

import nl.peldalio.models.TGTag

/**
 * What a tag list or the tag dialog reports to its screen: the article's tag rows report the
 * domain tag, the tag dialog and its rows the older tag model. A screen handles the reports of
 * the lists it shows; the others do nothing.
 */
interface ITGTagNavigator {
    fun onTagClicked(tag: nl.velmevo.domain.models.TGTag) {}
    fun onTagClicked(tag: TGTag) {}
    fun onReadMore(tag: TGTag) {}
    fun onTagUpdateRequested(tag: TGTag) {}
    fun onDialogDismissed() {}
}
