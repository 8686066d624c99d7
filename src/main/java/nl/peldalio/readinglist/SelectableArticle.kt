/*
 * Pairs a bookmarked article with a selection flag that the view model changes in place.
 */
package nl.peldalio.readinglist

import nl.peldalio.apollo.fragment.Article

data class SelectableArticle(val article: Article, var isSelected: Boolean)
