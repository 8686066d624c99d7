/*
 * Passes two lifecycle events of an owner on to an OfflineSnackbar. ON_CREATE calls create(),
 * ON_DESTROY calls destroy(), and every other event does nothing.
 */
package nl.peldalio.ui.custom;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OfflineSnackbar_LifecycleAdapter implements GeneratedAdapter {
    final OfflineSnackbar snackbar;

    OfflineSnackbar_LifecycleAdapter(OfflineSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass returns at once, so only the specific ON_CREATE and ON_DESTROY events
        // reach the snackbar.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is given, it must approve the call first, so the same method is not
            // run twice for one event; without a logger the call always happens.
            if (!hasLogger || logger.approveCall("create", 1)) {
                snackbar.create();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                snackbar.destroy();
            }
            return;
        }
    }
}
