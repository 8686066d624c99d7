/*
 * Holds an activity and a layout listener only weakly, so the handle does not keep them alive;
 * unregister cancels pending delayed keyboard callbacks and detaches the listener from the
 * activity's root view.
 */
package nl.peldalio.search

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class KeyboardEventsUnregister(activity: Activity, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) : IKeyboardEventsUnregister {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val listenerRef = WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity = activityRef.get()
        val globalListener = listenerRef.get()
        if (activity != null && globalListener != null) {
            val activityRoot = KeyboardVisibilityEvent.getActivityRoot(activity)

            // This clears every pending callback on the shared handler, including those posted for
            // other registrations.
            KeyboardVisibilityEvent.removeCallbacks()

            if (activityRoot != null) {
                activityRoot.viewTreeObserver?.removeOnGlobalLayoutListener(globalListener)
            }
        }
        // References are cleared in every case, so a second call does nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}
