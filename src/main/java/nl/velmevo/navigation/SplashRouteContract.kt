/*
 * Takes the activity the restart starts from, nothing else.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Restarts the app from the splash screen, clearing the back stack.
 */
interface SplashRouteContract {
    fun present(fromActivity: Activity)
}
