/*
 * Holds the Apollo schema descriptor of the AppAdvertorial object type, naming IAppCell as its
 * only interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppAdvertorial; every cell implements IAppCell.
 */
class AppAdvertorial {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppAdvertorial").interfaces(listOf(IAppCell.type)).build()
    }
}
