/*
 * Opens the screen for local overrides of remote-config values.
 */
package nl.peldalio.route

import android.app.Activity
import nl.velmevo.info.ui.about.localsettings.LocalSettingsActivity
import nl.velmevo.navigation.LocalSettingsRouteContract

/**
 * Opens the screen with the local overrides of the remote-config values.
 */
class LocalSettingsRoute : LocalSettingsRouteContract {

    override fun present(fromActivity: Activity) {
        fromActivity.startActivity(LocalSettingsActivity.newIntent(fromActivity))
    }
}
