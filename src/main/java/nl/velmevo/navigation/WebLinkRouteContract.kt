/*
 * The url is a plain string; the settings view model uses this route for message links.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens a web page.
 */
interface WebLinkRouteContract {
    fun present(fromActivity: Activity, url: String)
}
