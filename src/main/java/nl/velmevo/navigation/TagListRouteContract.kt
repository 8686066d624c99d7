/*
 * The tag is typed only as Parcelable; its concrete class is up to the caller.
 */
package nl.velmevo.navigation

import android.app.Activity
import android.os.Parcelable

/**
 * Opens the article list of a tag.
 */
interface TagListRouteContract {
    fun present(fromActivity: Activity, tag: Parcelable)
}
