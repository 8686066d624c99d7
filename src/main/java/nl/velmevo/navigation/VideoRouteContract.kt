/*
 * The article uid alone identifies the video to play.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the video player for the video article.
 */
interface VideoRouteContract {
    fun present(fromActivity: Activity, articleUid: Int)
}
