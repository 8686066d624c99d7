/*
 * Holds the Apollo schema descriptor of the AppBannerConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The ad slot of a banner cell.
 */
class AppBannerConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppBannerConfig").build()
    }
}
