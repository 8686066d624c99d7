/*
 * Callbacks raised when splash startup work completes, or fails with its error and a moreAvailable
 * flag.
 */
package nl.peldalio.splash;

import nl.peldalio.architecture.viewmodel.ITGBaseNavigator;

public interface ITGSplashNavigator extends ITGBaseNavigator {

    void bootstrapComplete();
    void bootstrapFailed(Throwable throwable, boolean moreAvailable);
}
