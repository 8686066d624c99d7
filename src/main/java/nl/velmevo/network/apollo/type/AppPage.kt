/*
 * Holds the Apollo schema descriptor of the AppPage object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * One page of a section grid.
 */
class AppPage {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppPage").build()
    }
}
