/*
 * Holds the Apollo schema descriptor of the Edition object type, which declares no interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A regional edition of the newspaper.
 */
class Edition {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Edition").build()
    }
}
