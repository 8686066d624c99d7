/*
 * Holds the Apollo schema descriptor of the Comments object type, which declares no interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The comment settings of an article.
 */
class Comments {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Comments").build()
    }
}
