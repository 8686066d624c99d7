/*
 * Provides one TGSocialMediaManager per component, built from the injected context and the
 * OkHttpClient the graph supplies, and reused for every injection.
 */
package nl.peldalio.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.peldalio.managers.TGSocialMediaManager
import okhttp3.OkHttpClient

@Module
class TGSocialMediaToolsModule {

    @Singleton
    @Provides
    fun provideSocialMediaManager(
        context: Context,
        okHttpClient: OkHttpClient
    ): TGSocialMediaManager {
        return TGSocialMediaManager(context, okHttpClient)
    }
}
