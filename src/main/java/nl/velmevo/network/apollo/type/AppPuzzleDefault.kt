/*
 * Describes the AppPuzzleDefault object type to the Apollo runtime, with IAppCell recorded as its
 * one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPuzzleDefault; every cell implements IAppCell.
 */
class AppPuzzleDefault {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPuzzleDefault").interfaces(listOf(IAppCell.type)).build()
    }
}
