/*
 * Describes the AppPuzzleRowSmall object type to the Apollo runtime, with IAppCell recorded as its
 * one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPuzzleRowSmall; every cell implements IAppCell.
 */
class AppPuzzleRowSmall {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPuzzleRowSmall").interfaces(listOf(IAppCell.type)).build()
    }
}
