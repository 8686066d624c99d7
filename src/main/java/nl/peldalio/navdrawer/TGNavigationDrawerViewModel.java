/*
 * Holds the state behind the navigation drawer: its menu entries, the selected entry, the login
 * state, the user name and picture, and the night mode switch. Bindable getters feed data binding,
 * and the setters call notifyPropertyChanged so bound views refresh. Click handlers change the
 * selection or settings and then forward to the active ITGNavigationDrawerNavigator. User data
 * comes from three TGUserManager streams subscribed in startViewModel, and the nested Factory
 * builds the model with its first menu items and selection.
 */
package nl.peldalio.navdrawer;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.managers.TGBootstrapManager;
import nl.peldalio.managers.TGUserManager;
import nl.velmevo.domain.settings.TGSettingsManager;
import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;

public class TGNavigationDrawerViewModel extends TGBaseArchViewModel {

    public static final int LOGIN = 1;

    public static final int REGISTER = 2;

    @Inject
    public Resources mResources;

    @Inject
    public TGBootstrapManager mBootstrapManager;

    @Inject
    public TGSettingsManager mSettingsManager;

    @Inject
    public TGUserManager mUserManager;

    /**
     * Final list that addMenuItems fills; getMenuItems returns this same list, so bound views also
     * see entries appended later.
     */
    private final List<TGNavigationDrawerMenuItem> menuItems = new ArrayList<>();

    private TGDrawerMenuItemType selectedItemType = TGDrawerMenuItemType.NIEUWS;

    private boolean loggedIn;

    private String userName;

    private String userImageUrl;

    /**
     * Menu items and the selection are set before startViewModel subscribes, and startViewModel
     * needs mUserManager to be injected by the time the constructor reaches it.
     */
    public TGNavigationDrawerViewModel(Application application, @NonNull List<TGNavigationDrawerMenuItem> menuItems, TGDrawerMenuItemType selectedItemType) {
        super(application);
        addMenuItems(menuItems);
        setSelectedItemType(selectedItemType);
        startViewModel();
    }

    private void setSelectedItemType(TGDrawerMenuItemType type) {
        selectedItemType = type;
        notifyPropertyChanged(107); // selectedItemType
    }

