/*
 * A StyledTeaser cell shaped like the row teasers and told apart from them only by type.
 */
package nl.velmevo.repository.entities.grid

data class TopStoryTeaser(
    override val spanSize: Int,
    override val article: TeaserArticle,
    override val style: StyledTeaser.Style
) : StyledTeaser
