/*
 * Fetches recommendations for one article id and turns them into teasers, with every failure
 * returned as a Result error instead of thrown. A config gate, the recommendations data source and
 * a device id read once at construction feed a single query for the DETAIL_2 list. The articles of
 * the first returned list become TeaserArticles, each enriched with its recommendation data by
 * position.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.repository.datasources.RecommendationsDataSource
import nl.velmevo.repository.entities.grid.TeaserArticle
import nl.velmevo.repository.internal.mappers.getRecommendationFor
import nl.velmevo.repository.internal.mappers.toTeaserArticle
import nl.velmevo.shared.core.DeviceIdProvider

internal class ArticleRepositoryImpl(
    private val recommendationsConfig: RecommendationsConfig,
    private val recommendationsDataSource: RecommendationsDataSource,
    deviceIdProvider: DeviceIdProvider
) : ArticleRepository {

    /**
     * Read once when the repository is built, so every request sends the same id.
     */
    private val deviceId = deviceIdProvider.getId()

    override suspend fun getRecommendedArticles(articleId: String): Result<List<TeaserArticle>, Throwable> =
        runCatching {
            // check throws IllegalStateException when disabled, and runCatching turns it into an
            // Err before any request is made.
            check(recommendationsConfig.isEnabled) { "Recommendations are disabled." }

            val listName = RecommendationListName.DETAIL_2

            val recommendations = recommendationsDataSource
                .getRecommendations(
                    GetAppPageQuery.Data.AppPage.RecommendationParameters(
                        listOf(articleId),
                        emptyList(),
                        listOf(listName)
                    ),
                    recommendationsConfig.userId,
                    deviceId
                )

            // A null response or an empty map yields an empty list, and only the first entry of
            // values is used.
            recommendations
                ?.values
                ?.firstOrNull()
                ?.articles
                .orEmpty()
                .toList()
                .mapIndexed { index, recommendedArticle ->
                    val article = recommendedArticle.toTeaserArticle()
                    // Falls back to the plain teaser when no recommendation data matches it
                    recommendations?.getRecommendationFor(
                        article.dataLayer,
                        listName,
                        index + 1
                    ) ?: article
                }
        }
}
