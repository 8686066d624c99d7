/*
 * Builds the two OkHttpClients the app uses. Both have 30-second connect and read timeouts and the
 * user agent interceptor, and they can share one injected Dispatcher. The unnamed client serves
 * REST calls. The client qualified with APOLLO feeds the ApolloClient in TGNetworkModule, and it
 * adds TGPostToGetInterceptor when the bootstrap asks for it.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.api.TGPostToGetInterceptor
import nl.peldalio.api.TGUserAgentInterceptor

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

@Module
@StabilityInferred(parameters = 1)
class TGOkHttpClientModule {

    /**
     * A singleton, so both clients add the very same interceptor instance.
     */
    @Provides
    @Singleton
    fun provideUserAgentInterceptor(context: Context): TGUserAgentInterceptor {
        return TGUserAgentInterceptor(context)
    }

    /**
     * The shared client for REST calls (bootstrap, geo-IP, ...). The dispatcher is null unless the
     * threading module supplies one; OkHttp then uses its own.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(dispatcher: Dispatcher?, interceptor: TGUserAgentInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .apply { dispatcher?.let { dispatcher(it) } }
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    /**
     * The client for the GraphQL content API. With the bootstrap feature apolloGet, queries go out
     * as persisted-query GET requests (see TGPostToGetInterceptor); the flag is read when the
     * client is first built.
     */
    @Provides
    @Singleton
    @Named(APOLLO)
    fun provideApolloOkHttpClient(
        dispatcher: Dispatcher?,
        bootstrapDataSource: BootstrapDataSource,
        userAgentInterceptor: TGUserAgentInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .apply { dispatcher?.let { dispatcher(it) } }
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
            .apply {
                // Reading the bootstrap here ties this client to BootstrapDataSource, which in
                // turn uses the unnamed client, so the unnamed client must never depend on this
                // one.
                if (bootstrapDataSource.getBootstrap().settings.features.apolloGet) {
                    addInterceptor(TGPostToGetInterceptor())
                }
            }
            .build()
    }

    companion object {
        /**
         * The qualifier string shared with the Named parameter in TGNetworkModule; both sides read
         * this constant, so changing it here keeps them matched.
         */
        const val APOLLO = "apollo"
        /**
         * Applied to connect and to read separately, so a request can wait up to 30 s to connect
         * and then up to another 30 s between reads.
         */
        private const val TIMEOUT_SECONDS = 30L
    }
}
