/*
 * Holds the Apollo schema descriptor of the PodcastEpisode object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * One episode of a podcast.
 */
class PodcastEpisode {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PodcastEpisode").build()
    }
}
