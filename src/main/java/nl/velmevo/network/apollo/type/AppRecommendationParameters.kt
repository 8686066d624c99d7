/*
 * Holds the Apollo schema descriptor of the AppRecommendationParameters object type, which
 * declares no interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * What a grid page asks the recommendations service for.
 */
class AppRecommendationParameters {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppRecommendationParameters").build()
    }
}
