/*
 * Callbacks that the onboarding view model forwards button taps to; onPermissionContinue receives
 * the permission type of the current permission page.
 */
package nl.peldalio.onboarding_new.pages;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;
import nl.peldalio.onboarding_new.model.TGPermissionType;

public interface ITGOnboardingNavigator extends ITGBaseNavigator {
    void onPermissionContinue(TGPermissionType permissionType);
    void onSkip();
    void onCreateAccount();
    void onLogin();
}
