/*
 * Holds the Apollo schema descriptor of the AppBanner object type, listing IAppCell as its one
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppBanner; every cell implements IAppCell.
 */
class AppBanner {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppBanner").interfaces(listOf(IAppCell.type)).build()
    }
}
