/*
 * Takes only the calling activity; the screen needs no other input.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the local remote-config overrides screen.
 */
interface LocalSettingsRouteContract {
    fun present(fromActivity: Activity)
}
