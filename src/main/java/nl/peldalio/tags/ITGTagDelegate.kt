/*
 * Declares how callers load tags and request one tag's update.
 */
package nl.peldalio.tags

import nl.peldalio.models.TGTag

interface ITGTagDelegate {
    fun requestTags()
    fun requestTagUpdate(tag: TGTag): Boolean
}
