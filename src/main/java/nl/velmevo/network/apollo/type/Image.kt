/*
 * Holds the Apollo schema descriptor of the Image object type.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An image.
 */
class Image {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Image").build()
    }
}
