/*
 * Row view model for one article in a tag's article list. It holds the Article and exposes it to
 * data binding, together with a medium-format date and a video flag, and it routes clicks to the
 * active navigator as an ITGTagArticlesNavigator.
 */
package nl.peldalio.tags;

import androidx.databinding.Bindable;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.TGChildViewModel;
import nl.velmevo.core.enums.TimeFormat;
import nl.velmevo.data.extensions.ArticleExtensionsKt;

public class TGTagArticlesListItemViewModel extends TGChildViewModel {

    private Article article;

    @Bindable
    public Article getArticle() {
        return article;
    }

    @Bindable
    public String getFormattedDate() {
        // With no article, the date binds as an empty string instead of being formatted.
        if (article == null) {
            return "";
        }
        return ArticleExtensionsKt.formatDate(article, TimeFormat.MEDIUM);
    }

    @Bindable
    public boolean isVideoType() {
        return ArticleExtensionsKt.isVideoArticle(article);
    }

    public void onTagArticleClicked(Article article) {
        // A click with no article or no navigator does nothing. The navigator must implement
        // ITGTagArticlesNavigator, or the cast throws.
        if (article != null && getActiveNavigator() != null) {
            ((ITGTagArticlesNavigator) getActiveNavigator()).viewArticle(article);
        }
    }

    public void setArticle(Article article) {
        this.article = article;
        notifyPropertyChanged(5);
    }

}
