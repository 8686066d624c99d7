/*
 * The plain single-article teaser cell, holding only a width and the article.
 */
package nl.velmevo.repository.entities.grid

data class DefaultTeaser(
    override val spanSize: Int,
    override val article: TeaserArticle
) : Teaser