    private void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        notifyPropertyChanged(71); // loggedIn
    }

    /**
     * Appends rather than replaces, so passing the same entries twice lists them twice.
     */
    public void addMenuItems(List<TGNavigationDrawerMenuItem> menuItems) {
        this.menuItems.addAll(menuItems);
        notifyPropertyChanged(76); // menuItems
    }

    @Bindable
    public List<TGNavigationDrawerMenuItem> getMenuItems() {
        return menuItems;
    }

    @Bindable
    public int getNightModeFeatureVisibility() {
        // Reads the night mode feature flag from the bootstrap settings and gives VISIBLE when the
        // flag is on and GONE when it is off.
        return mBootstrapManager.getBootstrap().getSettings().getFeatures().isNightMode() ? View.VISIBLE : View.GONE;
    }

    /**
     * The profile picture is currently always selected and does not change.
     * @return always true
     */
    @Bindable
    public boolean getProfilePictureSelected() {
        return true;
    }

    @Bindable
    public TGDrawerMenuItemType getSelectedItemType() {
        return selectedItemType;
    }

    @Bindable
    public String getUserImageUrl() {
        return userImageUrl;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Override
    protected void injectDagger() {
        TGApplication.component(TGApplication.getInstance().getApplicationContext()).inject(this);
    }

    @Bindable
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isNightModeEnabled() {
        return mSettingsManager.isNightModeEnabled();
    }

    public void onItemSelected(View view) {
        // A null navigator skips the whole handler, including the selection change.
        final ITGNavigationDrawerNavigator navigator = (ITGNavigationDrawerNavigator) getActiveNavigator();
        if (navigator != null) {
            // Each menu view carries its TGDrawerMenuItemType as its tag, and a view without a tag
            // is ignored. The selection changes before navigation, so the highlight matches the
            // target.
            final TGDrawerMenuItemType newMenuItem = (TGDrawerMenuItemType) view.getTag();
            if (newMenuItem == null) {
                return;
            }
            setSelectedItemType(newMenuItem);
            navigator.onNavigateToItem(newMenuItem);
        }
    }

    public void onLoginClicked() {
        ITGNavigationDrawerNavigator navigator = (ITGNavigationDrawerNavigator) getActiveNavigator();
        if( navigator != null) {
            mUserManager.loginUser(navigator);
        }
    }

    public void onNightModeClicked() {
        // Flips the stored setting, so true becomes false, and then tells bindings that
        // nightModeEnabled changed.
        final boolean currentMode = mSettingsManager.isNightModeEnabled();
        mSettingsManager.setNightModeEnabled(!currentMode);
        notifyPropertyChanged(81); // nightModeEnabled
    }

    public void onProfilePictureSelected() {
        // make sure to notify changed ... as the picture is always selected.
        notifyPropertyChanged(97); // profilePictureSelected
        // Unlike in onItemSelected, the selection moves to PROFILE even when no navigator is
        // attached.
        setSelectedItemType(TGDrawerMenuItemType.PROFILE);
        final ITGNavigationDrawerNavigator navigator = (ITGNavigationDrawerNavigator) getActiveNavigator();
        // The navigator is checked here, as in the other click handlers.
        if (navigator != null) {
            navigator.onNavigateToItem(TGDrawerMenuItemType.PROFILE);
        }
    }

    public void onSettingsClicked() {
        selectedItemType = TGDrawerMenuItemType.SETTINGS;
        final ITGNavigationDrawerNavigator navigator = (ITGNavigationDrawerNavigator) getActiveNavigator();

        if (navigator != null) {
            navigator.onNavigateToItem(TGDrawerMenuItemType.SETTINGS);
        }
    }

    public void onSubscribeClicked() {
        ITGNavigationDrawerNavigator navigator = (ITGNavigationDrawerNavigator) getActiveNavigator();
        if( navigator != null) {
            mUserManager.registerUser(navigator);
        }
    }

    public void setUser(AuthenticatedUserModel userModel) {
        // Forwards to TGUserManager only; the loggedIn, userName and userImageUrl fields of this
        // model change only through the subscriptions in startViewModel.
        mUserManager.setUser(userModel);
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
        notifyPropertyChanged(133); // userImageUrl
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(134); // userName
    }

    @Override
    public void startViewModel() {
        // Each subscription is registered with addDisposable and sends errors to setError, and
        // values arrive through the setters, which notify bound views.
        addDisposable(mUserManager.getLoggedInState().subscribe(this::setLoggedIn, this::setError));
        addDisposable(mUserManager.getUserName().subscribe(this::setUserName, this::setError));
        addDisposable(mUserManager.getUserImageUrl().subscribe(this::setUserImageUrl, this::setError));
    }

    /**
     * Carries the constructor arguments, since NewInstanceFactory by itself can only call a
     * no-argument constructor.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private List<TGNavigationDrawerMenuItem> menuItems;
        private TGDrawerMenuItemType selectedItemType;
        public Factory(@NonNull List<TGNavigationDrawerMenuItem> menuItems, TGDrawerMenuItemType selectedItemType) {
            this.menuItems = menuItems;
            this.selectedItemType = selectedItemType;
        }
        @NonNull
        @Override
        public  <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // noinspection unchecked
            TGApplication application = TGApplication.getInstance();

            // modelClass is ignored: this factory builds a TGNavigationDrawerViewModel for any
            // request, so the unchecked cast fails at the caller if another type was asked for.
            final TGNavigationDrawerViewModel viewModel = new TGNavigationDrawerViewModel(application, menuItems, selectedItemType);

            return (T) viewModel;
        }
    }
}
