/*
 * Converts articles one to one into left-side-row items of default size, keeping their order; the
 * output matches what ArticleItemMapper builds for the same input.
 */
package nl.peldalio.detail

import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleItemSize
import nl.velmevo.coreui.articleAdapter.ArticleItemType
import nl.peldalio.apollo.fragment.Article

object OtherArticleItemMapper : (List<Article>) -> List<ArticleItem> {

    override operator fun invoke(articles: List<Article>): List<ArticleItem> = articles
            .toItems()

    private fun List<Article>.toItems(): List<ArticleItem> = map {
        ArticleItem(
                article = it,
                type = ArticleItemType.LEFT_SIDE_ROW,
                size = ArticleItemSize.DEFAULT
        )
    }
}
