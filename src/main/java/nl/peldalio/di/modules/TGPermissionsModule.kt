/*
 * Provides the location and permission managers from the graph's Context. The location manager is
 * built once per component and shared. The permission manager is unscoped, so every injection
 * builds a new one.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.managers.TGLocationManager
import nl.peldalio.managers.TGPermissionManager

@Module
@StabilityInferred(parameters = 1)
class TGPermissionsModule {
    @Provides
    @Singleton
    fun getLocationManager(context: Context): TGLocationManager = TGLocationManager(context)

    @Provides
    fun getPermissionsManager(context: Context): TGPermissionManager = TGPermissionManager(context)
}
