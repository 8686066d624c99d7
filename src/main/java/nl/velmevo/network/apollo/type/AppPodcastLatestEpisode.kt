/*
 * Describes the AppPodcastLatestEpisode object type to the Apollo runtime, with IAppCell recorded
 * as its one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPodcastLatestEpisode; every cell implements IAppCell.
 */
class AppPodcastLatestEpisode {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPodcastLatestEpisode").interfaces(listOf(IAppCell.type)).build()
    }
}
