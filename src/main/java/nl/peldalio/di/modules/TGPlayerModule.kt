/*
 * Wires the podcast and media player. PinchPlayer comes from its own getInstance, is wrapped once
 * in TGPlayer, and that same TGPlayer is passed to the episode-tracking use case. The remaining
 * providers give the player library its preparer, description adapter, notification manager, image
 * loader and queue navigator factories. Each of these is a singleton per component.
 */
package nl.peldalio.di.modules

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import nl.velmevo.analytics.AnalyticsRepository
import nl.pinch.pinchplayer.config.DescriptionAdapterFactory
import nl.pinch.pinchplayer.config.NotificationManagerFactory
import nl.pinch.pinchplayer.config.PlayerImageLoader
import nl.pinch.pinchplayer.player.DefaultQueueNavigatorFactory
import nl.pinch.pinchplayer.player.PinchPlayer
import nl.pinch.pinchplayer.player.QueueNavigatorFactory
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.player.TGPlayer
import nl.peldalio.player.config.PicassoImageLoader
import nl.peldalio.player.config.TGMediaNotificationManagerFactory
import nl.peldalio.player.config.TGPlaybackPreparerFactory
import nl.peldalio.player.config.TGPodcastNotificationDescriptionAdapterFactory
import nl.peldalio.podcasts.usecases.TrackingPodcastEpisodeUseCase

@Module
@StabilityInferred(parameters = 1)
class TGPlayerModule {

    /**
     * The return type is inferred as TGPlayer, so consumers must request TGPlayer to get this
     * wrapper; requesting PinchPlayer gives the unwrapped instance.
     */
    @Provides
    @Singleton
    fun providePlayer(pinchPlayer: PinchPlayer) = TGPlayer(pinchPlayer)

    @Provides
    @Singleton
    fun providePinchPlayer(context: Context): PinchPlayer = PinchPlayer.getInstance(context)

    @Provides
    @Singleton
    fun provideTrackingPodcastEpisodeUseCase(
        analyticsHelper: TMGAnalyticsHelper,
        analyticsRepository: AnalyticsRepository,
        player: TGPlayer
    ) =
        TrackingPodcastEpisodeUseCase(
            analyticsHelper = analyticsHelper,
            analyticsRepository = analyticsRepository,
            player = player,
        )

    /**
     * This is bound under its concrete type TGPlaybackPreparerFactory because the return type is
     * inferred, unlike the interface-typed providers around it.
     */
    @Provides
    @Singleton
    fun providePlayBackPreparer() = TGPlaybackPreparerFactory()

    @Provides
    @Singleton
    fun provideDescriptionAdapterFactory(context: Context): DescriptionAdapterFactory =
        TGPodcastNotificationDescriptionAdapterFactory(context = context)

    @Provides
    @Singleton
    fun provideNotificationManagerFactory(): NotificationManagerFactory = TGMediaNotificationManagerFactory()

    @Provides
    @Singleton
    fun provideImageLoader(): PlayerImageLoader {
        // Picasso.get() returns Picasso's global instance, so this loader shares its cache and
        // settings with every other Picasso user in the app.
        val picasso = Picasso.get()
        return PicassoImageLoader(picasso = picasso)
    }

    @Provides
    @Singleton
    fun provideQueueNavigatorFactory(): QueueNavigatorFactory = DefaultQueueNavigatorFactory()
}
