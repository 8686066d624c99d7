/*
 * Binds at most five articles into a recycler list, giving the first row a stacked layout and the
 * rest a row layout. setArticles swaps in the backing list and redraws, and each row's item view
 * model receives its article through bindData.
 */
package nl.peldalio.fastnews;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.R;
import nl.peldalio.adapter.databinding.base.TGRecyclerViewBindingAdapter;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public class TGFastNewsAdapter extends TGRecyclerViewBindingAdapter<TGFastNewsListItemViewModel, Article> {

    private List<Article> articles = new ArrayList<>();

    public TGFastNewsAdapter(TGArticleDetailItemViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at five, so a list of eight articles shows only indices 0 to 4.
        return articles != null ? Math.min(articles.size(), 5) : 0;
    }

    public void setArticles(List<Article> articles) {
        // A null list is ignored, and the articles already shown stay in place.
        if (articles == null) {
            return;
        }

        // The caller's list is kept by reference, so later edits to it show up on the next redraw.
        this.articles = articles;

        notifyDataSetChanged();
    }

    @Override
    protected void bindData(Article item, TGFastNewsListItemViewModel viewModel) {
        viewModel.setArticle(item);
    }

    @Override
    protected Article getObjectForPosition(int position) {
        return articles.get(position);
    }

    @Override
    protected int getPositionForObject(Article item) {
        return articles.indexOf(item);
    }

    @Override
    protected int getItemLayout(int viewType) {
        // View type 0, which only position 0 gets, uses the stack layout, and type 1 uses the row
        // layout.
        return viewType == 0 ? R.layout.fast_news_stack_medium_left : R.layout.fast_news_row_med_right;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        }
        return 1;
    }
}
