/*
 * Builds the newspaper network stack. One shared OkHttpClient carries an authentication
 * interceptor and timeouts. Two Retrofit instances are built on top of it, both using the same
 * base URL and Moshi: the unqualified one backs NewspaperApi, and the "fileRetrofit" one backs
 * FileApi. The file client is derived from the shared one and adds a cookie jar and a file
 * interceptor. Every provider is @Singleton, so each object is built once per component.
 */
package nl.velmevo.newspaper.di.modules

import android.content.Context

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.newspaper.network.EmptyCookiePersistor
import nl.velmevo.newspaper.network.FileApi
import nl.velmevo.newspaper.network.NewspaperApi
import nl.velmevo.newspapernew.network.NewspaperAuthenticationInterceptor
import nl.velmevo.newspaper.network.NewspaperFileInterceptor
import nl.velmevo.newspaper.network.UserSetCookieCache
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NewspaperNetworkModule {

    @Singleton
    @Named("newspaperHttpClient")
    @Provides
    internal fun provideBaseOkHttpClient(
        context: Context,
        userService: UserService,
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
    ): OkHttpClient {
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

    /**
     * Because the result is a singleton, the flavor's URL is read on first injection only, and
     * later flavor changes are not picked up by either Retrofit.
     */
    @Singleton
    @Provides
    @Named("newspaperApiBaseUrl")
    internal fun provideBaseUrl(
        applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource
    ): String = applicationSettingsLocalDataSource.getFlavor().newspaperApiBaseUrl

    @Singleton
    @Provides
    @Named("fileRetrofit")
    internal fun provideFileRetrofit(
        @Named("newspaperApiBaseUrl") baseUrl: String,
        moshi: Moshi,
        @Named("newspaperHttpClient") okHttpClient: OkHttpClient,
        stateMachine: NewspaperIssueStateMachine,
        userService: UserService
    ): Retrofit {
        // newBuilder keeps the shared client's interceptors and connection pool, so file requests
        // run the authentication interceptor first and then NewspaperFileInterceptor. The cookie
        // jar and the extra interceptor are added only to this derived client, and the shared
        // client stays unchanged.
        return okHttpClient.newBuilder()
            .cookieJar(PersistentCookieJar(UserSetCookieCache(userService), EmptyCookiePersistor()))
            .addInterceptor(NewspaperFileInterceptor(stateMachine))
            .build()
            .let {
                // Apart from the client, this Retrofit is set up the same way as provideRetrofit,
                // so both APIs parse JSON the same way and return RxJava2 types.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(it)
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
    }

    @Singleton
    @Provides
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Wrapped.ADAPTER_FACTORY)
        .build()

    /**
     * The parameter has no qualifier, so it receives the Retrofit from provideRetrofit, not the
     * file Retrofit with cookies.
     */
    @Singleton
    @Provides
    internal fun provideNewspaperApi(retrofit: Retrofit): NewspaperApi =
        retrofit.create(NewspaperApi::class.java)

    /**
     * This is the unqualified Retrofit, and its client has no cookie jar or file interceptor.
     */
    @Singleton
    @Provides
    internal fun provideRetrofit(
        @Named("newspaperApiBaseUrl") baseUrl: String,
        moshi: Moshi,
        @Named("newspaperHttpClient") okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * The "fileRetrofit" qualifier is required here: without it, FileApi would be built on the
     * plain Retrofit and would lose the cookie jar and the file interceptor.
     */
    @Singleton
    @Provides
    internal fun provideTGFileApi(@Named("fileRetrofit") retrofit: Retrofit): FileApi =
        retrofit.create(FileApi::class.java)
}
