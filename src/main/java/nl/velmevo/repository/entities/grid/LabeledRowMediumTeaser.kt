package nl.velmevo.repository.entities.grid

/**
 * A teaser with its position in a ranking as label, e.g. 1 for the most read.
 */
data class LabeledRowMediumTeaser(
    override val spanSize: Int,
    override val article: TeaserArticle,
    val position: Int
) : Teaser
