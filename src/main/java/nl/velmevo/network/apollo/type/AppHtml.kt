/*
 * Describes the AppHtml object type to the Apollo runtime, with IAppCell as its interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppHtml; every cell implements IAppCell.
 */
class AppHtml {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppHtml").interfaces(listOf(IAppCell.type)).build()
    }
}
