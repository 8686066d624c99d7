/*
 * Detects the soft keyboard being shown or hidden by listening to global layout passes on the
 * activity's root view. It compares the visible display frame with the root view height and
 * reports only changes of state. Shows are reported at once, and hides are posted 100 ms later on
 * one handler shared by all registrations. Registration returns a handle that removes the listener
 * and those pending posts.
 */
package nl.peldalio.search

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.Fragment

object KeyboardVisibilityEvent {

    /**
     * Bound to the looper of the thread that first touches this object, and shared by every
     * registration.
     */
    private val mainHandler: Handler = Handler()

    /**
     * Returns null when the content view is missing or is not a ViewGroup.
     */
    internal fun getActivityRoot(activity: Activity): View? {
        val content = activity.findViewById<View>(android.R.id.content)
        val parent = if (content is ViewGroup) {
            content
        } else {
            null
        }
        return parent?.getChildAt(0)
    }

    fun register(
        fragment: Fragment,
        onStateChanged: (isVisible: Boolean, keyboardHeightInPx: Int) -> Unit?
    ): IKeyboardEventsUnregister? {
        // A fragment not attached to an activity yields null and registers nothing.
        val activity = fragment.activity ?: return null
        val windowSoftInputMethod =
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        // The window must resize or pan for the keyboard, otherwise layout never changes; require
        // throws IllegalArgumentException in that case.
        require(windowSoftInputMethod != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) { "Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized" }
        val root = getActivityRoot(activity)
        val listener: ViewTreeObserver.OnGlobalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                var r = Rect()
                var isVisible = false
                override fun onGlobalLayout() {
                    // r will be populated with the coordinates of your view that area still visible.
                    root!!.getWindowVisibleDisplayFrame(r)
                    val display = Point()
                    activity.windowManager.defaultDisplay.getSize(display)
                    val screenHeight = root.rootView.height
                    val delt = screenHeight - r.height()
                    // Measured against the display size, not the root view, so it can differ from
                    // delt.
                    val keyboardHeight = display.y - r.bottom
                    // The keyboard counts as visible once it covers more than 15% of the root view
                    val visible = delt > screenHeight * 0.15
                    // Repeated layouts in the same state return early.
                    if (visible == isVisible) {
                        return
                    }
                    isVisible = visible
                    if (visible) onStateChanged(visible, keyboardHeight) else {
                        // Hiding is reported with a short delay
                        mainHandler.postDelayed({
                            onStateChanged(
                                visible,
                                keyboardHeight
                            )
                        }, 100)
                    }
                }
            }
        if (root != null) {
            root.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
        return KeyboardEventsUnregister(activity, listener)
    }

    internal fun removeCallbacks() {
        mainHandler.removeCallbacksAndMessages(null)
    }
}
