/*
 * Backs the tag screen: holds one TGTag and exposes its id, name and follow state as bindable
 * properties. When constructed it subscribes to the cached follow state and records a screen view.
 * updateTag flips the follow state through TGArticlesManager if the user is logged in, and
 * otherwise asks the ITGTagListNavigator to show the login wall. All Rx work runs on the io
 * scheduler and delivers results on the main thread, and each subscription is kept through
 * addDisposable.
 */
package nl.peldalio.tags;

import android.app.Application;
import android.content.res.Resources;

import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.api.TGArticlesManager;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.cache.ITGCacheManager;
import nl.peldalio.managers.SharedAnalyticsRepository;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.models.GlitrTrackingScreen;
import nl.peldalio.models.TGTag;

import timber.log.Timber;

public class TGTagViewModel extends TGBaseArchViewModel {
    @Inject
    TGArticlesManager mArticlesManager;
    @Inject
    ITGCacheManager mCacheManager;
    @Inject
    TGUserManager mUserManager;
    @Inject
    SharedAnalyticsRepository glitrApiHelper;
    @Inject
    public Resources mResources;


    private TGTag tag;

    /**
     * Carries the tag and navigator into the view model, because ViewModelProvider builds
     * instances only through a factory.
     */
    public static class Factory implements ViewModelProvider.Factory {

        private final TGTag tag;
        private final ITGTagListNavigator navigator;

        public Factory (TGTag tag, ITGTagListNavigator navigator) {
            this.tag = tag;
            this.navigator = navigator;
        }

        @Override
        public TGTagViewModel create (Class modelClass) {
            TGApplication application = TGApplication.getInstance();
            return new TGTagViewModel(application, tag, navigator);
        }
    }

    @Override
    protected void injectDagger () {
        TGApplication.component(TGApplication.getInstance().getApplicationContext() ).inject(this);
    }

    TGTagViewModel (Application application, TGTag tag, ITGTagListNavigator navigator) {
        super(application);
        this.tag = tag;
        setActiveNavigator(navigator);
        // The fields used below (mCacheManager, glitrApiHelper) must be set when super returns;
        // injectDagger is the only shown place that fills them.
        startViewModel();
        glitrApiHelper.trackScreen(GlitrTrackingScreen.TAG_OVERVIEW);
    }

    @Override
    public void startViewModel () {
        subscribeToFollowState();
    }

    private void subscribeToFollowState () {
        addDisposable(mCacheManager.isFollowed(tag.getName()).subscribeOn( Schedulers.io())
                    .observeOn( AndroidSchedulers.mainThread() )
                    .onErrorReturnItem( false )
                    .subscribe(
                        this::setFollowed2,
                        throwable -> setError( throwable)
                    )
                );
    }

    @Bindable
    public boolean getFollowed () {
        return tag.getIsFollowed();
    }


    /**
     * Writes the state into the shared tag object and notifies binding so getFollowed is read
     * again.
     */
    private void setFollowed2 (boolean desiredState) {
        Timber.d("setFollowed() called with: desiredState = [" + desiredState + "]");
        tag.setIsFollowed( desiredState );
        // 48 is the generated binding id of the "followed" property
        notifyPropertyChanged( 48 );
    }

    public void updateTag () {
        if (mUserManager.isLoggedInImmediate()) {
            // Example: a followed tag (true) gives desiredState false, so unfollow is requested.
            boolean desiredState = !tag.getIsFollowed();
            addDisposable(
                    mArticlesManager.updateTag(tag, desiredState)
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( tag -> {}, throwable -> setError( throwable ) )
            );
            // The local state flips at once, without waiting for the request; a failure only
            // reaches setError and leaves the flipped state in place.
            setFollowed2( desiredState );
        } else {
            // With no navigator set, a logged-out tap does nothing.
            if (getActiveNavigator() != null) {
                ((ITGTagListNavigator) getActiveNavigator()).notLoggedIn();
            }
        }
    }

    @Bindable
    public String getId () {
        return tag.getId();
    }

    @Bindable
    public String getName () {
        return tag.getName();
    }
}
