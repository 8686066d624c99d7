package nl.peldalio.route

import android.app.Activity
import android.content.Intent
import nl.velmevo.navigation.MainTabsRouteContract
import nl.peldalio.main.TGMainTabsActivity

/**
 * Opens the main tabs as the only screen and closes the calling one (splash or onboarding), so
 * back leaves the app. The calling intent's link goes along, for deep links.
 */
class MainTabsRoute : MainTabsRouteContract {

    override fun present(fromActivity: Activity) {
        val intent = Intent(fromActivity, TGMainTabsActivity::class.java).apply {
            fromActivity.intent?.data?.let { data = it }
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        fromActivity.startActivity(intent)
        fromActivity.finish()
    }
}
