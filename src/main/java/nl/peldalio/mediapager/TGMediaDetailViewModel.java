/*
 * Loads one article by uid, turns it into its list of media items and keeps one page view model
 * per item, tracking which item is current. Loading starts in the constructor, and the result
 * arrives on the main thread, where it builds the page view models, selects the first item and
 * rebinds everything. Changing the current item tells the other pages that they moved out of view,
 * recomputes the caption and paging indicator and notifies the binding.
 */
package nl.peldalio.mediapager;

import android.app.Application;
import android.content.res.Resources;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import nl.peldalio.TGApplication;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.viewmodel.TGItemManagingViewModel;
import nl.peldalio.models.mediapager.TGMediaItem;
import nl.peldalio.models.mediapager.converter.TGArticleItem2MediaItems;

/**
 * The images and videos of one article, swiped in the pager at the top of the article page.
 */
public class TGMediaDetailViewModel extends TGItemManagingViewModel<TGMediaPagerViewModel> {

    @Inject
    public TGArticlesManager mArticlesManager;

    @Inject
    public Resources mResources;

    private final int mArticleUid;
    private List<TGMediaItem> mMediaItems = null;
    private int mActiveIndex = 0;
    private String mCaption;
    private String mPagingIndicator;

    public TGMediaDetailViewModel(Application application, int articleUid) {
        super(application);
        mArticleUid = articleUid;
        // startViewModel uses mArticlesManager, so that field must be injected before the
        // constructor gets here.
        startViewModel();
    }

    @Override
    public void injectDagger() {
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    @Override
    public void startViewModel() {
        setLoading(true);
        // The fetch and the conversion run on the io scheduler and the result comes back on the
        // main thread; an error goes to setError.
        addDisposable(mArticlesManager.getArticleByUid(mArticleUid)
                .map(TGArticleItem2MediaItems::getMediaItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMediaItems, this::setError));
    }

    private void onMediaItems(List<TGMediaItem> mediaItems) {
        mMediaItems = mediaItems;
        for (int i = 0; i < mediaItems.size(); i++) {
            createNewViewModel(i);
        }
        setLoading(false);
        // With an empty list this call returns early, so the caption and the indicator stay null.
        setCurrentItem(0);
        // BR._all: the pager binding hands the items to the pager only on a full rebind
        notifyPropertyChanged(0);
    }

    @Bindable
    public List<TGMediaItem> getMediaItems() {
        return mMediaItems;
    }

    @Override
    @NonNull
    public TGMediaPagerViewModel getNewItemViewModel() {
        // Each page gets the whole list and whatever navigator is active at that moment.
        TGMediaPagerViewModel viewModel = new TGMediaPagerViewModel(mMediaItems);
        viewModel.setActiveNavigator(getActiveNavigator());
        return viewModel;
    }

    public void setCurrentItem(int currentItem) {
        if (mMediaItems == null || currentItem < 0 || currentItem >= mMediaItems.size()) {
            return;
        }
        SparseArray<TGMediaPagerViewModel> viewModels = getViewModels();
        for (int i = 0; i < viewModels.size(); i++) {
            // Every page except the new one is told, not just the previous page.
            if (viewModels.keyAt(i) != currentItem) {
                viewModels.valueAt(i).moveOutOfView();
            }
        }
        mActiveIndex = currentItem;
        mCaption = mMediaItems.get(currentItem).getCaption();
        // For example, index 2 of 5 items gives "3 / 5".
        mPagingIndicator = (currentItem + 1) + " / " + mMediaItems.size();
        notifyPropertyChanged(1);
        notifyPropertyChanged(10);
        notifyPropertyChanged(22);
        notifyPropertyChanged(54);
    }

    @Bindable
    public int getActiveIndex() {
        return mActiveIndex;
    }

    @Bindable
    public String getCaption() {
        return mCaption;
    }

    @Bindable
    public String getDescription() {
        // Read from the active index on each call rather than stored like the caption.
        return mMediaItems == null || mMediaItems.isEmpty() ? null : mMediaItems.get(mActiveIndex).getDescription();
    }

    @Bindable
    public String getPagingIndicator() {
        // Null for zero or one item, so a single item has no indicator text.
        return mMediaItems == null || mMediaItems.size() < 2 ? null : mPagingIndicator;
    }

    public static class Factory implements ViewModelProvider.Factory {

        public final int articleUid;

        public Factory(int articleUid) {
            this.articleUid = articleUid;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns this view model whatever class is asked for; the unchecked cast holds only
            // when the requested class is TGMediaDetailViewModel.
            return (T) new TGMediaDetailViewModel(TGApplication.getInstance(), articleUid);
        }
    }
}
