/*
 * Describes the AppPodcastHeader object type to the Apollo runtime, with IAppCell recorded as its
 * one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPodcastHeader; every cell implements IAppCell.
 */
class AppPodcastHeader {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPodcastHeader").interfaces(listOf(IAppCell.type)).build()
    }
}
