/*
 * Describes the AppPuzzlesOverviewMoreButton object type to the Apollo runtime, with IAppCell
 * recorded as its one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppPuzzlesOverviewMoreButton; every cell implements IAppCell.
 */
class AppPuzzlesOverviewMoreButton {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPuzzlesOverviewMoreButton").interfaces(listOf(IAppCell.type)).build()
    }
}
