/*
 * Holds the Apollo schema descriptor of the Puzzle object type.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A puzzle.
 */
class Puzzle {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Puzzle").build()
    }
}
