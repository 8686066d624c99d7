/*
 * Recycler adapter that shows the articles of one tag, using one row layout for every item and
 * binding each Article into a row view model from the item manager passed in. setArticles swaps
 * the whole backing list and redraws every row. The count, position and lookup overrides all read
 * that same list.
 */
package nl.peldalio.tags;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.R;
import nl.peldalio.adapter.databinding.base.TGRecyclerViewBindingAdapter;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.ITGViewModelItemManager;

public class TGTagArticlesAdapter extends TGRecyclerViewBindingAdapter<TGTagArticlesListItemViewModel, Article> {

    /**
     * Starts empty. setArticles replaces this reference with the caller's list rather than copying
     * it, and may set it to null.
     */
    private List<Article> articles = new ArrayList<>();

    public TGTagArticlesAdapter(ITGViewModelItemManager<TGTagArticlesListItemViewModel> itemManager) {
        super(itemManager);
    }

    @Override
    public int getItemCount() {
        // A null list set through setArticles counts as zero rows.
        if (articles != null) {
            return articles.size();
        }
        return 0;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(Article article, TGTagArticlesListItemViewModel itemViewModel) {
        itemViewModel.setArticle(article);
    }

    @Override
    protected Article getObjectForPosition(int position) {
        return articles.get(position);
    }

    @Override
    protected int getPositionForObject(Article article) {
        // Matches with equals on Article and returns -1 when the article is not in the list.
        return articles.indexOf(article);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.row_tag_article;
    }
}
