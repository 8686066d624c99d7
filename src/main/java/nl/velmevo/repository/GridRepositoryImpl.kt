/*
 * Loads grid pages through a Store keyed by display size, path and page number, whose fetcher
 * reads the page from the grid data source and, when the page carries recommendation parameters
 * and recommendations are enabled, also fetches recommendations before mapping everything to a
 * Grid. getArticlesForGrid reads through the Store with get, which can be answered from the
 * Store's cache, while getGrid uses fresh to force a new fetch. Both wrap any thrown error in a
 * failed Result instead of throwing.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import nl.velmevo.repository.datasources.GridDataSource
import nl.velmevo.repository.datasources.RecommendationsDataSource
import nl.velmevo.repository.entities.grid.ArticleType
import nl.velmevo.repository.entities.grid.DisplaySize
import nl.velmevo.repository.entities.grid.Grid
import nl.velmevo.repository.entities.grid.Teaser
import nl.velmevo.repository.entities.grid.TeaserArticle
import nl.velmevo.repository.entities.grid.TeaserGroup
import nl.velmevo.repository.internal.mappers.toGrid
import nl.velmevo.shared.core.DeviceIdProvider
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import org.mobilenativefoundation.store.store5.impl.extensions.get

public class GridRepositoryImpl internal constructor(
    private val recommendationsConfig: RecommendationsConfig,
    deviceIdProvider: DeviceIdProvider,
    private val gridDataSource: GridDataSource,
    private val recommendationsDataSource: RecommendationsDataSource,
) : GridRepository {
    /**
     * The id is read once at construction and reused for every recommendations request.
     */
    private val deviceId = deviceIdProvider.getId()

    private val gridStore = StoreBuilder
        .from(
            fetcher = Fetcher.of { key: GridKey -> fetchGrid(key) },
        )
        .build()

    private suspend fun fetchGrid(key: GridKey): Grid {
        val page = gridDataSource.getGrid(
            displaySize = key.displaySize,
            path = key.path,
            pageNumber = key.pageNumber,
        )

        // Recommendations are only fetched when the page asks for them and they are enabled
        val recommendations = page.recommendationParameters
            ?.takeIf { recommendationsConfig.isEnabled }
            ?.let {
                recommendationsDataSource.getRecommendations(
                    parameters = it,
                    userId = recommendationsConfig.userId,
                    deviceId = deviceId,
                )
            }

        // The page is mapped together with whatever recommendations were fetched, which is null
        // when none were requested.
        return page.toGrid(recommendations)
    }

    override suspend fun getArticlesForGrid(
        displaySize: DisplaySize,
        path: String,
        pageNumber: Int,
        includeVideoArticles: Boolean,
    ): Result<List<String>, Throwable> = runCatching {
        // Single teasers and teaser groups are flattened into one article list in cell order,
        // other cell kinds are dropped, and video articles are removed unless included; for
        // example, a Teaser plus a two-article TeaserGroup yields three ids.
        gridStore
            .get(
                key = GridKey(
                    displaySize = displaySize,
                    path = path,
                    pageNumber = pageNumber,
                ),
            )
            .cells
            .flatMap { cell ->
                when (cell) {
                    is Teaser -> listOf(cell.article)
                    is TeaserGroup -> cell.articles
                    else -> emptyList()
                }
            }
            .filter { includeVideoArticles || it.type != ArticleType.VIDEO }
            .map(TeaserArticle::id)
    }

    override suspend fun getGrid(
        displaySize: DisplaySize,
        path: String,
        pageNumber: Int,
    ): Result<Grid, Throwable> = runCatching {
        gridStore
            .fresh(key = GridKey(displaySize, path, pageNumber))
    }

    /**
     * Equality over all three fields decides which Store entry a request maps to.
     */
    private data class GridKey(
        val displaySize: DisplaySize,
        val path: String,
        val pageNumber: Int,
    )
}
