/*
 * Holds the Apollo schema descriptor of the AppHeaderConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A section header in the grid.
 */
class AppHeaderConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppHeaderConfig").build()
    }
}
