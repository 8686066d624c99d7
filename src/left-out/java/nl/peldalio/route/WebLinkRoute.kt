package nl.peldalio.route

import android.app.Activity
import nl.velmevo.navigation.WebLinkRouteContract
import nl.peldalio.managers.TGTransitionManager
import nl.peldalio.webview.TGWebViewActivity

/**
 * Opens a web page in the app's web view screen.
 */
class WebLinkRoute : WebLinkRouteContract {

    override fun present(fromActivity: Activity, url: String) {
        fromActivity.startActivity(TGWebViewActivity.newIntent(fromActivity, url))
        TGTransitionManager.getTransition(TGTransitionManager.TGTransitionType.POPOVER)?.let {
            fromActivity.overridePendingTransition(it.mEnterAnim, it.mExitAnim)
        }
    }
}
