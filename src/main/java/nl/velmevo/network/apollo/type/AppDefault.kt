/*
 * Describes the AppDefault object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppDefault; every cell implements IAppCell.
 */
class AppDefault {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppDefault").interfaces(listOf(IAppCell.type)).build()
    }
}
