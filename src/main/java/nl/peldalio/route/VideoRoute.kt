/*
 * Starts the video player for an article uid and swaps the default window animation for the
 * popover one.
 */
package nl.peldalio.route

import android.app.Activity
import nl.velmevo.navigation.VideoRouteContract
import nl.peldalio.managers.TGTransitionManager
import nl.peldalio.videoplayer.VideoPlayerActivity

class VideoRoute : VideoRouteContract {

    override fun present(fromActivity: Activity, articleUid: Int) {
        fromActivity.startActivity(VideoPlayerActivity.newIntent(fromActivity, articleUid))
        // Runs right after startActivity so the override applies; with no popover transition the
        // default stays.
        TGTransitionManager.getTransition(TGTransitionManager.TGTransitionType.POPOVER)?.let {
            fromActivity.overridePendingTransition(it.mEnterAnim, it.mExitAnim)
        }
    }
}
