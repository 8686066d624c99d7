/*
 * The handler is built on the first handler() call and reused afterwards; mainThread() allocates
 * nothing.
 */
package nl.peldalio.extensions

import android.os.Handler
import android.os.Looper

/**
 * The main thread and one handler posting to it, for runOnUiThread.
 */
object UiThreadHolder {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun mainThread(): Thread = Looper.getMainLooper().thread

    fun handler(): Handler = handler
}
