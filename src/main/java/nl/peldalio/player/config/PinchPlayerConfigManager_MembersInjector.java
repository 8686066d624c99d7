/*
 * Sets the five injectable fields of PinchPlayerConfigManager: the image loader, the playback
 * preparer factory, the notification manager factory, the description adapter factory and the
 * queue navigator factory. One provider per field comes in through the constructor or create, and
 * injectMembers takes one value from each and writes it straight into the field. The static inject
 * methods each write a single field and need no injector instance, so every field must stay
 * visible to this package.
 */
package nl.peldalio.player.config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.pinch.pinchplayer.config.DescriptionAdapterFactory;
import nl.pinch.pinchplayer.config.NotificationManagerFactory;
import nl.pinch.pinchplayer.config.PlayerImageLoader;
import nl.pinch.pinchplayer.player.QueueNavigatorFactory;

@QualifierMetadata
@DaggerGenerated
public final class PinchPlayerConfigManager_MembersInjector implements MembersInjector<PinchPlayerConfigManager> {
  private final Provider<PlayerImageLoader> playerImageLoaderProvider;

  private final Provider<TGPlaybackPreparerFactory> playbackPreparerFactoryProvider;

  private final Provider<NotificationManagerFactory> notificationManagerFactoryProvider;

  private final Provider<DescriptionAdapterFactory> descriptionAdapterFactoryProvider;

  private final Provider<QueueNavigatorFactory> queueNavigatorFactoryProvider;

  public PinchPlayerConfigManager_MembersInjector(Provider<PlayerImageLoader> playerImageLoaderProvider,
      Provider<TGPlaybackPreparerFactory> playbackPreparerFactoryProvider,
      Provider<NotificationManagerFactory> notificationManagerFactoryProvider,
      Provider<DescriptionAdapterFactory> descriptionAdapterFactoryProvider,
      Provider<QueueNavigatorFactory> queueNavigatorFactoryProvider) {
    // Only the providers are kept; no value is fetched until injectMembers runs.
    this.playerImageLoaderProvider = playerImageLoaderProvider;
    this.playbackPreparerFactoryProvider = playbackPreparerFactoryProvider;
    this.notificationManagerFactoryProvider = notificationManagerFactoryProvider;
    this.descriptionAdapterFactoryProvider = descriptionAdapterFactoryProvider;
    this.queueNavigatorFactoryProvider = queueNavigatorFactoryProvider;
  }

  /**
   * Does the same as the constructor, storing the providers without calling them.
   */
  public static MembersInjector<PinchPlayerConfigManager> create(
      Provider<PlayerImageLoader> playerImageLoaderProvider,
      Provider<TGPlaybackPreparerFactory> playbackPreparerFactoryProvider,
      Provider<NotificationManagerFactory> notificationManagerFactoryProvider,
      Provider<DescriptionAdapterFactory> descriptionAdapterFactoryProvider,
      Provider<QueueNavigatorFactory> queueNavigatorFactoryProvider) {
    return new PinchPlayerConfigManager_MembersInjector(playerImageLoaderProvider, playbackPreparerFactoryProvider, notificationManagerFactoryProvider, descriptionAdapterFactoryProvider, queueNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(PinchPlayerConfigManager instance) {
    // The fields are filled in this order, image loader first and queue navigator factory last; a
    // provider that throws leaves the later fields unset.
    injectPlayerImageLoader(instance, playerImageLoaderProvider.get());
    // Whether each get call yields a new object or a shared one depends on how that type is bound.
    injectPlaybackPreparerFactory(instance, playbackPreparerFactoryProvider.get());
    injectNotificationManagerFactory(instance, notificationManagerFactoryProvider.get());
    injectDescriptionAdapterFactory(instance, descriptionAdapterFactoryProvider.get());
    injectQueueNavigatorFactory(instance, queueNavigatorFactoryProvider.get());
  }

  /**
   * The annotation names the field written here, matching the field name in
   * PinchPlayerConfigManager.
   */
  @InjectedFieldSignature("nl.peldalio.player.config.PinchPlayerConfigManager.playerImageLoader")
  public static void injectPlayerImageLoader(PinchPlayerConfigManager instance,
      PlayerImageLoader playerImageLoader) {
    // A direct field write, so no setter or check in PinchPlayerConfigManager is ever passed
    // through.
    instance.playerImageLoader = playerImageLoader;
  }

  @InjectedFieldSignature("nl.peldalio.player.config.PinchPlayerConfigManager.playbackPreparerFactory")
  public static void injectPlaybackPreparerFactory(PinchPlayerConfigManager instance,
      TGPlaybackPreparerFactory playbackPreparerFactory) {
    // This factory is of the app's own TGPlaybackPreparerFactory type, while the other four fields
    // take Pinch player types.
    instance.playbackPreparerFactory = playbackPreparerFactory;
  }

  @InjectedFieldSignature("nl.peldalio.player.config.PinchPlayerConfigManager.notificationManagerFactory")
  public static void injectNotificationManagerFactory(PinchPlayerConfigManager instance,
      NotificationManagerFactory notificationManagerFactory) {
    instance.notificationManagerFactory = notificationManagerFactory;
  }

  @InjectedFieldSignature("nl.peldalio.player.config.PinchPlayerConfigManager.descriptionAdapterFactory")
  public static void injectDescriptionAdapterFactory(PinchPlayerConfigManager instance,
      DescriptionAdapterFactory descriptionAdapterFactory) {
    instance.descriptionAdapterFactory = descriptionAdapterFactory;
  }

  @InjectedFieldSignature("nl.peldalio.player.config.PinchPlayerConfigManager.queueNavigatorFactory")
  public static void injectQueueNavigatorFactory(PinchPlayerConfigManager instance,
      QueueNavigatorFactory queueNavigatorFactory) {
    // The last field written; once injectMembers returns, all five fields are set from their
    // providers.
    instance.queueNavigatorFactory = queueNavigatorFactory;
  }
}
