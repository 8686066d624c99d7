/*
 * Navigator callback raised when a row in a tag's article list is tapped.
 */
package nl.peldalio.tags;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGTagArticlesNavigator extends ITGBaseNavigator {

    void viewArticle(Article article);

}
