/*
 * Builds the HTTP stack for the newspaper API. One OkHttpClient carries the authentication
 * interceptor and the timeouts. A default Retrofit on top of it serves NewspaperApi, and a second
 * Retrofit, qualified as fileRetrofit, serves TGFileApi. Both Retrofits use the base URL from the
 * settings flavor and parse JSON with the same Moshi instance. The file client is derived from the
 * base client with a cookie jar and a file interceptor added, so file requests pass the
 * authentication interceptor first and the file interceptor after it.
 */
package nl.peldalio.newspaper.di.modules

import android.content.Context

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import nl.peldalio.managers.TGUserPreferences
import nl.peldalio.newspaper.network.NewspaperApi
import nl.peldalio.newspaper.network.TGEmptyCookiePersistor
import nl.peldalio.newspaper.network.TGFileApi
import nl.peldalio.newspaper.network.TGNewspaperAuthenticationInterceptor
import nl.peldalio.newspaper.network.TGNewspaperFileInterceptor
import nl.peldalio.newspaper.network.UserSetCookieCache
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine
import nl.peldalio.settings.TGSettingsManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object TGNewspaperNetworkModule {

    @Provides
    @Singleton
    internal fun provideBaseOkHttpClient(context: Context, tgUserPreferences: TGUserPreferences, settingsManager: TGSettingsManager): OkHttpClient {
        // Connect and write give up after 10 seconds, while a slow response may take up to 30
        // seconds to read before the call fails.
        return OkHttpClient.Builder()
            .addInterceptor(TGNewspaperAuthenticationInterceptor(context, tgUserPreferences, settingsManager))
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("newspaperApiBaseUrl")
    internal fun provideBaseUrl(settingsManager: TGSettingsManager): String {
        return settingsManager.flavor.newspaperApiBaseUrl
    }

    @Provides
    @Singleton
    internal fun provideNewspaperApi(retrofit: Retrofit): NewspaperApi {
        return retrofit.create(NewspaperApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(@Named("newspaperApiBaseUrl") baseUrl: String, moshi: Moshi, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @Named("fileRetrofit")
    internal fun provideFileRetrofit(@Named("newspaperApiBaseUrl") baseUrl: String,
                                     moshi: Moshi,
                                     okHttpClient: OkHttpClient,
                                     issueStateMachine: TGNewspaperIssueStateMachine,
                                     tgUserPreferences: TGUserPreferences): Retrofit {

        // File requests get a cookie jar backed by the user preferences.
        val cookieCache = UserSetCookieCache(tgUserPreferences)
        val cookiePersistor: TGEmptyCookiePersistor = TGEmptyCookiePersistor()
        // Cookies set on file responses are kept in UserSetCookieCache, which is built on the user
        // preferences, and are sent back on later file requests.
        val cookieJar = PersistentCookieJar(cookieCache, cookiePersistor)

        // newBuilder keeps the base client's interceptors, timeouts and connection pool. The file
        // interceptor is therefore appended after the authentication interceptor and runs after
        // it, and the shared base client is left unchanged.
        val fileOkHttpClient = okHttpClient.newBuilder()
            .cookieJar(cookieJar)
            .addInterceptor(TGNewspaperFileInterceptor(issueStateMachine))
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(fileOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    internal fun provideTGFileApi(@Named("fileRetrofit") retrofit: Retrofit): TGFileApi {
        return retrofit.create(TGFileApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi {
        // Wrapped.ADAPTER_FACTORY lets values marked @Wrapped be read from inside an enclosing
        // JSON object, for both Retrofit instances.
        return Moshi.Builder()
            .add(Wrapped.ADAPTER_FACTORY)
            .build()
    }
}
