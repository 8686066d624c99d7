/*
 * Holds the Apollo schema descriptor of the AppArticleConfig object type, which declares no
 * interfaces.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * How a grid cell shows its article.
 */
class AppArticleConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppArticleConfig").build()
    }
}
