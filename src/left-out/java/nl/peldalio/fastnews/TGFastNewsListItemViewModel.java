/*
 * View model for one fast-news row. The adapter pushes an article in through setArticle, and the
 * bound getters expose that article and its summary as spanned HTML. A click is forwarded to the
 * active navigator only when that navigator handles fast-news clicks. The manager fields are
 * filled by the application component during construction.
 */
package nl.peldalio.fastnews;

import android.text.Spanned;

import androidx.databinding.Bindable;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.apollo.fragment.HtmlBlock;
import nl.peldalio.apollo.fragment.Teaser;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.utils.TGGraphQLUtil;
import nl.peldalio.utils.TGUtils;
import nl.peldalio.viewmodel.TGArticleAbstractViewModel;

public class TGFastNewsListItemViewModel extends TGArticleAbstractViewModel {

    @Inject
    TGUserManager userManager;

    @Inject
    TGBootstrapManager bootstrapManager;

    public TGFastNewsListItemViewModel() {
        // Injection runs in the constructor, so the fields are set before any article is bound.
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    @Override
    @Bindable
    public Article getArticle() {
        return mArticle;
    }

    @Bindable
    public Spanned getSummary() {
        // The teaser is unwrapped first, and then its summary block is read, which may be absent.
        Teaser.SummaryBlock summaryBlock = TGGraphQLUtil.unwrapTeaser(mArticle.teaser()).summaryBlock();
        // A missing summary block and a null HTML body both give an empty spanned text rather than
        // null.
        if (summaryBlock != null) {
            HtmlBlock htmlBlock = summaryBlock.fragments().htmlBlock();
            return TGUtils.fromHtml(htmlBlock.contentHTML() != null ? htmlBlock.contentHTML() : "");
        } else {
            return TGUtils.fromHtml("");
        }
    }

    @Override
    public void onArticleClicked() {
        // A navigator of any other type gets no callback, and the click is dropped.
        if (getActiveNavigator() != null && getActiveNavigator() instanceof ITGFastNewsListNavigator) {
            ((ITGFastNewsListNavigator)getActiveNavigator()).onArticleClicked(mArticle);
        }
    }

    @Override
    public void setArticle(Article article) {
        mArticle = article;
        notifyPropertyChanged(5);
    }
}
