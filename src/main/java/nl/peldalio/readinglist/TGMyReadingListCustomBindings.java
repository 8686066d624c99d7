/*
 * Data binding adapters for the reading list screen. editMode forwards a flag to the list
 * adapter's item view models, and articleSelectionCountText shows a plural count label.
 */
package nl.peldalio.readinglist;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;

public class TGMyReadingListCustomBindings {
	@BindingAdapter("editMode")
	public static void setEditMode(RecyclerView view, boolean isActive) {
		RecyclerView.Adapter adapter = view.getAdapter();
		if(adapter instanceof TGMyReadingListAdapter) {
			((TGMyReadingListAdapter) adapter).setEditModeActive(isActive);
		}
	}

	@BindingAdapter("articleSelectionCountText")
	public static void setSelectionCount(TextView view, int count) {
		String countString = "";
		// A count of zero leaves the label empty instead of showing a zero count.
		if(count != 0) {
			countString = view.getResources().getQuantityString(R.plurals.n_articles_selected, count, count);
		}
		view.setText(countString);
	}
}
