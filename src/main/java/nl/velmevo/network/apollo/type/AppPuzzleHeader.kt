/*
 * Describes the AppPuzzleHeader object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPuzzleHeader; every cell implements IAppCell.
 */
class AppPuzzleHeader {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPuzzleHeader").interfaces(listOf(IAppCell.type)).build()
    }
}
