/*
 * Logs a failed fast news fetch as an error, then swallows it.
 */
package nl.peldalio.detail

import timber.log.Timber

object FastNewsErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Unable to fetch fast news articles")
    }
}
