/*
 * Error handler that drops the throwable without logging or rethrowing it.
 */
package nl.peldalio.detail

object NoOpErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Intentionally empty body
    }
}
