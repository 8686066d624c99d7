package nl.peldalio.my.news;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

/**
 * Callbacks from the My News screen; the fragment supplies the implementation that starts the
 * detail or video screens.
 */
public interface ITGMyNewsNavigator extends ITGBaseNavigator
{
    /**
     * Let the fragment know that an article was clicked.
     *
     * @param index Index of the clicked article
     */
    void onArticleClicked(int index);

    /**
     * Let the activity know that a video was clicked.
     *
     * @param article article for the clicked video
     */
    void onVideoClicked(Article article);
}
