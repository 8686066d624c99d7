/*
 * The profile screen opens from any Activity, with no extra input.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the profile screen.
 */
interface ProfileRouteContract {
    fun present(fromActivity: Activity)
}
