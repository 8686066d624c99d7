// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served by any registry): the
// pieces an app hands to the player through its PlayerModule.
package nl.pinch.pinchplayer.config

import nl.pinch.pinchplayer.player.DefaultQueueNavigatorFactory
import nl.pinch.pinchplayer.player.QueueNavigatorFactory

class PlayerConfig private constructor(
    val imageLoader: PlayerImageLoader?,
    val preparerFactory: PlaybackPreparerFactory?,
    val descriptionAdapterFactory: DescriptionAdapterFactory?,
    val queueNavigatorFactory: QueueNavigatorFactory,
    val notificationManagerFactory: NotificationManagerFactory?,
) {
    class Builder {
        private var imageLoader: PlayerImageLoader? = null
        private var preparerFactory: PlaybackPreparerFactory? = null
        private var descriptionAdapterFactory: DescriptionAdapterFactory? = null
        private var queueNavigatorFactory: QueueNavigatorFactory = DefaultQueueNavigatorFactory()
        private var notificationManagerFactory: NotificationManagerFactory? = null

        fun setImageLoader(loader: PlayerImageLoader) = apply { imageLoader = loader }
        fun setPreparerFactory(factory: PlaybackPreparerFactory) = apply { preparerFactory = factory }
        fun setDescriptionAdapterFactory(factory: DescriptionAdapterFactory) = apply { descriptionAdapterFactory = factory }
        fun setQueueNavigatorFactory(factory: QueueNavigatorFactory) = apply { queueNavigatorFactory = factory }
        fun setNotificationManagerFactory(factory: NotificationManagerFactory) = apply { notificationManagerFactory = factory }

        fun build() = PlayerConfig(imageLoader, preparerFactory, descriptionAdapterFactory, queueNavigatorFactory, notificationManagerFactory)
    }
}
