/*
 * Row view model for one tag. setTag stores the tag and starts an asynchronous cache lookup of its
 * followed state, and the result is written back onto the tag and announced to bindings. The model
 * also carries an active flag for the view and sends clicks to the navigator given at
 * construction.
 */
package nl.peldalio.tags;

import androidx.databinding.Bindable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.models.TGTag;
import nl.peldalio.viewmodel.TGBaseViewModel;

public class TGTagItemViewModel extends TGBaseViewModel {

    private final ITGCacheManager cacheManager;
    private final ITGTagNavigator navigator;
    private TGTag tag;
    private boolean active = false;

    public TGTagItemViewModel(ITGCacheManager cacheManager, ITGTagNavigator navigator) {
        this.cacheManager = cacheManager;
        this.navigator = navigator;
    }

    private void loadFollowedState(String name) {
        // Lookup failures become false, so the subscribe call with no error handler gets no error
        // from upstream.
        addDisposable(cacheManager.isFollowed(name)
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(false)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFollowed));
    }

    @Bindable
    public String getName() {
        return tag.getName();
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    @Bindable
    public boolean isFollowed() {
        return tag.getIsFollowed();
    }

    public void setActive(boolean active) {
        this.active = active;
        notifyPropertyChanged(1);
    }

    public void setFollowed(boolean followed) {
        tag.setIsFollowed(followed);
        notifyPropertyChanged(48);
    }

    public void setTag(TGTag tag) {
        this.tag = tag;
        // tag must not be null, because its name is read here at once, and getName and isFollowed
        // also dereference it.
        loadFollowedState(tag.getName());
    }

    public void tagClicked() {
        navigator.onTagClicked(tag);
    }

}
