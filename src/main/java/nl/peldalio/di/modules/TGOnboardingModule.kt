/*
 * Provides a singleton TGOnboardingManager, built from the injected Context, to the whole
 * component.
 */
package nl.peldalio.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.managers.TGOnboardingManager

@Module
class TGOnboardingModule {
    @Provides
    @Singleton
    fun provideOnboardingManager(context: Context): TGOnboardingManager {
        return TGOnboardingManager(context)
    }
}
