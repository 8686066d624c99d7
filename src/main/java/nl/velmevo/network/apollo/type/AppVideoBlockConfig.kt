/*
 * Holds the Apollo schema descriptor of the AppVideoBlockConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The frame of a video block.
 */
class AppVideoBlockConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppVideoBlockConfig").build()
    }
}
