/*
 * Exposes the TGApplication passed to its constructor, and that application's Context, to the
 * graph.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import nl.peldalio.TGApplication

/**
 * The only module with state: it carries the application the graph is built for, so the
 * component builder needs an instance of it.
 */
@Module
@StabilityInferred(parameters = 0)
class TGContextModule(private val application: TGApplication) {
    /**
     * Unscoped, but it always reads the same application, so the Context injected from here is the
     * application context and not an activity's.
     */
    @Provides
    fun provideContext(): Context = application.applicationContext

    @Provides
    fun provideApplication(): TGApplication = application
}
