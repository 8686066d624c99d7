/*
 * Pairs an article fragment with an optional teaser config, converted from the GraphQL config when
 * one is given.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ArticleConfig

data class ArticleTeaserData(
    val article: Article,
    val config: ArticleTeaserConfig?,
) {
    companion object {
        fun from(article: Article, config: ArticleConfig? = null): ArticleTeaserData {
            return ArticleTeaserData(
                article = article,
                config = config?.let { ArticleTeaserConfig.from(config) },
            )
        }
    }
}
