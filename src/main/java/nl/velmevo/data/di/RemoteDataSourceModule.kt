/*
 * Supplies singleton remote data sources: an article source built from the Apollo and OkHttp
 * clients, a push source, and Firebase Remote Config. The config gets a minimum fetch interval
 * before its defaults are set. When local settings are enabled, the defaults come from the cache
 * manager and no fetch is started. Otherwise the defaults come from the bundled XML, and a
 * fetch-and-activate runs whose completion only logs.
 */
package nl.velmevo.data.di

import com.apollographql.apollo.ApolloClient
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.velmevo.core.R
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.data.remote.datasource.ArticleDataSource
import nl.velmevo.data.remote.push.AirshipRemoteDataSource
import nl.velmevo.data.remote.push.AirshipRemoteDataSourceImpl
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
@Suppress("unused")
object RemoteDataSourceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideTagListDataSource(
        apolloClient: ApolloClient,
        okHttpClient: OkHttpClient
    ): ArticleDataSource {
        return ArticleDataSource(apolloClient, okHttpClient)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun providesAirshipRemoteDataSource(): AirshipRemoteDataSource {
        return AirshipRemoteDataSourceImpl()
    }


    @Provides
    @Singleton
    @JvmStatic
    fun providesFirebaseRemoteConfig(cacheManager: ITGCacheManager): FirebaseRemoteConfig {
        // The calls here are asynchronous and nothing waits on them, so the instance is returned
        // before its settings, defaults or fetched values are applied.
        Firebase.remoteConfig.also { remoteConfig ->
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600L  // once every 60 minutes
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            // With local settings enabled, cached values become the defaults and fetchAndActivate
            // is never called, so server values are not pulled here.
            when (cacheManager.localSettingsEnabled()) {
                true -> remoteConfig.setDefaultsAsync(cacheManager.getLocalSettings())
                false -> {
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_default_values)
                        .also { remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                            onRemoteConfigFetched(task)
                        } }
                }
            }

            return remoteConfig
        }
    }



    /**
     * The task's Boolean result is not read; success and failure log the same message.
     */
    fun onRemoteConfigFetched(it: Task<Boolean?>) {
        Timber.tag("Installations").d("Remote Config Fetch Complete")
    }


}
