/*
 * Error handler for tracking submits that logs the throwable through Timber.
 */
package nl.peldalio.analytics

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorConsumer: Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
