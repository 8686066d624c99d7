/*
 * Base for the older onboarding dialogs: it starts the native sign-in or sign-up screen and closes
 * once a user comes back authenticated. login and register launch that screen for request codes 1
 * and 2, using sign-in options and a token from the injected user manager. onActivityResult hands
 * the returned user to the host activity. userManager is set in onCreate, so login and register
 * rely on that having run.
 */
package nl.peldalio.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import nl.peldalio.ITGLoginDelegate;
import nl.peldalio.TGApplication;
import nl.peldalio.architecture.view.TGBaseLifeCycleDialogFragment;
import nl.peldalio.managers.TGUserManager;
import nl.lantabex.nativelogin.nativelogin.MijnMediaSignInActivity;
import nl.lantabex.nativelogin.nativelogin.RegisterNewUserActivity;
import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel;

public abstract class TGAbstractOnboardingFragmentOld extends TGBaseLifeCycleDialogFragment implements ITGOnboardingNavigatorOld {

    @Inject
    TGUserManager userManager;

    private void notifyDelegateLogin(AuthenticatedUserModel authenticatedUser) {
        // Skipped when the fragment is detached or the host is not an ITGLoginDelegate; the caller
        // still dismisses afterwards.
        if (getLifecycleActivity() != null && getLifecycleActivity() instanceof ITGLoginDelegate) {
            ((ITGLoginDelegate) getLifecycleActivity()).login(authenticatedUser);
        }
    }

    // region ITGOnboardingNavigatorOld
    /**
     * {@inheritDoc}
     */
    @Override
    public void close() {
        dismiss();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void login() {
        Intent signInIntent = MijnMediaSignInActivity.getSignInIntent(getContext(), userManager.getMijnMediaSingInOptions(), userManager.getTripleAToken());
        startActivityForResult(signInIntent, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void register() {
        Intent singUpIntent = RegisterNewUserActivity.getSignUpIntent(getContext(), userManager.getMijnMediaSingInOptions(), userManager.getTripleAToken());
        startActivityForResult(singUpIntent, 2);
    }
    // endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 = sign in, 2 = register
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                AuthenticatedUserModel authenticatedUser = (AuthenticatedUserModel) data.getParcelableExtra("user_parcelable_returnvalue");
                // A missing user extra leaves the dialog open and notifies nobody.
                if (authenticatedUser != null) {
                    notifyDelegateLogin(authenticatedUser);
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and resolves the component from the host activity.
        TGApplication.component(getLifecycleActivity()).inject(this);
    }
}
