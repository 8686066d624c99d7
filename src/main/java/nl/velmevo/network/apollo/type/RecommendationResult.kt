/*
 * Holds the Apollo schema descriptor of the RecommendationResult object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * One list of recommended articles.
 */
class RecommendationResult {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RecommendationResult").build()
    }
}
