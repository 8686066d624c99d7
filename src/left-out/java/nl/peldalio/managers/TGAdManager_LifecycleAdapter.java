/*
 * Lifecycle adapter that routes resume, pause and destroy events to the matching ad manager
 * methods. Every other event, and the on-any pass, does nothing. When a MethodCallsLogger is
 * supplied, a method runs only if the logger approves the call, which the lifecycle library uses
 * to avoid repeat calls for one event.
 */
package nl.peldalio.managers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TGAdManager_LifecycleAdapter implements GeneratedAdapter {

    final TGAdManager adManager;

    TGAdManager_LifecycleAdapter(TGAdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ad manager has no on-any handlers, so the on-any pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A null logger means every matching event calls straight through.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.adManager.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.adManager.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.adManager.onDestroy();
            }
            return;
        }
    }
}
