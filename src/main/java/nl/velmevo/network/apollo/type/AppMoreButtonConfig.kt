/*
 * Holds the Apollo schema descriptor of the AppMoreButtonConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Where a more button leads.
 */
class AppMoreButtonConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppMoreButtonConfig").build()
    }
}
