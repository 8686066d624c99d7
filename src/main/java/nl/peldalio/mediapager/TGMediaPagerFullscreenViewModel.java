/*
 * Holds the state of the fullscreen pager: the media list, the active index, the caption, the "n /
 * total" paging text and whether the description overlay is shown. The constructor creates one
 * child view model per item up front and then selects the focused index through setCurrentItem.
 * Changing the active index marks every other child out of view and updates the caption and paging
 * text. Each update calls notifyPropertyChanged so bound views refresh. Factory lets
 * ViewModelProvider build the view model with the list and starting index.
 */
package nl.peldalio.mediapager;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel;
import nl.peldalio.models.mediapager.TGMediaItem;

/**
 * ViewModel for the multiple image viewer
 */

public class TGMediaPagerFullscreenViewModel extends TGItemManagingViewModel<TGMediaPagerViewModel> {
    /**
     * The same list is given to every child view model. All indexes used here refer to it.
     */
    public final List<TGMediaItem> mediaItems;
    /**
     * The pager starts at index 0 until the constructor applies the focused index.
     */
    public int activeIndex = 0;
    public String caption;
    public String pagingIndicator;
    /**
     * Starts as true, so the description overlay is shown when the pager opens. Tapping a photo
     * flips it.
     */
    public boolean descriptionUiActive = true;

    public void onCloseFullscreen() {
        // Only a navigator of the media pager type can close the screen; any other navigator, or
        // none, makes this do nothing.
        if(getActiveNavigator() instanceof ITGMediaPagerNavigator) {
            ((ITGMediaPagerNavigator) getActiveNavigator()).closeActivity();
        }
    }

    @Bindable
    public int getActiveIndex() {
        return activeIndex;
    }

    @Bindable
    public String getCaption() {
        return caption;
    }

    private void setCaption(String caption) {
        this.caption = caption;
        notifyPropertyChanged(10);
    }

    public void setActiveIndex(int activeIndex) {
        // This viewModel has a list of all child viewModels, and we set all viewModels not in view as moveOutOfView
        SparseArray<TGMediaPagerViewModel> viewModels = getViewModels();
        // Tells each child except the active one that it left the view. For example, with 4
        // children and active index 2, children 0, 1 and 3 get moveOutOfView.
        for(int i =0; i < viewModels.size(); i++) {
            if(i != activeIndex) {
                viewModels.get(i).moveOutOfView();
            }
        }
        this.activeIndex = activeIndex;
        notifyPropertyChanged(1);
        notifyPropertyChanged(16);
    }

    @Override
    public void injectDagger() {

    }

    @Override
    public void startViewModel() {

    }

    public void setCurrentItem(int currentItem) {
        // A null or empty list leaves the index, caption and paging text unchanged. Otherwise
        // currentItem must be a valid index into the list.
        if(mediaItems != null && mediaItems.size() > 0) {
            setActiveIndex(currentItem);
            String caption = mediaItems.get(currentItem).getCaption();
            updatePagingInfo(currentItem, mediaItems.size(), caption);
        }
    }

    public void updatePagingInfo(int currentItem, int amountOfMediaItems, String caption) {
        setCaption(caption);
        // The index is shown counting from one. For example, currentItem 0 of 5 items displays "1
        // / 5".
        setPagingIndicator(currentItem+1 + " / " + amountOfMediaItems);
    }

    public TGMediaPagerFullscreenViewModel(Application application, List<TGMediaItem> mediaItems, int focusedMediaItem) {
        super(application);
        startViewModel();
        // The list has to be assigned before the loop, because each new child view model is built
        // from mediaItems.
        this.mediaItems = mediaItems;
        for(int i = 0; i < this.mediaItems.size(); i++) {
            //all child viewmodels are instantiated at once
            createNewViewModel(i);
        }
        // Runs after every child exists, so setActiveIndex can mark all the others as out of view.
        setCurrentItem(focusedMediaItem);
    }

    public static class Factory implements ViewModelProvider.Factory {

        public final List<TGMediaItem> mediaItems;
        public final int focusedIndex;

        public Factory( @NonNull List<TGMediaItem> mediaItems, int focuseIndex) {
            this.mediaItems = mediaItems;
            this.focusedIndex = focuseIndex;
        }

        @Override
        public TGMediaPagerFullscreenViewModel create(Class modelClass) {
            Application application = TGApplication.getInstance();
            return new TGMediaPagerFullscreenViewModel(application, mediaItems, focusedIndex);
        }
    }

    @Override
    @NonNull
    public TGMediaPagerViewModel getNewItemViewModel() {
        TGMediaPagerViewModel viewModel = new TGMediaPagerViewModel(mediaItems);
        // Each child gets the parent's navigator as it is at the moment the child is created.
        viewModel.setActiveNavigator(getActiveNavigator());
        return viewModel;
    }

    @Bindable
    public String getPagingIndicator() {
        return pagingIndicator;
    }

    private void setPagingIndicator(String pagingIndicator) {
        this.pagingIndicator = pagingIndicator;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getCurrentDescription() {
        // Reads from the item at activeIndex, so it depends on setActiveIndex keeping the index
        // inside the list.
        return mediaItems.get(activeIndex).getDescription();
    }

    @Bindable
    public boolean isCurrentDescriptionAvailable() {
        // A null or empty description counts as not available.
        return !TextUtils.isEmpty(getCurrentDescription());
    }

    @Bindable
    public boolean isDescriptionUiActive() {
        return descriptionUiActive;
    }

    public void switchDescriptionUiActive() {
        // Called by the adapter's PhotoTapHandler for taps on the photo and beside it.
        descriptionUiActive = !descriptionUiActive;
        notifyPropertyChanged(23);
    }
}
