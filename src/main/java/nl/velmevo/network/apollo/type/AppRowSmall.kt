/*
 * Describes the AppRowSmall object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppRowSmall; every cell implements IAppCell.
 */
class AppRowSmall {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppRowSmall").interfaces(listOf(IAppCell.type)).build()
    }
}
