/*
 * Builds the HTTP stack for the newspaper API. The base URL comes from the flavor settings, and an
 * OkHttp client adds an authentication interceptor and timeouts. Retrofit combines these with a
 * Moshi converter and an RxJava2 call adapter to create ReceiptApi. The Named qualifiers keep this
 * client, Retrofit and URL apart from other bindings of the same types in the graph, and all of
 * them are singletons.
 */
package nl.velmevo.newspapernew.di.modules

import android.content.Context
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.newspapernew.network.NewspaperAuthenticationInterceptor
import nl.velmevo.newspapernew.network.ReceiptApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Network module for the new newspaper system, specifically for the new Newspaper API.
 */
@Module
object NewspaperNewNetworkModule {

    @Provides
    @Named("newNewspaperHttpClient")
    @Singleton
    internal fun provideBaseOkHttpClient(
        context: Context,
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
    ): OkHttpClient {
        // Connects and writes time out after 10 seconds and reads after 30; the interceptor runs
        // on every request sent through this client.
        return OkHttpClient.Builder()
            .addInterceptor(
                NewspaperAuthenticationInterceptor(
                    context,
                    applicationSettingsLocalDataSource
                )
            )
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi {
        // Wrapped.ADAPTER_FACTORY lets models annotated with Wrapped be read from a nested JSON
        // path instead of the top-level object.
        return Moshi.Builder()
            .add(Wrapped.ADAPTER_FACTORY)
            .build()
    }

    @Provides
    @Named("newRetrofit")
    @Singleton
    internal fun provideRetrofit(
        @Named("newNewspaperApiBaseUrl") baseUrl: String,
        moshi: Moshi,
        @Named("newNewspaperHttpClient") okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end with a slash, so the flavor value
        // must keep that form or building fails.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    @Provides
    @Singleton
    internal fun provideReceiptApi(@Named("newRetrofit") retrofit: Retrofit): ReceiptApi {
        return retrofit.create(ReceiptApi::class.java)
    }

    @Provides
    @Named("newNewspaperApiBaseUrl")
    @Singleton
    internal fun provideBaseUrl(applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource): String {
        return applicationSettingsLocalDataSource.getFlavor().newspaperApiBaseUrl
    }
}
