/*
 * Describes the AppHeader object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppHeader; every cell implements IAppCell.
 */
class AppHeader {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppHeader").interfaces(listOf(IAppCell.type)).build()
    }
}
