/*
 * Describes the AppDefaultPlayFair object type to the Apollo runtime, with IAppCell recorded as
 * its one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppDefaultPlayFair; every cell implements IAppCell.
 */
class AppDefaultPlayFair {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppDefaultPlayFair").interfaces(listOf(IAppCell.type)).build()
    }
}
