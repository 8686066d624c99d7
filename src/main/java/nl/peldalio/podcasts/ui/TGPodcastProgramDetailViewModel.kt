/*
 * Backs a podcast program detail screen. getPodcastByUid fetches a program on an IO thread,
 * publishes it on the main thread and clears the loading flag. The episode list is mapped from
 * that data and combined with the shared player UI state, so only the episode whose uid matches
 * the player's current media id shows a playback state. The player listener rewrites that state on
 * each playback update, and the mini player shows whenever that state is not NONE. A
 * screen-tracking request made before the program arrives is deferred through a pending flag and
 * replayed on load, while expanded rows are kept as a list of episode uids that toggle on click.
 */
package nl.peldalio.podcasts.ui

import android.annotation.SuppressLint
import android.app.Application
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.extensions.combineLatest
import nl.pinch.pinchplayer.player.StreamPlayer
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.api.TGApiManager
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.player.DefaultStreamPlayerListener
import nl.peldalio.player.PodcastStreamState
import nl.peldalio.player.toPlaybackState
import nl.peldalio.podcasts.data.PodcastEpisodeData
import nl.peldalio.podcasts.data.PodcastItem
import nl.peldalio.podcasts.data.PodcastProgramData

class TGPodcastProgramDetailViewModel(application: Application):
    TGPlayerBaseViewModel(application) {

    @Inject
    lateinit var apiManager: TGApiManager
    @Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper
    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    // Screen tracking was requested before the program was loaded
    private var trackPending = false
    /**
     * Set on each successful fetch; trackPodcastProgram reads it to choose between tracking now
     * and deferring.
     */
    private var currentProgram: PodcastProgram? = null
    private val expandedItemsMutable = MutableLiveData<List<Int>>(mutableListOf())
    private val expandedItems: LiveData<List<Int>> = expandedItemsMutable

    private val podcastItemMutable = MutableLiveData<PodcastProgramData>()
    private val podcastItem: LiveData<PodcastProgramData> = podcastItemMutable

    private val isLoadingMutable = MutableLiveData(true)
    private val isLoading: LiveData<Boolean> = isLoadingMutable

    private val episodesLiveDataLazy = lazy { podcastItemLiveData.map { it.episodes } }

    private val podcastItemRecyclerData = getEpisodesLiveData().combineLatest(playerUIState).map { pair ->
        pair.first.map {
            // Every episode other than the one the player reports is forced to NONE. For example,
            // with the player on uid 7, episode 7 keeps the player's state and episode 8 shows
            // NONE.
            val playerState = if (pair.second.itemId == it.uid) pair.second else pair.second.copy(playbackState = PodcastStreamState.NONE)
            ExpandingPodcastEpisodeItemData(it, playerState.playbackState)
        }
    }

    /**
     * distinctUntilChanged passes on only flips between shown and hidden, not every playback
     * update.
     */
    private val showMiniPlayerData = playerUIState.map { it.playbackState != PodcastStreamState.NONE }.distinctUntilChanged()

    override val defaultPlayerObserver: DefaultStreamPlayerListener by lazy {
        object : DefaultStreamPlayerListener {
            override fun onStateUpdate(player: StreamPlayer, state: PlaybackStateCompat) {
                // If _playerUIState holds no value yet, copy is skipped and null is stored. A
                // missing media id becomes -1.
                val updatedItem =
                    _playerUIState.value?.copy(
                        itemId =
                        player.getCurrentItem()
                            ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                            ?.toInt() ?: -1,
                        playbackState = state.toPlaybackState()
                    )
                _playerUIState.value = updatedItem
            }
        }
    }

    val podcastItemLiveData: LiveData<PodcastProgramData>
        get()  = podcastItem

    val expandedItemsLiveData: LiveData<List<Int>>
        get() = expandedItems

    val isLoadingLiveData: LiveData<Boolean>
        get() = isLoading

    val showMiniPlayer: LiveData<Boolean>
        get() = showMiniPlayerData

    init {
        // Runs the base startup and then injectDagger, so the injected fields are set before the
        // constructor returns.
        startViewModel()
    }

    fun getPodcastByUid(uid: Int) {
        // Set before each request. On error it stays true and setError handles the failure.
        isLoadingMutable.value = true
        addDisposable(apiManager
            .fetchPodcastProgramDetail(uid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
            onSuccess = {
                currentProgram = it
                if (trackPending) {
                    // Reached only when an earlier trackPodcastProgram call found no program and
                    // set the flag.
                    trackPodcastProgram()
                }
                analyticsHelper.trackPodcastProgramSeen(it!!)
                podcastItemMutable.value = PodcastProgramData.from(it)
                isLoadingMutable.value = false
            },
            onError = {
                this.setError(it)
            }
        ))
    }

    override fun injectDagger() {
        super.injectDagger()
        TGApplication.component(app.applicationContext).inject(this)
    }

    private fun getEpisodesLiveData(): LiveData<List<PodcastEpisodeData>> =
        episodesLiveDataLazy.value

    fun getPodcastItemRecyclerData(): LiveData<List<ExpandingPodcastEpisodeItemData>> =
        podcastItemRecyclerData

    private fun playEpisode(item: PodcastEpisodeData) {
        // Parsed the same way as in the listener, giving -1 when the player has no current item.
        val currentPlayedId = player.getCurrentItem()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toInt() ?: -1
        // Clicking the episode already loaded toggles between pause and play instead of reloading
        // it.
        if (currentPlayedId == item.uid) {
            if (player.isActive()) {
                player.pause()
            } else {
                player.play()
            }
        } else {
            // Otherwise the episode is looked up by uid in the current episode list. If that list
            // is unset or lacks the uid, nothing is loaded and nothing is tracked.
            getEpisodesLiveData()
                .value
                ?.firstOrNull { it.uid == item.uid }
                ?.let {
                    player.loadPodcast(
                        PodcastItem.from(it)
                    )
                    trackingPodcastEpisodeUseCase.startPlayingPodcastEpisode(item)
                }
        }
    }

    fun onPlayerItemClickEvent(event: PlayerClickEvent, item: PodcastEpisodeData) {
        // Only Play events act; any other event is ignored.
        if (event == PlayerClickEvent.Play) {
            playEpisode(item)
        }
    }

    fun onExpandedItemClicked(uid: Int) {
        // Works on a copy, so a new list instance is posted to observers.
        val expanded = expandedItemsMutable.value?.toMutableList() ?: mutableListOf()
        val isExpanded = expanded.contains(uid)
        // Toggles membership. Clicking 3 on [3, 5] gives [5], and clicking 4 gives [3, 5, 4].
        if (isExpanded) {
            expanded.remove(uid)
        } else {
            expanded.add(uid)
        }

        expandedItemsMutable.value = expanded
    }

    @SuppressLint("CheckResult")
    fun trackPodcastProgram() {
        // With no program loaded, the flag is set and nothing is tracked. Once a program exists,
        // the flag is cleared and the screen is tracked.
        currentProgram.also {
            trackPending = it == null
        }?.let {
            analyticsRepository.trackScreen(AnalyticsScreen.PodcastProgramScreen(it), true)
        }
    }

    override fun startViewModel() {
        super.startViewModel()
        // Runs after the base startup, so injection follows it.
        injectDagger()
    }
}
