/*
 * Holds the Apollo schema descriptor of the Section object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A section of the site.
 */
class Section {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Section").build()
    }
}
