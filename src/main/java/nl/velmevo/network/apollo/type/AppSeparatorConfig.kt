/*
 * Holds the Apollo schema descriptor of the AppSeparatorConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A separator line in the grid.
 */
class AppSeparatorConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppSeparatorConfig").build()
    }
}
