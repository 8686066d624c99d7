package nl.peldalio.extensions

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

/**
 * Lazily initialized Android context instances like Views can be accessed after their creation
 * hence no thread-safety is required.
 */
inline fun <T> lazyAndroid(noinline initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Runs the action on the UI Thread of the system, directly if already on it.
 */
fun runOnUiThread(action: () -> Unit) {
    // Runs synchronously when already on the main thread. Otherwise it is queued and run later, so
    // the caller does not wait.
    if (UiThreadHolder.mainThread() == Thread.currentThread()) {
        action()
    } else {
        UiThreadHolder.handler().apply {
            post { action() }
        }
    }
}
