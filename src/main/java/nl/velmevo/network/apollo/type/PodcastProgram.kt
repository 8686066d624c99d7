/*
 * Holds the Apollo schema descriptor of the PodcastProgram object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A podcast program.
 */
class PodcastProgram {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PodcastProgram").build()
    }
}
