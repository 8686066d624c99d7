/*
 * Navigator for a tag list, with one callback for a user who is not logged in.
 */
package nl.peldalio.tags;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGTagListNavigator extends ITGBaseNavigator {

	void notLoggedIn();
}
