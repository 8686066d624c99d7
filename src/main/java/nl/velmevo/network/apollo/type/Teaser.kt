/*
 * Holds the Apollo schema descriptor of the Teaser object type, which declares no interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * How an article is teased in lists.
 */
class Teaser {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Teaser").build()
    }
}
