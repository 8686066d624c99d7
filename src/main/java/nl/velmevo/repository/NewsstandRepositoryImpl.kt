/*
 * Fetches editions and publications for the current product's domain through Apollo GraphQL
 * queries, trying the network first with the normalized cache as fallback. Each call maps the
 * response into repository entities and turns missing data, or any thrown error, into a failed
 * Result.
 */
package nl.velmevo.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import nl.velmevo.network.apollo.GetEditionsQuery
import nl.velmevo.network.apollo.GetPublicationsQuery
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.internal.mappers.toEditions
import nl.velmevo.repository.internal.mappers.toPublications
import nl.velmevo.shared.core.Product

public class NewsstandRepositoryImpl internal constructor(
    private val product: Product,
    private val apolloClient: ApolloClient
) : NewsstandRepository {

    override suspend fun getEditions(): Result<List<Edition>, Throwable> {
        return runCatching {
            val response = apolloClient
                .query(GetEditionsQuery(product.domain))
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            // A response without data, such as one carrying only errors, is raised as an exception
            // so that runCatching reports it as a failure.
            response.data?.editions?.toEditions()
                ?: throw Exception("No data available")
        }
    }

    override suspend fun getPublications(editionToken: String): Result<List<Publication>, Throwable> {
        return runCatching {
            // This uses the same fetch policy and failure handling as getEditions, with the
            // edition token passed alongside the domain.
            val response = apolloClient
                .query(GetPublicationsQuery(product.domain, editionToken))
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()

            response.data?.publications?.toPublications()
                ?: throw Exception("No data available")
        }
    }
}
