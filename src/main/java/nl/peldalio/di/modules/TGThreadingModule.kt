/*
 * Provides nullable threading hooks that both return null, so anything requesting ExecutorService?
 * or Dispatcher? receives null and must handle that case.
 */
package nl.peldalio.di.modules

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService

import okhttp3.Dispatcher

@Module
@VisibleForTesting
@StabilityInferred(parameters = 1)
class TGThreadingModule {
    /**
     * Unscoped, so every injection calls this method again; the Kotlin nullable return type is
     * what allows Dagger to accept a null result.
     */
    @Provides
    internal fun provideExecutorService(): ExecutorService? {
        return null // No custom executor is provided
    }

    @Provides
    internal fun provideOkHttpDispatcher(executor: ExecutorService?): Dispatcher? {
        return null // No custom dispatcher is provided
    }
}
