/*
 * Holds the injected shared player and tracking use case. It keeps a UI state with the current
 * episode id and play state up to date from the player. startViewModel registers the observer
 * once, and onCleared unregisters it, so the player keeps no reference to a cleared view model.
 * Subclasses replace what is observed by overriding the observer.
 */
package nl.peldalio.podcasts.ui

import android.app.Application
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import nl.pinch.pinchplayer.player.StreamPlayer
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.player.DefaultStreamPlayerListener
import nl.peldalio.player.TGPlayer
import nl.peldalio.player.toPlaybackState
import nl.peldalio.podcasts.usecases.TrackingPodcastEpisodeUseCase

/**
 * Base of the podcast screens: follows the shared podcast player and exposes which episode it
 * holds and whether it plays.
 */
open class TGPlayerBaseViewModel(app: Application) : TGBaseArchViewModel(app) {

    /**
     * Read from the base constructor's injection, so it has no field that is still unset then.
     */
    val app: Application
        get() = getApplication()

    @Inject
    lateinit var player: TGPlayer

    @Inject
    lateinit var trackingPodcastEpisodeUseCase: TrackingPodcastEpisodeUseCase

    @Suppress("PropertyName")
    protected val _playerUIState = MutableLiveData(PlayerUIState())
    val playerUIState: LiveData<PlayerUIState> = _playerUIState

    open val defaultPlayerObserver: DefaultStreamPlayerListener by lazy {
        object : DefaultStreamPlayerListener {
            override fun onStateUpdate(player: StreamPlayer, state: PlaybackStateCompat) {
                _playerUIState.value = PlayerUIState(
                    itemId = player.getCurrentItem()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toIntOrNull() ?: -1,
                    playbackState = state.toPlaybackState()
                )
            }
        }
    }

    /**
     * Keeps the same observer from being registered twice when startViewModel is called again.
     */
    private var observing = false

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun startViewModel() {
        if (!observing) {
            observing = true
            // The lazy observer is created on first use, and this same instance is the one removed
            // later.
            player.addObserver(defaultPlayerObserver)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (observing) {
            // Cleared again so a later startViewModel would register anew.
            player.removeObserver(defaultPlayerObserver)
            observing = false
        }
    }
}
