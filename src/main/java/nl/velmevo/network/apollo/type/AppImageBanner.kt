/*
 * Describes the AppImageBanner object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppImageBanner; every cell implements IAppCell.
 */
class AppImageBanner {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppImageBanner").interfaces(listOf(IAppCell.type)).build()
    }
}
