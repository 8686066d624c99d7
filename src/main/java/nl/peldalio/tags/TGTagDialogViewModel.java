/*
 * View model behind the tag dialog. It holds one TGTag and exposes its id, name and followed flag
 * to data binding, and on start it asks the cache whether the tag is followed. User actions do not
 * change the tag here. They go to the active navigator as a read-more or update request followed
 * by closing the dialog, so that navigator must implement both ITGTagNavigator and
 * ITGTagDialogNavigator. The nested Factory passes the tag to the constructor.
 */
package nl.peldalio.tags;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.models.TGTag;

public class TGTagDialogViewModel extends TGBaseArchViewModel {

    @Inject ITGCacheManager cacheManager;
    @Inject TGArticlesManager articlesManager;
    @Inject TGUserManager userManager;
    @Inject public Resources mResources;

    private TGTag tag;

    public TGTagDialogViewModel(@NonNull Application application, TGTag tag) {
        super(application);
        this.tag = tag;
        startViewModel();
    }

    private void loadFollowedState() {
        if (tag != null && !TextUtils.isEmpty(tag.getName())) {
            // Skipped for a null tag or an empty name. Lookup errors become false instead of
            // reaching setError, so the dialog then shows the tag as not followed.
            addDisposable(cacheManager.isFollowed(tag.getName())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturnItem(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyFollowedState, this::setError)
            );
        }
    }

    private void applyFollowedState(boolean isFollowed) {
        // Writes onto the TGTag object itself, so any other holder of the same instance sees the
        // change.
        tag.setIsFollowed(isFollowed);
        notifyPropertyChanged(48);
    }

    public void dismiss() {
        if (getActiveNavigator() != null) {
            ((ITGTagDialogNavigator) getActiveNavigator()).dismissDialog();
        }
    }

    @Bindable
    public String getId() {
        // tag is read without a null check here and in getName and isFollowed, so the model needs
        // a non-null tag once it is bound.
        return tag.getId();
    }

    @Bindable
    public String getName() {
        return tag.getName();
    }

    @Override
    protected void injectDagger() {
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    @Bindable
    public boolean isFollowed() {
        return tag.getIsFollowed();
    }

    public void requestReadMore() {
        // The read-more event is sent before the dismiss call, while the dialog is still showing.
        // With no navigator, nothing happens.
        if (getActiveNavigator() != null) {
            ((ITGTagNavigator) getActiveNavigator()).onReadMore(tag);
            ((ITGTagDialogNavigator) getActiveNavigator()).dismissDialog();
        }
    }

    @Override
    public void startViewModel() {
        loadFollowedState();
    }

    public void toggleFollowedState() {

        if (tag == null) {
            return;
        }

        // The follow change is requested through the navigator, not applied here. With no
        // navigator, the call does nothing.
        if (getActiveNavigator() != null) {
            ((ITGTagNavigator) getActiveNavigator()).onTagUpdateRequested(tag);
            ((ITGTagDialogNavigator) getActiveNavigator()).dismissDialog();
        }

    }

    public static class Factory implements ViewModelProvider.Factory {

        private final TGTag tag;

        public Factory(TGTag tag) {
            this.tag = tag;
        }

        @NonNull
        @Override
        public TGTagDialogViewModel create(@NonNull Class modelClass) {
            // modelClass is ignored, and each call builds a new model for the stored tag.
            final TGApplication application = TGApplication.getInstance();
            return new TGTagDialogViewModel(application, tag);
        }
    }
}
