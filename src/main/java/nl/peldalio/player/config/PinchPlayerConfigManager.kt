/*
 * Implements the player library's module hook, so its configuration builder gets this app's
 * injected image loader, preparer, notification, description and queue factories. Construction
 * injects these fields from the app-wide component, and applyOptions then copies them onto the
 * builder.
 */
package nl.peldalio.player.config

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import nl.pinch.pinchplayer.config.DescriptionAdapterFactory
import nl.pinch.pinchplayer.config.NotificationManagerFactory
import nl.pinch.pinchplayer.config.PlayerConfig
import nl.pinch.pinchplayer.config.PlayerImageLoader
import nl.pinch.pinchplayer.config.PlayerModule
import nl.pinch.pinchplayer.player.QueueNavigatorFactory
import nl.peldalio.TGApplication

@Singleton
class PinchPlayerConfigManager :
    PlayerModule {
    @Inject
    lateinit var playerImageLoader: PlayerImageLoader

    @Inject
    lateinit var playbackPreparerFactory: TGPlaybackPreparerFactory

    @Inject
    lateinit var notificationManagerFactory: NotificationManagerFactory

    @Inject
    lateinit var descriptionAdapterFactory: DescriptionAdapterFactory

    @Inject
    lateinit var queueNavigatorFactory: QueueNavigatorFactory

    /**
     * Injection runs in init, so every lateinit field is set before applyOptions can read it;
     * reading an unset one would throw UninitializedPropertyAccessException.
     */
    init {
        TGApplication.getInstance().applicationContext.let {
            TGApplication.component(it).inject(this@PinchPlayerConfigManager)
        }
    }

    /**
     * Copies each injected dependency onto the builder that the player library passes in.
     */
    override fun applyOptions(
        context: Context,
        builder: PlayerConfig.Builder,
    ) {
        builder.setImageLoader(loader = playerImageLoader)
        builder.setPreparerFactory(factory = playbackPreparerFactory)
        builder.setDescriptionAdapterFactory(factory = descriptionAdapterFactory)
        builder.setQueueNavigatorFactory(factory = queueNavigatorFactory)
        builder.setNotificationManagerFactory(factory = notificationManagerFactory)
    }
}
