/*
 * One entry point for opening any article: type may be null, while the uid is required.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens an article: the video player for video types, the article detail otherwise.
 */
interface DetailRouteContract {
    fun present(fromActivity: Activity, type: String?, articleUid: Int)
}
