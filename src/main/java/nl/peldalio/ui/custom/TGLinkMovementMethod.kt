/*
 * Wraps the framework's link touch handling. An ActivityNotFoundException raised while a tapped
 * link is opened is logged as a warning, and the touch is reported handled by returning true.
 * Every other result passes through unchanged.
 */
package nl.peldalio.ui.custom

import android.content.ActivityNotFoundException
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import timber.log.Timber

/**
 * A LinkMovementMethod that does not crash on a link no installed app can open; the tap is logged and dropped.
 */
class TGLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean =
        try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app for link")
            true
        }
}
