/*
 * Builds the app's ApolloClient and NetworkManager. The Apollo client takes its server URL from
 * the bootstrap and sends requests through the Apollo-named OkHttpClient from
 * TGOkHttpClientModule. It keeps a size-bounded normalized cache, and it runs on an injected
 * executor when one is supplied.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.fetcher.ApolloResponseFetchers

import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService

import javax.inject.Named
import javax.inject.Singleton

import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.managers.NetworkManager
import nl.peldalio.managers.NetworkManagerImpl

import okhttp3.OkHttpClient

@Module
@StabilityInferred(parameters = 1)
class TGNetworkModule {

    /**
     * The GraphQL URL comes from the bootstrap stored when the client is first requested. Responses
     * are kept in an in-memory normalized cache (cleared by TGArticlesManager on login changes);
     * a query asks the network unless its caller chooses the cache (`useCache`: CACHE_FIRST).
     */
    @Provides
    @Singleton
    fun provideApolloClient(
        bootstrapDataSource: BootstrapDataSource,
        @Named(TGOkHttpClientModule.APOLLO) okHttpClient: OkHttpClient,
        executorService: ExecutorService?
    ): ApolloClient {
        // executorService is nullable: when the graph supplies null, dispatcher is never called
        // and Apollo keeps its own executor. The URL read here is fixed for the life of this
        // singleton client.
        return ApolloClient.builder()
            .serverUrl(bootstrapDataSource.getBootstrap().settings.urls.graphQL)
            .okHttpClient(okHttpClient)
            .normalizedCache(
                LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE_BYTES).build())
            )
            .defaultResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .apply { executorService?.let { dispatcher(it) } }
            .build()
    }

    @Provides
    @Singleton
    fun provideNetworkManager(context: Context): NetworkManager {
        // A single NetworkManagerImpl, built on the application Context, serves the whole
        // component.
        return NetworkManagerImpl(context)
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the LRU limit beyond which the least recently used
         * cached records are evicted.
         */
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
