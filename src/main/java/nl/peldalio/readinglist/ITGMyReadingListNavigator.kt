/*
 * Callbacks for the reading-list screen. The view model opens an article through onArticleClicked
 * with its uid and passes this navigator on to each item view model.
 */
package nl.peldalio.readinglist

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator

interface ITGMyReadingListNavigator : ITGBaseNavigator {
    fun onArticleClicked(articleUid: Int)
    fun onArticleLongClicked(article: Article, isSelected: Boolean)
    fun onArticleSelected(article: Article, isSelected: Boolean)
    fun onVideoClicked(article: Article)
}
