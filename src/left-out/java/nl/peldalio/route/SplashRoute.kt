package nl.peldalio.route

import android.app.Activity
import android.content.Intent
import nl.velmevo.navigation.SplashRouteContract
import nl.peldalio.splash.TGSplashActivity

/**
 * Restarts the app from the splash screen (after a flavour or environment change), clearing the
 * back stack.
 */
class SplashRoute : SplashRouteContract {

    override fun present(fromActivity: Activity) {
        val intent = Intent(fromActivity, TGSplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fromActivity.startActivity(intent)
        fromActivity.finish()
    }
}
