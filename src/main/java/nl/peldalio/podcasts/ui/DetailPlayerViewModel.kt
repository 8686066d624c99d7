/*
 * Extends the base podcast view model with the current item's title, artist, art address and
 * position, all read through one observer on the shared player. Each state update republishes the
 * texts, the episode id and the play state, and each time update replaces the progress.
 * Play/pause, seeking and close act on the player directly. Close also resets the UI state at
 * once.
 */
package nl.peldalio.podcasts.ui

import android.app.Application
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.pinch.pinchplayer.player.StreamPlayer
import nl.peldalio.TGApplication
import nl.peldalio.player.DefaultStreamPlayerListener
import nl.peldalio.player.toPlaybackState

/**
 * The episode in the podcast player as the mini and expanded players show it: title, programme,
 * position and play state.
 */
class DetailPlayerViewModel(application: Application) : TGPlayerBaseViewModel(application) {

    private val titleData = MutableLiveData<String?>()
    val title: LiveData<String?> = titleData

    private val subtitleData = MutableLiveData<String?>()
    val subtitle: LiveData<String?> = subtitleData

    private val imageUrlData = MutableLiveData<String?>()
    val imageUrl: LiveData<String?> = imageUrlData

    /**
     * Starts at zero of zero so progress always has a value, which seekBy relies on.
     */
    private val progressData = MutableLiveData(Progress(0L, 0L))
    val progress: LiveData<Progress> = progressData

    data class Progress(val currentMillis: Long, val totalMillis: Long) {
        /**
         * Whole percent, 0 when the length is unknown. For example, 30_000 of 120_000 gives 100 *
         * 30_000 / 120_000 = 25.
         */
        val percent: Int
            get() = if (totalMillis <= 0) 0 else (100 * currentMillis / totalMillis).toInt()
    }

    override val defaultPlayerObserver: DefaultStreamPlayerListener by lazy {
        object : DefaultStreamPlayerListener {
            override fun onStateUpdate(player: StreamPlayer, state: PlaybackStateCompat) {
                val item = player.getCurrentItem()
                titleData.value = item?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
                subtitleData.value = item?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)
                imageUrlData.value = item?.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)
                // A missing item, or a media id that isn't a number, gives itemId -1.
                _playerUIState.value = PlayerUIState(
                    itemId = item?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toIntOrNull() ?: -1,
                    playbackState = state.toPlaybackState()
                )
            }

            override fun onTimeUpdate(streamPlayer: StreamPlayer, currentMillis: Long, totalMillis: Long) {
                progressData.value = Progress(currentMillis, totalMillis)
            }
        }
    }

    /**
     * Must stay below the property declarations, because initialisers run in order. startViewModel
     * reads the lazy observer, whose delegate does not exist before its declaration runs.
     */
    init {
        startViewModel()
    }

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    fun onPlayPauseClicked() {
        if (player.isActive()) {
            player.pause()
        } else {
            player.play()
        }
    }

    /** Rewind and fast forward: from the shown position, not before the start. */
    fun seekBy(offsetMillis: Long) = seekTo(progressData.value!!.currentMillis + offsetMillis)

    /**
     * Only the lower end is clamped. For example, a shown position of 5_000 with seekBy(-10_000)
     * asks for -5_000 and seeks to 0.
     */
    fun seekTo(positionMillis: Long) = player.seekTo(positionMillis.coerceAtLeast(0))

    /**
     * Stops the episode; the mini player hides once nothing plays.
     */
    fun onCloseClicked() {
        player.stop()
        trackingPodcastEpisodeUseCase.stopPlayingPodcastEpisode()
        // Resetting here hides the mini player right away instead of waiting for the player's next
        // state update.
        _playerUIState.value = PlayerUIState()
    }
}
