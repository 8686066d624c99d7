/*
 * Sets up a Koin module that provides the app's networking, JSON parsing, repositories and player
 * view model. The OkHttp client feeds a single Retrofit instance, which converts with the shared
 * Moshi instance and returns RxJava3 types. All three API interfaces are created from that
 * Retrofit. Koin resolves each get() by type when an instance is first requested, so the order of
 * declarations inside the module does not matter.
 */
package com.dratarel.agno.agnoplayer.di

import android.content.Context
import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.CustomLiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.CustomSourceDetails
import com.dratarel.agno.agnoplayer.data.model.LicenseLocalStorage
import com.dratarel.agno.agnoplayer.data.model.LiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.PodcastFeatureAdapter
import com.dratarel.agno.agnoplayer.data.model.PodcastResumeStrategyAdapter
import com.dratarel.agno.agnoplayer.data.model.PodcastTextSourceAdapter
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
import com.dratarel.agno.agnoplayer.data.network.AgnoPlayerApi
import com.dratarel.agno.agnoplayer.data.network.JetStreamApi
import com.dratarel.agno.agnoplayer.data.network.NEPApi
import com.dratarel.agno.agnoplayer.data.repository.AgnoMediaRepository
import com.dratarel.agno.agnoplayer.data.repository.JetStreamS1MediaRepository
import com.dratarel.agno.agnoplayer.data.repository.MediaRepository
import com.dratarel.agno.agnoplayer.data.repository.NEPMediaRepository
import com.dratarel.agno.agnoplayer.player.exoplayer.AgnoExoMediaPlayerViewModel
import com.dratarel.agno.agnoplayer.player.mediasource.DefaultMediaSourceResolver
import com.dratarel.agno.agnoplayer.player.mediasource.MediaSourceResolver
import com.dratarel.agno.agnoplayer.util.Constants
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptor.NetworkInterceptor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the client with a 30-second connect timeout and a disk cache of 10 * 1024 * 1024 =
 * 10,485,760 bytes in the app's cache directory. A network interceptor only runs for requests that
 * reach the network, so it does not see responses served from that cache.
 */
private fun provideOkHttpClient(context: Context): OkHttpClient {
    return OkHttpClient.Builder()
        .apply {
            connectTimeout(30, TimeUnit.SECONDS)
            cache(Cache(context.cacheDir, 10 * 1024 * 1024))
            addNetworkInterceptor(NetworkInterceptor())
        }.build()
}

/**
 * Each provider creates an implementation of a Retrofit interface, bound to the shared instance's
 * base URL, client and converters.
 */
private fun provideNEPApi(retrofit: Retrofit) = retrofit.create(NEPApi::class.java)
private fun provideAgnoPlayerApi(retrofit: Retrofit) = retrofit.create(AgnoPlayerApi::class.java)
private fun provideJetStreamApi(retrofit: Retrofit) = retrofit.create(JetStreamApi::class.java)

val appModule = module {

    single { provideOkHttpClient(get()) }

    single { MediaRepository(get()) }
    single { AgnoMediaRepository(get()) }
    single { NEPMediaRepository(get()) }
    single { JetStreamS1MediaRepository(get()) }

    // Bound to the interface type, so anything that asks for a MediaSourceResolver gets this
    // implementation.
    single<MediaSourceResolver> { DefaultMediaSourceResolver() }

    single { LicenseLocalStorage(context = get()) }

    // The polymorphic factory reads the "stream_source_type" field to choose a subtype; for
    // example, "LIVE" decodes as LiveSourceDetails. An unregistered label fails to parse because
    // no default is set. KotlinJsonAdapterFactory is added last so that the more specific adapters
    // above are tried first.
    single {
        Moshi.Builder()
            .add(

                PolymorphicJsonAdapterFactory.of(SourceDetails::class.java, "stream_source_type")
                    .withSubtype(VodSourceDetails::class.java, "VOD")
                    .withSubtype(AudioSourceDetails::class.java, "AUDIO")
                    .withSubtype(LiveSourceDetails::class.java, "LIVE")
                    .withSubtype(CustomSourceDetails::class.java, "CUSTOM")
                    .withSubtype(CustomLiveSourceDetails::class.java, "CUSTOM_LIVE")
            )
            .add(PodcastFeatureAdapter())
            .add(PodcastResumeStrategyAdapter())
            .add(PodcastTextSourceAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    // The call adapter subscribes calls on the io scheduler by default, so requests run off the
    // calling thread. Every API uses the production base URL.
    single {
        val factory = MoshiConverterFactory.create(get<Moshi>())
        Retrofit.Builder()
            .client(get())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(factory)
            .baseUrl(Constants.BaseURL.PRD)
            .build()
    }

    single { provideAgnoPlayerApi(get()) }
    single { provideNEPApi(get()) }
    single { provideJetStreamApi(get()) }

    // Unlike the single definitions above, a view model gets a new instance for each owner.
    viewModel { AgnoExoMediaPlayerViewModel() }
}
