/*
 * Wrappers that run a block and log any Exception through Timber instead of propagating it.
 */
package nl.peldalio.extensions

import timber.log.Timber

inline fun noOpException(block : () -> Unit) =
    try {
        block()
    } catch (exception: Exception) {
        Timber.e(exception)
    }

inline fun <T> safeInvoke(initial: () -> T, fallback: () -> T): T {
    return try {
        initial()
    } catch (exception: Exception) {
        Timber.e(exception)
        // The fallback itself runs without a guard.
        return fallback()
    }
}
