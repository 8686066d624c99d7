/*
 * Passes playback calls straight to the Pinch player, and turns a podcast item into session
 * metadata before loading it.
 */
package nl.peldalio.player

import android.support.v4.media.MediaMetadataCompat
import nl.peldalio.podcasts.data.PodcastItem
import nl.pinch.pinchplayer.player.PinchPlayer

/**
 * The app's podcast player on top of the Pinch player (one for the process, from TGPlayerModule).
 * An episode is known to the player by its uid as media id.
 */
class TGPlayer(private val pinchPlayer: PinchPlayer) {

    /**
     * Observers are registered on the Pinch player itself, so removeObserver needs the same
     * instance that was added.
     */
    fun addObserver(observer: DefaultStreamPlayerListener) = pinchPlayer.addObserver(observer)

    fun removeObserver(observer: DefaultStreamPlayerListener) = pinchPlayer.removeObserver(observer)

    fun getCurrentItem(): MediaMetadataCompat? = pinchPlayer.getCurrentItem()

    fun isActive(): Boolean = pinchPlayer.isActive()

    fun play() = pinchPlayer.play()

    fun pause() = pinchPlayer.pause()

    fun stop() = pinchPlayer.stop()

    fun seekTo(positionMillis: Long) = pinchPlayer.seekTo(positionMillis)

    fun loadPodcast(podcastItem: PodcastItem) {
        // The uid becomes the media id as text, so uid 42 gives "42"; matching getCurrentItem's
        // media id to an episode needs that same string form.
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, podcastItem.uid.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, podcastItem.audioUrl)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, podcastItem.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, podcastItem.programTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, podcastItem.imageUrl)
            .build()
        pinchPlayer.load(metadata)
    }
}
