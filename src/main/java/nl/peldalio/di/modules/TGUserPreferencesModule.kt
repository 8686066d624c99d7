/*
 * Provides one TGUserPreferences per component. It is built from the graph's Context on first
 * request and then shared by every later injection.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.managers.user.TGUserPreferences

@Module
@StabilityInferred(parameters = 1)
class TGUserPreferencesModule {
    @Provides
    @Singleton
    fun provideUserPreferences(context: Context): TGUserPreferences = TGUserPreferences(context)
}
