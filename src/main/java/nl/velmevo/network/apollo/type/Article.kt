/*
 * Holds the Apollo schema descriptor of the Article object type, without interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An article.
 */
class Article {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Article").build()
    }
}
