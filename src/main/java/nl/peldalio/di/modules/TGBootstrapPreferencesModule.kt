/*
 * Provides one TGBootstrapPreferences per module instance, caching it in a field after a
 * double-checked creation that locks on the module class.
 */
package nl.peldalio.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.managers.TGBootstrapPreferences

@Module
class TGBootstrapPreferencesModule {
    private var bootstrapPreferences: TGBootstrapPreferences? = null

    private fun getOrCreatePreferences(context: Context): TGBootstrapPreferences {
        // The unlocked check skips the lock once the value is cached, and the locked re-check
        // stops two threads from each constructing an instance.
        bootstrapPreferences ?: let {
            synchronized(TGBootstrapPreferencesModule::class) {
                bootstrapPreferences ?: TGBootstrapPreferences(context).also {
                    bootstrapPreferences = it
                }
            }
        }
        return bootstrapPreferences!!
    }

    @Provides
    @Singleton
    fun provideBootstrapPreferences(context: Context): TGBootstrapPreferences {
        return getOrCreatePreferences(context)
    }
}
