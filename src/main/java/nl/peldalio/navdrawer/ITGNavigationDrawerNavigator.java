/*
 * Callbacks the drawer view model uses to start login or registration, or to open the screen for a
 * chosen entry.
 */
package nl.peldalio.navdrawer;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGNavigationDrawerNavigator  extends ITGBaseNavigator {
    void onStartLoginActivity();
    void onStartRegisterActivity();
    void onNavigateToItem(TGDrawerMenuItemType type);
}
