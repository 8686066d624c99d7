/*
 * Holds the Apollo schema descriptor of the AppLink object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A link of a grid block.
 */
class AppLink {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppLink").build()
    }
}
