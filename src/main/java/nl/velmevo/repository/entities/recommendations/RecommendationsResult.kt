package nl.velmevo.repository.entities.recommendations

import nl.velmevo.network.apollo.fragment.ArticleTeaser

/**
 * One list of recommended articles. [articles] is taken from the front as grid cells are filled, so
 * each recommended article is placed once; [requestId], [source] and [version] go into the
 * tracking data of the articles placed.
 */
data class RecommendationsResult(
    val articles: MutableList<ArticleTeaser>,
    val requestId: String,
    val source: String,
    val version: String
)
