/*
 * Picks the player or article detail from the article type string.
 */
package nl.peldalio.route

import android.app.Activity
import nl.velmevo.navigation.ArticleDetailRouteContract
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.VideoRouteContract

/**
 * Video articles (type video or livevideo, as Article.isVideoArticle reads it) open in the video
 * player, all others in article detail.
 */
class DetailRoute(
    private val articleDetailRoute: ArticleDetailRouteContract,
    private val videoRoute: VideoRouteContract,
) : DetailRouteContract {

    override fun present(fromActivity: Activity, type: String?, articleUid: Int) {
        // Exact match only, so a null, unknown or differently cased type opens article detail.
        if (type == "video" || type == "livevideo") {
            videoRoute.present(fromActivity, articleUid)
        } else {
            // Without a section or position, the detail has no page identifier and shows only this
            // article.
            articleDetailRoute.present(fromActivity, articleUid, null, null)
        }
    }
}
