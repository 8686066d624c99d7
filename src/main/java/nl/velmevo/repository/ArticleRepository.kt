/*
 * Contract for loading teaser articles related to one article. It suspends and returns a failure
 * as a Result error holding the Throwable instead of throwing, and it carries the SwiftResult
 * marker.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import nl.velmevo.repository.entities.grid.TeaserArticle
import nl.velmevo.shared.processor.SwiftResult

@SwiftResult
interface ArticleRepository {
    /**
     * The articles recommended to read after the article [articleId].
     */
    suspend fun getRecommendedArticles(articleId: String): Result<List<TeaserArticle>, Throwable>
}
