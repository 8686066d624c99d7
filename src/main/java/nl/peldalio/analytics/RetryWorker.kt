package nl.peldalio.analytics

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Base worker class that retries a limited number of times.
 */
abstract class RetryWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * The amount of run attempts after which [retry] gives up.
     * Default attempts is 3. Override in subclass to change the count.
     */
    open val retryAttempts = 3

    /**
     * Returns if the current run attempt is under [retryAttempts].
     * @return either [Result.retry] or [Result.failure] depending on [retryAttempts]
     */
    fun retry() = if (runAttemptCount < retryAttempts) Result.retry() else Result.failure()

    /**
     * Returns [Result.success]
     * @return a success [Result]
     */
    fun complete() = Result.success()

    /**
     * Returns [Result.failure]
     * @return a failed [Result]
     */
    fun fail() = Result.failure()
}
