/*
 * Feeds a list of Article objects to a data-binding RecyclerView adapter, with one
 * TGMyNewsResultItemViewModel per row. The base class asks getObjectForPosition for each row's
 * article and bindData hands it to the row's view model, while setArticles swaps the backing list
 * and refreshes every row.
 */
package nl.peldalio.my.news.results.recyclerview;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.R;
import nl.peldalio.adapter.databinding.base.TGRecyclerViewBindingAdapter;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.architecture.viewmodel.ITGViewModelItemManager;

public class TGMyNewsResultsAdapter extends TGRecyclerViewBindingAdapter<TGMyNewsResultItemViewModel, Article> {
    private List<Article> articles = new ArrayList<>();

    public TGMyNewsResultsAdapter(ITGViewModelItemManager itemManager) {
        super(itemManager);
    }

    public void setArticles(List<Article> articles) {
        if(articles != null) {
            // The adapter keeps the caller's list itself rather than a copy. When a different list
            // arrives, the old list object is emptied first, and a null argument leaves everything
            // unchanged.
            if (this.articles != articles) this.articles.clear();
            this.articles = articles;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    protected void bindData(Article object, TGMyNewsResultItemViewModel viewModel) {
        viewModel.setArticle(object);
    }

    @Override
    protected Article getObjectForPosition(int position) {
        return articles.get(position);
    }

    @Override
    protected int getPositionForObject(Article object) {
        // indexOf gives -1 for an article that is not in the list.
        return articles.indexOf(object);
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.my_news_result_item;
    }
}
