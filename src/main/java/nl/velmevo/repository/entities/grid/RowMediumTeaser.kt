/*
 * A one-article StyledTeaser, so it carries a style along with the article.
 */
package nl.velmevo.repository.entities.grid

data class RowMediumTeaser(
    override val spanSize: Int,
    override val article: TeaserArticle,
    override val style: StyledTeaser.Style
) : StyledTeaser
