/*
 * Loads one page of a section grid through the Apollo GraphQL client for the configured product.
 * getGrid builds the query from the product's brand code, the path, the page number and the
 * display size mapped to the API's value. It accepts only an answer that has no GraphQL errors and
 * has data.
 */
package nl.velmevo.repository.datasources

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.repository.entities.ciam.toBrandCode
import nl.velmevo.repository.entities.grid.DisplaySize
import nl.velmevo.repository.internal.mappers.toAppPageDisplaySize
import nl.velmevo.shared.core.Product

internal class GridDataSource(
    private val product: Product,
    private val apolloClient: ApolloClient
) {
    /**
     * The grid page [pageNumber] of the section [path], from the network, or from the normalized
     * cache when the network fails; throws when neither has the page.
     */
    suspend fun getGrid(displaySize: DisplaySize, path: String, pageNumber: Int): GetAppPageQuery.Data.AppPage {
        val response = apolloClient
            .query(GetAppPageQuery(product.toBrandCode(), path, pageNumber, displaySize.toAppPageDisplaySize()))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
        // Any GraphQL error fails the call, even when partial data came with it, and only the
        // first error's message goes into the exception.
        response.errors?.firstOrNull()?.let { throw IllegalStateException("Grid $path page $pageNumber: ${it.message}") }
        // An answer with no appPage also throws, so callers always get either a page or an
        // exception.
        return response.data?.appPage ?: throw IllegalStateException("No grid for $path page $pageNumber")
    }
}
