/*
 * Holds the Apollo schema descriptor of the AppImageBannerConfig object type, built without any
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An image banner in the grid.
 */
class AppImageBannerConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppImageBannerConfig").build()
    }
}
