/*
 * Describes the AppSeparator object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppSeparator; every cell implements IAppCell.
 */
class AppSeparator {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppSeparator").interfaces(listOf(IAppCell.type)).build()
    }
}
