/*
 * Binds ITGInterstitialManager to a single TGInterstitialManager built on the application Context.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.detail.ITGInterstitialManager
import nl.peldalio.detail.TGInterstitialManager

@Module
@StabilityInferred(parameters = 1)
class TGInterstitialManagerModule {
    /**
     * Callers depend only on the interface, so swapping the implementation means changing this one
     * line.
     */
    @Provides
    @Singleton
    fun provideInterstitialManager(context: Context): ITGInterstitialManager = TGInterstitialManager(context)
}
