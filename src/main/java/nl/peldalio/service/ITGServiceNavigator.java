/*
 * Extends the base navigator with a callback that reports which service link option was clicked.
 */
package nl.peldalio.service;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGServiceNavigator extends ITGBaseNavigator {
    void serviceOptionClicked(TGServiceLink url);
}
