/*
 * Describes the AppSlider object type to the Apollo runtime, with IAppCell recorded as its
 * interface.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The grid cell type AppSlider; every cell implements IAppCell.
 */
class AppSlider {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppSlider").interfaces(listOf(IAppCell.type)).build()
    }
}
