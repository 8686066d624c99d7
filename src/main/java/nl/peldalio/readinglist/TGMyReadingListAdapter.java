/*
 * Feeds a list of SelectableArticle rows into the binding-based RecyclerView adapter, inflating
 * my_reading_list_item for each row. The base class asks for rows by position and passes each row
 * with its item view model to bindData, which copies across the article and its selected flag.
 */
package nl.peldalio.readinglist;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.R;
import nl.peldalio.adapter.databinding.base.TGRecyclerViewBindingAdapter;
import nl.peldalio.architecture.viewmodel.ITGViewModelItemManager;

public class TGMyReadingListAdapter extends TGRecyclerViewBindingAdapter<TGMyReadingListItemViewModel, SelectableArticle> {
	/**
	 * Starts as an empty list rather than null, so the item count and position lookups work before
	 * the first setArticles call.
	 */
	private List<SelectableArticle> articles = new ArrayList<>();

	TGMyReadingListAdapter(ITGViewModelItemManager manager) {
		super(manager);
	}

	@Override
	public int getItemCount() {
		return articles != null ? articles.size() : 0;
	}

	@Override
	protected void bindData(SelectableArticle data, TGMyReadingListItemViewModel boundObject) {
		boundObject.setArticle(data.getArticle());
		boundObject.setSelected(data.isSelected());
	}

	@Override
	protected SelectableArticle getObjectForPosition(int position) {
		return articles.get(position);
	}

	@Override
	protected int getPositionForObject(SelectableArticle newsItem) {
		return articles.indexOf(newsItem);
	}

	@Override
	protected int getItemLayout(int position) {
		return R.layout.my_reading_list_item;
	}


	public void setArticles(List<SelectableArticle> articles) {
		// A null list is ignored, and the rows already shown stay in place.
		if(articles == null) return;
		this.articles = articles;
		notifyDataSetChanged();
	}

	public void setEditModeActive(boolean isActive) {
		SparseArray<TGMyReadingListItemViewModel> viewModels = getViewModels();
		for(int i = 0, q = viewModels.size(); i < q; i++) {
			viewModels.get(i).setEditModeActive(isActive);
		}
	}
}
