/*
 * Dagger module that builds the singleton PeldalioTracker through the create extension, passing
 * fixed values plus device details read when the tracker is first requested.
 */
package nl.peldalio.di.modules

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.TGApplication
import nl.peldalio.glitr.PeldalioTracker
import nl.peldalio.glitr.create
import nl.peldalio.glitr.model.AppEnvironment
import nl.peldalio.glitr.model.DeviceType
import nl.peldalio.managers.TGUserManager

@Module
class GlittrApiModule {
    @Singleton
    @Provides
    fun providePeldalioTracker(context: Context, userManager: TGUserManager): PeldalioTracker {
        // Device type is decided once here by TGApplication.isTablet(), and the uuid is read from
        // TGUserManager only at this first build.
        return PeldalioTracker.create(
            context,
            "6.6.2",
            Build.MODEL,
            Build.VERSION.RELEASE,
            if (TGApplication.isTablet()) DeviceType.TABLET else DeviceType.PHONE,
            userManager.uuid,
            AppEnvironment.PROD,
            true
        )
    }
}
