/*
 * Injects its dependencies, then immediately forwards to the splash screen and closes itself, so
 * this screen only passes through. The back button is ignored while it is showing.
 */
package nl.peldalio.wall

import android.os.Bundle
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.view.TGAppCompatLifeCycleActivity
import nl.peldalio.managers.TGTransitionManager
import nl.peldalio.splash.TGSplashActivity

class TGCookieWallActivity : TGAppCompatLifeCycleActivity() {

    /**――――– LIFECYCLE ――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――――*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()

        navigateToSplash()
    }

    override fun onBackPressed() {
        /* Back navigation is disabled on this screen. */
    }

    private fun inject() {
        TGApplication.component(this).inject(this)
    }

    private fun navigateToSplash() {
        // The incoming intent is reused and retargeted at the splash activity, so its extras and
        // flags carry over, and no transition animation is played.
        TGBaseActivity.startActivity(
            this,
            intent.setClass(applicationContext, TGSplashActivity::class.java),
            TGTransitionManager.TGTransitionType.NONE
        )

        // Finishing here removes this activity from the back stack, so pressing back from the
        // splash screen cannot return to it.
        finish()
    }

}
