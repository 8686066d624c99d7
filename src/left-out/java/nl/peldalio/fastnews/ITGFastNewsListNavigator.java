/*
 * Callback contract through which a fast-news list row hands a tapped article to the active
 * navigator.
 */
package nl.peldalio.fastnews;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGFastNewsListNavigator extends ITGBaseNavigator {
    void onArticleClicked(Article article);
}
