/*
 * Holds the onboarding page list and the index of the page on screen, and the activity and every
 * page fragment share this one instance. On construction startViewModel builds the pages and
 * publishes the list through pageLiveData. After that, setCurrentIndex moves the index and
 * notifies data binding so bound views read the new page. The button handlers forward to the
 * active navigator only when it implements ITGOnboardingNavigator, so taps are dropped when no
 * such navigator is attached. Factory exists to pass the skip flag into the constructor.
 */
package nl.peldalio.onboarding_new;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.peldalio.R;
import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.managers.TGUserManager;
import nl.peldalio.onboarding_new.model.PageData;
import nl.peldalio.onboarding_new.model.TGOnboardingImagePageData;
import nl.peldalio.onboarding_new.model.TGOnboardingPageType;
import nl.peldalio.onboarding_new.model.TGOnboardingPermissionPageData;
import nl.peldalio.onboarding_new.model.TGPermissionType;
import nl.peldalio.onboarding_new.pages.ITGOnboardingNavigator;

public class TGOnboardingViewModel extends TGBaseArchViewModel {

    /**
     * Built by createPages and never cleared; pageLiveData publishes this same list object, so
     * position i here is position i for observers.
     */
    private List<PageData> pages = new ArrayList<>();
    /**
     * Starts at 0, the first page. It is not bounds-checked, so the getters below throw
     * IndexOutOfBoundsException if it is set outside 0..pages.size()-1.
     */
    private int currentIndex;
    private final MutableLiveData<List<PageData>> pageLiveData = new MutableLiveData<>();
    @Inject
    TGUserManager userManager;
    /**
     * When true the location permission page is left out, so the list has four pages instead of
     * five.
     */
    private boolean skipPermissionPage = false;

    /**
     * The flag is stored before startViewModel because createPages reads it; with the two lines
     * swapped it would still hold its false initializer and the permission page would always be
     * built.
     */
    public TGOnboardingViewModel(Application application, boolean skipPermissionPage) {
        super(application);
        this.skipPermissionPage = skipPermissionPage;
        startViewModel();
    }

    /**
     * Appends pages in display order: the optional permission page, then four skippable image
     * pages. For example, the comments page is index 1 with skipPermissionPage false and index 0
     * with it true. Nothing is cleared first, so a second call appends another set. userManager is
     * dereferenced here, so it must already be injected when startViewModel runs.
     */
    private void createPages() {
        if (!skipPermissionPage) {
            // The permission page is not skippable and carries LOCATION, the type
            // onPermissionContinue later hands to the navigator.
            TGOnboardingPermissionPageData permissionPageData = new TGOnboardingPermissionPageData(TGOnboardingPageType.PERMISSION, false, TGPermissionType.LOCATION, R.drawable.location_symbol, R.string.location_title, R.string.location_body, 0.685279f);
            // NONE here, in place of the ALL default from PageData.
            permissionPageData.setDesiredSwipeDirect(SwipeDirection.NONE);
            pages.add(permissionPageData);
        }

        TGOnboardingImagePageData pageData = new TGOnboardingImagePageData(TGOnboardingPageType.IMAGE, true, R.drawable.peldalio_comment_symbol, R.string.onboarding_comments_title);
        // Only the first image page gets RIGHT; the other three keep ALL.
        pageData.setDesiredSwipeDirect(SwipeDirection.RIGHT);
        pages.add(pageData);
        pages.add(new TGOnboardingImagePageData(TGOnboardingPageType.IMAGE, true, R.drawable.peldalio_extra_symbol, R.string.onboarding_extra_title));
        pages.add(new TGOnboardingImagePageData(TGOnboardingPageType.IMAGE, true, R.drawable.peldalio_follow_symbol, R.string.onboarding_follow_title));
        pages.add(new TGOnboardingImagePageData(TGOnboardingPageType.IMAGE, true, R.drawable.peldalio_save_symbol, R.string.onboarding_save_title));

        userManager.isLoggedInImmediate();

        // setValue must run on the main thread, so the view model has to be constructed there.
        pageLiveData.setValue(pages);
    }

    /*
    Public API
     */

    void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // The index is assigned before these three property notifications, so bound views that
        // re-read the page getters see the new page rather than the old one.
        notifyPropertyChanged(26);
        notifyPropertyChanged(64);
        notifyPropertyChanged(27);
    }

    /**
     * False on the permission page and true on the image pages, as set in createPages.
     */
    @Bindable
    public boolean isCurrentPageSkippable(){
        return pages.get(currentIndex).isSkippable();
    }
    /**
     * With five pages only index 4 is last; with the permission page skipped, index 3 is.
     */
    @Bindable
    public boolean isLastPage() {
        return currentIndex == pages.size() - 1;
    }

    /**
     * Throws for an out-of-range index rather than returning null.
     */
    @Bindable
    public PageData getCurrentPage() {
        return pages.get(currentIndex);
    }

    @Override
    protected void injectDagger() {
        // Fills the @Inject userManager field through the application component.
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    /*
    User interaction
     */

    public void onPermissionContinue() {
        // Forwards the current page's permission type only if that page is a permission page; on
        // image pages the tap is ignored.
        ITGBaseNavigator navigator = getActiveNavigator();
        if (navigator != null && (navigator instanceof ITGOnboardingNavigator)) {
            PageData pageData = getCurrentPage();
            if (pageData != null) {
                if ((pageData instanceof TGOnboardingPermissionPageData)) {
                    ((ITGOnboardingNavigator) navigator).onPermissionContinue(((TGOnboardingPermissionPageData) pageData).getTargetPermissionType());
                }
            }
        }
    }

    public void onSkip() {
        // Like onCreateAccount and onLogin, this does nothing unless the active navigator is an
        // ITGOnboardingNavigator.
        ITGBaseNavigator navigator = getActiveNavigator();
        if (navigator != null && (navigator instanceof ITGOnboardingNavigator)) {
            ((ITGOnboardingNavigator) getActiveNavigator()).onSkip();
        }
    }

    public void onCreateAccount() {
        ITGBaseNavigator navigator = getActiveNavigator();
        if (navigator != null && (navigator instanceof ITGOnboardingNavigator)) {
            ((ITGOnboardingNavigator) getActiveNavigator()).onCreateAccount();
        }
    }

    public void onLogin() {
        ITGBaseNavigator navigator = getActiveNavigator();
        if (navigator != null && (navigator instanceof ITGOnboardingNavigator)) {
            ((ITGOnboardingNavigator) getActiveNavigator()).onLogin();
        }
    }

    /*
    View model lifecycle
     */

    @Override
    public void startViewModel() {
        createPages();
    }

    public LiveData<List<PageData>> getPageLiveData() {
        // Returns the same list object as pages, set once in createPages.
        return pageLiveData;
    }

    /*
    Factory
     */

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private boolean skipPermissionPage;

        public Factory(boolean skipPermissionPage) {
            this.skipPermissionPage = skipPermissionPage;
        }

        /**
         * modelClass is not consulted and every request yields a TGOnboardingViewModel, so asking
         * for another class fails at the caller's cast.
         */
        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new TGOnboardingViewModel(TGApplication.getInstance(), skipPermissionPage);
        }
    }

}
