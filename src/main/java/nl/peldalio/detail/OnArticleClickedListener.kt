/*
 * Callback interface that reports a clicked article by its integer uid.
 */
package nl.peldalio.detail

interface OnArticleClickedListener {
    fun articleClicked(uid: Int)
}
