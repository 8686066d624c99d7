/*
 * Handles a tap on a news result. Video articles go to the video handler as a whole article, and
 * other articles open by uid. Nothing happens without a matching navigator, an article or a uid.
 */
package nl.peldalio.my.news.results.recyclerview

import nl.velmevo.data.extensions.isVideoArticle
import nl.peldalio.my.news.ITGMyNewsNavigator
import nl.peldalio.viewmodel.TGArticleAbstractViewModel

class TGMyNewsResultItemViewModel : TGArticleAbstractViewModel() {

    override fun onArticleClicked() {
        (activeNavigator as? ITGMyNewsNavigator)?.run {
            mArticle?.let {
                if (it.isVideoArticle()) {
                    onVideoClicked(it)
                } else {
                    it.uid?.let { articleUid -> onArticleClicked(articleUid) }
                }
            }
        }
    }
}
