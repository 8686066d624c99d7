/*
 * Dagger module that builds one DataApiManager per component from the context, OkHttp client,
 * bootstrap manager, consent manager and advertising-id provider that the graph supplies.
 */
package nl.peldalio.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.consent.TGConsentManager
import nl.peldalio.managers.DataApiManager
import nl.peldalio.managers.TGBootstrapManager
import okhttp3.OkHttpClient

@Module
class DataApiManagerModule {
    /**
     * Singleton scope makes the component call this once and hand the same DataApiManager to every
     * injection point.
     */
    @Singleton
    @Provides
    fun provideDataApiManager(
        context: Context,
        okHttpClient: OkHttpClient,
        bootstrapManager: TGBootstrapManager,
        consentManager: TGConsentManager,
        advertisingIdProvider: TGAdvertisingIdProvider
    ): DataApiManager {
        return DataApiManager(
            context,
            okHttpClient,
            bootstrapManager,
            consentManager,
            advertisingIdProvider
        )
    }
}
