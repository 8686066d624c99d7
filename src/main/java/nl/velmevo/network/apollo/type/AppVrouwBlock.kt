/*
 * Describes the AppVrouwBlock object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppVrouwBlock; every cell implements IAppCell.
 */
class AppVrouwBlock {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppVrouwBlock").interfaces(listOf(IAppCell.type)).build()
    }
}
