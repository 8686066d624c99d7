/*
 * Only name and id take part in equality and in parcelling, so isFollowed is false again after a
 * tag is unparcelled.
 */
package nl.peldalio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag of the older tag screens: its name, its id (the name unless the API gives one) and whether the user
 * follows it.
 */
@Parcelize
data class TGTag(val name: String, val id: String = name) : Parcelable {
    @get:JvmName("getIsFollowed")
    @set:JvmName("setIsFollowed")
    var isFollowed: Boolean = false
}
