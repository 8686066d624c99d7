/*
 * Declares the navigation callbacks for article detail: opening articles, comments, videos and
 * inline articles, plus handling load errors.
 */
package nl.peldalio.detail

import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.core.models.ContentBlock
import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.models.mediapager.TGVideo

interface ITGArticleDetailNavigator : BaseNavigator, ITGBaseNavigator {
    /**
     * Has an empty default body, so implementers that never open articles by uid need not override
     * it.
     */
    fun navigateToArticle(uid: Int) {}
    fun navigateToArticle(article: Article, block: ContentBlock, position: Int)
    fun navigateToComments(articleUid: Int, commentsUrl: String)
    fun navigateToVideo(video: TGVideo)

    fun handleArticleLoadError() {}

    fun navigateToInlineArticle(data: ContentClickTrackingData, type: String)
}
