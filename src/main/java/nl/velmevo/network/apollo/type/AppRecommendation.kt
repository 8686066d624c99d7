/*
 * Holds the Apollo schema descriptor of the AppRecommendation object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The recommendation list and rank a grid cell takes its article from.
 */
class AppRecommendation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppRecommendation").build()
    }
}
