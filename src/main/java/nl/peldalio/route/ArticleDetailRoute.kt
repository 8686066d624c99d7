package nl.peldalio.route

import android.app.Activity
import nl.velmevo.navigation.ArticleDetailRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.managers.TGTransitionManager

/**
 * Opens article detail. With a section path the detail pages through that section's grid page,
 * [position] being the page the article was listed on (the first page without one).
 */
class ArticleDetailRoute : ArticleDetailRouteContract {

    override fun present(fromActivity: Activity, articleUid: Int, sectionPath: String?, position: Int?) {
        val pageIdentifier = sectionPath?.let {
            AppPageIdentifier(it, position ?: 1, if (TGApplication.getInstance().isTablet()) DisplaySize.Big else DisplaySize.Small)
        }
        fromActivity.startActivity(TGDetailActivity.newIntent(fromActivity, articleUid, pageIdentifier))
        TGTransitionManager.getTransition(TGTransitionManager.TGTransitionType.DETAIL)?.let {
            fromActivity.overridePendingTransition(it.mEnterAnim, it.mExitAnim)
        }
    }
}
