/*
 * Describes the AppPodcastDefault object type to the Apollo runtime, with IAppCell recorded as its
 * one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPodcastDefault; every cell implements IAppCell.
 */
class AppPodcastDefault {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPodcastDefault").interfaces(listOf(IAppCell.type)).build()
    }
}
