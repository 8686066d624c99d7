/*
 * Holds the Apollo schema descriptor of the Publication object type, which declares no interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * One issue of an edition.
 */
class Publication {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Publication").build()
    }
}
