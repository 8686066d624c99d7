/*
 * Backs one reading list row. It holds the row's selected and edit mode flags for binding, and
 * turns taps and long taps into calls on the active navigator, cast to ITGMyReadingListNavigator.
 */
package nl.peldalio.readinglist;

import androidx.databinding.Bindable;

import nl.velmevo.data.extensions.ArticleExtensionsKt;
import nl.peldalio.viewmodel.TGArticleAbstractViewModel;

public class TGMyReadingListItemViewModel extends TGArticleAbstractViewModel {

	private boolean selected;
	private boolean editModeActive;

	/**
	 * The initial edit flag comes from whoever creates the row; later changes arrive through
	 * setEditModeActive.
	 */
	TGMyReadingListItemViewModel(boolean editModeActive) {
		this.editModeActive = editModeActive;
	}

	void setSelected(boolean selected) {
		this.selected = selected;
		// Binding property id of "selected"
		notifyPropertyChanged(105);
	}

	@Bindable
	public boolean isEditModeActive() {
		return editModeActive;
	}

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void onArticleClicked() {
		if (getActiveNavigator() != null && mArticle != null) {
			ITGMyReadingListNavigator navigator = (ITGMyReadingListNavigator) getActiveNavigator();
			// In edit mode a tap asks to flip the selection. Otherwise video articles go to the
			// player and other articles open in detail by uid. Nothing happens without a navigator
			// and an article.
			if(editModeActive) {
				navigator.onArticleSelected(mArticle, !selected);
			} else {
				if(ArticleExtensionsKt.isVideoArticle(mArticle)) {
					navigator.onVideoClicked(mArticle);
				} else {
					navigator.onArticleClicked(mArticle.getUid());
				}
			}
		}
	}

	/**
	 * Executed when a list row is long clicked. Asks the navigator to toggle the row's selection.
	 */
	public boolean onLongSelected() {
		if (getActiveNavigator() != null) {
			((ITGMyReadingListNavigator) getActiveNavigator()).onArticleLongClicked(mArticle, !selected); return true;
		}

		// Returning false when there is no navigator leaves the long click unconsumed.
		return false;
	}

	public void setEditModeActive(boolean editModeActive) {
		this.editModeActive = editModeActive;
		// Binding property id of "editModeActive"
		notifyPropertyChanged(35);
	}
}
