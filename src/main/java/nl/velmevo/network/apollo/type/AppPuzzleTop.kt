/*
 * Describes the AppPuzzleTop object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPuzzleTop; every cell implements IAppCell.
 */
class AppPuzzleTop {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPuzzleTop").interfaces(listOf(IAppCell.type)).build()
    }
}
