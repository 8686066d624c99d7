/*
 * Lets a tag row report that its tag was ticked or unticked.
 */
package nl.peldalio.my.news.edit

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator

/**
 * What the tag rows of the "my news" editor ask of the screen: a tag was ticked or unticked.
 */
interface ITGMyNewsEditNavigator : ITGBaseNavigator {
    fun tagSelected(tag: String, selected: Boolean)
}
