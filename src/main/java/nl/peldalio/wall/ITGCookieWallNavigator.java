/*
 * Navigator contract for the cookie wall, adding a single dismiss action to the base navigator.
 */
package nl.peldalio.wall;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGCookieWallNavigator extends ITGBaseNavigator {

    void dismiss();
}
