/*
 * Selects the Google implementations of the advertising id provider and of the ad custom params
 * interceptor.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.peldalio.ads.GoogleAdCustomParamsInterceptor
import nl.peldalio.ads.GoogleAdvertisingIdProvider
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdvertisingIdProvider

/**
 * Google flavour: the advertising id comes from Play services.
 */
@Module
@StabilityInferred(parameters = 1)
class TGAdvertisingModule {
    /**
     * Scoped, so a single GoogleAdvertisingIdProvider holds the application Context for the life
     * of the component.
     */
    @Provides
    @Singleton
    fun provideAdvertisingIdProvider(context: Context): TGAdvertisingIdProvider = GoogleAdvertisingIdProvider(context)

    /**
     * Unscoped, yet it returns the Kotlin object GoogleAdCustomParamsInterceptor itself, so every
     * request receives that one instance.
     */
    @Provides
    fun provideAdCustomParamsInterceptor(context: Context): TGAdCustomParamsInterceptor = GoogleAdCustomParamsInterceptor
}
