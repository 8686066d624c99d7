/*
 * Declares a Boolean-returning bookmark update for an article list, plus a bookmark load.
 */
package nl.peldalio.bookmark

import nl.peldalio.apollo.fragment.Article

interface ITGUserBookmarkDelegate {

    fun requestUserBookmarkUpdate(articles: List<Article>, save: Boolean): Boolean

    fun requestUserBookmarks()

}
