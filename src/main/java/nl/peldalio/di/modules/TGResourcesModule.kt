/*
 * Provides Resources from whatever Context the graph binds; the provider is unscoped, so each
 * request reads context.resources again.
 */
package nl.peldalio.di.modules

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

@Module
@StabilityInferred(parameters = 1)
class TGResourcesModule {
    @Provides
    fun provideResources(context: Context): Resources = context.resources
}
