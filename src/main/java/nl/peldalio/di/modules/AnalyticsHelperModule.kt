/*
 * Binds the app's TMGAnalyticsHelper as the AnalyticsHelper that the rest of the graph asks for.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.peldalio.analytics.TMGAnalyticsHelper

/**
 * The provider only returns its argument, so no wrapper is built and the singleton is that object
 * itself.
 */
@Module
@StabilityInferred(parameters = 1)
class AnalyticsHelperModule {
    /**
     * The velmevo modules track through the AnalyticsHelper interface, which TMGAnalyticsHelper
     * implements.
     */
    @Provides
    @Singleton
    fun provideAnalyticsHelper(tmgAnalyticsHelper: TMGAnalyticsHelper): AnalyticsHelper = tmgAnalyticsHelper
}
