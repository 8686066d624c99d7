/*
 * View model behind the login wall. It holds the TGNeedToLogin reason, exposes it as a bindable
 * property, and forwards login and register actions to the active navigator. Its Factory supplies
 * the reason as a constructor argument, which the view model provider cannot pass by itself.
 */
package nl.peldalio.wall;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.ViewModelProvider;

import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel;
import nl.peldalio.onboarding.ITGOnboardingNavigatorOld;

public class TGLoginWallViewModel extends TGBaseArchViewModel {

    private final TGNeedToLogin needToLogin;

    public TGLoginWallViewModel(@NonNull Application application, TGNeedToLogin needToLogin) {
        super(application);
        this.needToLogin = needToLogin;
        // data binding id of the needToLogin property
        notifyPropertyChanged(80);
    }

    @Override
    public void startViewModel() {
    }

    @Bindable
    public TGNeedToLogin getNeedToLogin() {
        return this.needToLogin;
    }

    @Override
    protected void injectDagger() {

    }

    /**
     * Does nothing without an active navigator. Otherwise it casts the navigator to
     * ITGOnboardingNavigatorOld, so a navigator set on this view model must implement that
     * interface or the cast throws; register behaves the same way.
     */
    public void login() {
        if (getActiveNavigator() != null) {
            ((ITGOnboardingNavigatorOld) getActiveNavigator()).login();
        }
    }

    public void register() {
        if (getActiveNavigator() != null) {
            ((ITGOnboardingNavigatorOld) getActiveNavigator()).register();
        }
    }

    public static class Factory implements ViewModelProvider.Factory {

        private final TGNeedToLogin needToLogin;

        public Factory(TGNeedToLogin needToLogin) {
            this.needToLogin = needToLogin;
        }


        @NonNull
        @Override
        public TGLoginWallViewModel create(@NonNull Class modelClass) {
            // Ignores modelClass and always builds a TGLoginWallViewModel from the application
            // singleton and the stored reason.
            return new TGLoginWallViewModel(TGApplication.getInstance(), this.needToLogin);
        }
    }
}
