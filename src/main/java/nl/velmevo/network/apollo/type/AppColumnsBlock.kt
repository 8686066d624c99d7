/*
 * Describes the AppColumnsBlock object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppColumnsBlock; every cell implements IAppCell.
 */
class AppColumnsBlock {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppColumnsBlock").interfaces(listOf(IAppCell.type)).build()
    }
}
