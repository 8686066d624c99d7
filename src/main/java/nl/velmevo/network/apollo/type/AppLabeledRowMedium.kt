/*
 * Describes the AppLabeledRowMedium object type to the Apollo runtime, with IAppCell recorded as
 * its one interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppLabeledRowMedium; every cell implements IAppCell.
 */
class AppLabeledRowMedium {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppLabeledRowMedium").interfaces(listOf(IAppCell.type)).build()
    }
}
