/*
 * A single-call contract; the caller passes nothing but its own activity.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the main tabs screen and closes the calling screen.
 */
interface MainTabsRouteContract {
    fun present(fromActivity: Activity)
}
