/*
 * Shows a list of related articles in a RecyclerView, one data-bound row per article. Rows are
 * created in onCreateViewHolder, filled by ArticleViewHolder.bind, and in list mode given
 * alternating background colours. A row click calls back into onRelatedArticleClicked, which
 * forwards to the navigator until clear() drops it. The three managers are injected from the
 * application component when the adapter is constructed.
 */
package nl.peldalio.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.databinding.RowRelatedArticleBinding;
import nl.velmevo.core.enums.TimeFormat;
import nl.velmevo.data.extensions.ArticleExtensionsKt;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;

public class TGRelatedArticlesAdapter extends RecyclerView.Adapter<TGRelatedArticlesAdapter.ArticleViewHolder> {

    @Inject
    TGBootstrapManager bootstrapManager;

    @Inject
    TGUserManager userManager;

    @Inject
    TGSettingsManager settingsManager;

    private List<Article> articles;
    private ITGArticleDetailNavigator navigator;

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        private final RowRelatedArticleBinding binding;

        ArticleViewHolder(RowRelatedArticleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        /**
         * The binding slots get the article (5), this adapter (3) and its medium-format date (49).
         * hasVideo is true only for a non-null, non-empty video list. executePendingBindings
         * applies all of this at once, before the row is laid out.
         */
        public void bind(Article article) {
            binding.setVariable(5, article);
            binding.setVariable(3, TGRelatedArticlesAdapter.this);
            binding.setVariable(49, ArticleExtensionsKt.formatDate(article, TimeFormat.MEDIUM));
            binding.setHasVideo(article.getVideos() != null && !article.getVideos().isEmpty());
            binding.executePendingBindings();
        }

    }

    public TGRelatedArticlesAdapter(@Nullable ITGArticleDetailNavigator navigator) {
        this.navigator = navigator;

        // Injection runs inside the constructor, so settingsManager is set before any row can be
        // bound.
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    public void clear() {
        // After clear, clicks still arrive but navigate nowhere, because onRelatedArticleClicked
        // checks for a null navigator.
        navigator = null;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of failing.
        return articles != null ? articles.size() : 0;
    }

    public void onRelatedArticleClicked(Article article) {
        if (article != null) {
            if (navigator != null) {
                navigator.navigateToRelatedArticle(article.getUid(), article.getType());
            }
        }
    }

    public void setArticles(List<Article> articles) {
        // The list is kept by reference and the whole view is refreshed, with no per-item change
        // events.
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        Article article = articles.get(position);
        holder.bind(article);

        // only for list layout
        if (!holder.itemView.getResources().getBoolean(R.bool.related_articles_grid)) {

            // colorize background
            int background;
            boolean nightMode = settingsManager.isNightModeEnabled();
            // Odd positions get grey and even ones transparent, so position 0 is transparent and
            // position 1 is grey. Even rows must still be set explicitly, because a recycled view
            // may carry grey from an odd position.
            if (position % 2 != 0) {
                if (nightMode) {
                    background = R.color.nth_related_article_grey_night;
                } else {
                    background = R.color.nth_related_article_grey;
                }
            } else {
                background = android.R.color.transparent;
            }

            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), background));
        }
    }

    //new viewholder for related articles
    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        RowRelatedArticleBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.row_related_article, parent, false);
        return new ArticleViewHolder(binding);

    }

}
