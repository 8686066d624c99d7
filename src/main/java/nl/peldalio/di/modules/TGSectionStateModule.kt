/*
 * Dagger module creating one TGSectionStateManager per component. The provider has no
 * dependencies, so the manager is built with its no-argument constructor on first request.
 */
package nl.peldalio.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.managers.TGSectionStateManager

@Module
@StabilityInferred(parameters = 1)
class TGSectionStateModule {
    /**
     * One section state for the whole app, shared by the main tabs and the section grids.
     */
    @Provides
    @Singleton
    fun provideTGSingleton(): TGSectionStateManager = TGSectionStateManager()
}
