/*
 * Describes the AppRowMedium object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppRowMedium; every cell implements IAppCell.
 */
class AppRowMedium {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppRowMedium").interfaces(listOf(IAppCell.type)).build()
    }
}
