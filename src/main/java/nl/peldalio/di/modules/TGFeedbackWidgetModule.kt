/*
 * Builds the feedback widget manager from the application Context and the bootstrap.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.managers.TGFeedbackWidgetManager

/**
 * Requesting this manager forces the BootstrapDataSource singleton to be built first, since
 * getBootstrap is called while the manager is constructed.
 */
@Module
@StabilityInferred(parameters = 1)
class TGFeedbackWidgetModule {
    /**
     * The manager gets the bootstrap stored when it is first requested.
     */
    @Provides
    @Singleton
    fun provideFeedbackWidgetManager(
        context: Context,
        bootstrapDataSource: BootstrapDataSource
    ): TGFeedbackWidgetManager = TGFeedbackWidgetManager(context, bootstrapDataSource.getBootstrap())
}
