/*
 * Fetches personalised article lists for a grid page through the Apollo client. getRecommendations
 * sends the page's recommendation parameters together with the user and device ids. It then pairs
 * each requested list name with the answer at the same position and turns those pairs into a map
 * of RecommendationsResult.
 */
package nl.velmevo.repository.datasources

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.network.apollo.GetRecommendationsQuery
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.repository.entities.recommendations.RecommendationsResult

internal class RecommendationsDataSource(
    private val apolloClient: ApolloClient
) {
    /**
     * The recommendation lists [parameters] ask for, by list name. The service answers the lists in
     * the order they were asked for; a list it leaves out (null) is missing from the map. Null when
     * the service gives no answer.
     */
    suspend fun getRecommendations(
        parameters: GetAppPageQuery.Data.AppPage.RecommendationParameters,
        userId: String,
        deviceId: String
    ): Map<RecommendationListName, RecommendationsResult>? {
        // excludedIds is sent only when the page provides it: a null becomes an absent argument
        // rather than an explicit null. A response without data or recResult makes the method
        // return null.
        val results = apolloClient
            .query(
                GetRecommendationsQuery(
                    userId = userId,
                    deviceId = deviceId,
                    excludedIds = Optional.presentIfNotNull(parameters.excludedIds),
                    nrOfPremiums = parameters.nrOfPremiums,
                    listNames = parameters.listNames
                )
            )
            // Recommendations are personal and change per request, so they always come from the service.
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
            .data
            ?.recResult
            ?: return null

        // zip stops at the shorter list, so extra names or extra answers are dropped. For example,
        // names [A, B, C] with answers [x, null] give {A to x}. If a name appears twice, toMap
        // keeps the later answer.
        return parameters.listNames
            .zip(results)
            .mapNotNull { (listName, result) ->
                result?.let {
                    // Null articles are removed and missing fields fall back to empty values, so
                    // every mapped result has a list and three non-null strings.
                    listName to RecommendationsResult(
                        articles = it.articlesFilterNotNull().orEmpty().toMutableList(),
                        requestId = it.requestId.orEmpty(),
                        source = it.source.orEmpty(),
                        version = it.version.orEmpty()
                    )
                }
            }
            .toMap()
    }
}
