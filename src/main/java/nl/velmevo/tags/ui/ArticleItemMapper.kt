/*
 * Turns a list of articles into list items that all share one fixed layout: a small left-side row
 * that shows the section name.
 */
package nl.velmevo.tags.ui

import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleItemSize
import nl.velmevo.coreui.articleAdapter.ArticleItemType
import nl.peldalio.apollo.fragment.Article

object ArticleItemMapper : (List<Article>) -> List<ArticleItem> {

    fun toArticleItems(articles: List<Article>): List<ArticleItem> {
        return articles.map {
            ArticleItem(
                article = it,
                type = ArticleItemType.LEFT_SIDE_ROW,
                size = ArticleItemSize.SMALL,
                showSectionName = true
            )
        }
    }

    /**
     * Lets the object itself be passed as a function, as in the Rx map step of the view model, by
     * delegating to toArticleItems.
     */
    override fun invoke(p1: List<Article>): List<ArticleItem> {
        return toArticleItems(p1)
    }
}
