/*
 * Screens expose their shown article here; the result is nullable, so callers must handle none.
 */
package nl.velmevo.navigation

import nl.peldalio.apollo.fragment.Article

/**
 * Implemented by screens that show an article, so routes can read which one.
 */
interface ArticleProvider {
    fun getCurrentArticle(): Article?
}
