/*
 * Holds the Apollo schema descriptor of the RootQuery object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The query root of the content API.
 */
class RootQuery {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RootQuery").build()
    }
}
