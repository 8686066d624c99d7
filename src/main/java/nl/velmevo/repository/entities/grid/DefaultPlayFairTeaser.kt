/*
 * A single-article teaser cell, shaped like DefaultTeaser but told apart from it by type.
 */
package nl.velmevo.repository.entities.grid

data class DefaultPlayFairTeaser(
    override val spanSize: Int,
    override val article: TeaserArticle
) : Teaser
