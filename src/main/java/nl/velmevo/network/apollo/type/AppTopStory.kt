/*
 * Describes the AppTopStory object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppTopStory; every cell implements IAppCell.
 */
class AppTopStory {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppTopStory").interfaces(listOf(IAppCell.type)).build()
    }
}
