/*
 * Describes the IAppCell interface type; each cell object type lists this descriptor among its
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * What every grid cell has: its width in grid columns.
 */
class IAppCell {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "IAppCell").build()
    }
}
