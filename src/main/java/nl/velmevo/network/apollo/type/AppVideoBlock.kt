/*
 * Describes the AppVideoBlock object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppVideoBlock; every cell implements IAppCell.
 */
class AppVideoBlock {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppVideoBlock").interfaces(listOf(IAppCell.type)).build()
    }
}
