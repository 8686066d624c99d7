/*
 * Adds a close action to the login and register navigator and the base navigator.
 */
package nl.peldalio.onboarding;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGOnboardingNavigatorOld extends ITGLoginAndRegisterNavigatorOld, ITGBaseNavigator {
    /**
     * Dismiss the dialog fragment.
     */
    void close();
}
