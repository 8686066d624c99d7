/*
 * Implements AgnoMediaPlayer on one ExoPlayer that renders into agnoPlayerView. load turns a
 * PlayerItem into a MediaItem, adding an IMA ads tag when present. It then rebuilds the per-item
 * ads, CIM and analytics helpers and wires artwork, chapter markers, the mini player, casting and
 * the bound service. ExoPlayer callbacks fan out to the registered error, state and analytics
 * listener sets through two dispatcher objects. Position and play-when-ready survive configuration
 * changes in a ViewModel keyed by sessionKey, so loading the same item again resumes. The host
 * lifecycle saves settings on pause and releases everything on destroy.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.SurfaceView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.analytics.ad.AdErrorListener
import com.dratarel.agno.agnoplayer.analytics.ad.AdEventListener
import com.dratarel.agno.agnoplayer.analytics.google.GoogleAnalyticsListener
import com.dratarel.agno.agnoplayer.analytics.google.GoogleAnalyticsViewCounterListener
import com.dratarel.agno.agnoplayer.content.ContentLoader
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.data.model.cim.CimTracker
import com.dratarel.agno.agnoplayer.extensions.getEnrichedVastUrl
import com.dratarel.agno.agnoplayer.player.AgnoErrorListener
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.AgnoPlayerService
import com.dratarel.agno.agnoplayer.player.AgnoPlayerServiceBinder
import com.dratarel.agno.agnoplayer.player.AgnoPlayerStateListener
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.player.ExoPlayerStateListener
import com.dratarel.agno.agnoplayer.player.LogLevel
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.dratarel.agno.agnoplayer.player.exoplayer.cast.CastMediaItemConverter
import com.dratarel.agno.agnoplayer.player.mediasource.MediaSourceResolver
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerExpandedView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.dratarel.agno.agnoplayer.player.ui.ViewAction
import com.dratarel.agno.agnoplayer.util.exception
import com.dratarel.agno.agnoplayer.util.getMimeType
import com.dratarel.agno.agnoplayer.util.imageutil.DefaultImageLoader
import com.dratarel.agno.agnoplayer.util.mimeType
import com.gemius.sdk.stream.Player as CimPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.cast.framework.CastContext
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch

/**
 * The AgnoMediaPlayer on ExoPlayer: plays a PlayerItem in the AgnoPlayerView, with IMA ads, the
 * mini and expanded podcast players, Chromecast, Gemius measurement, analytics listeners and,
 * when bound, the background service with its media notification.
 */
internal class AgnoExoMediaPlayer(
    val context: Context,
    viewModelStoreOwner: ViewModelStoreOwner,
    private val sessionKey: String?,
    private val lifecycleOwner: LifecycleOwner,
    private val mediaSourceResolver: MediaSourceResolver,
    val agnoPlayerView: AgnoPlayerView,
    private val miniPlayerView: AgnoPlayerMiniPlayerView?,
    val logLevel: LogLevel?,
    private val getScreenSize: (() -> Point)?,
) : AgnoMediaPlayer, ViewAction, DefaultLifecycleObserver {

    /**
     * The ViewModel is keyed by sessionKey, so several players under one owner keep separate
     * settings; without a key they all share DEFAULT_SESSION_KEY.
     */
    private val viewModel = ViewModelProvider(viewModelStoreOwner)
        .get(sessionKey ?: DEFAULT_SESSION_KEY, AgnoExoMediaPlayerViewModel::class.java)

    /**
     * Only read by getPlayerItem and getPlayerItemFromUrl; set it before those calls to reach the
     * other backend.
     */
    private var environment: Environment = Environment.PROD
    /**
     * The loaded item. It is null after reset, and the player listener ignores state changes while
     * it is null.
     */
    private var currentItem: PlayerItem? = null
    /**
     * Only read by load, so it takes effect from the next AUDIO item loaded.
     */
    private var audioPlayerStartsFullscreen = false
    private var fullScreenRequestedCallback: ((Boolean) -> Unit)? = null
    private var shareCallback: ((PlayerItem) -> Unit)? = null
    /**
     * The expanded overlay, if one was opened; openExpandedOverlay will not open a second one
     * while this one is showing.
     */
    private var expandedView: AgnoPlayerExpandedView? = null
    /**
     * Identifier for which MediaLoaded was already sent. STATE_READY repeats after buffering or
     * seeks, so this limits the report to once per item; reset clears it.
     */
    private var reportedLoadedIdentifier: String? = null

    /**
     * Copy-on-write sets let listeners add or remove themselves during dispatch without a
     * ConcurrentModificationException, and duplicate registrations are ignored.
     */
    private val errorListeners = CopyOnWriteArraySet<AgnoErrorListener>()
    private val playerStateListeners = CopyOnWriteArraySet<AgnoPlayerStateListener>()
    private val analyticsEventListeners = CopyOnWriteArraySet<AnalyticsEventListener>()
    /**
     * Per-item analytics trackers, rebuilt on every load; unlike the sets above, callers cannot
     * register into this list.
     */
    private val itemAnalyticsListeners = mutableListOf<AnalyticsEventListener>()

    /**
     * Single analytics entry point handed to the ads listeners and the service. It delivers each
     * event first to the app's listeners, then to the item's own trackers.
     */
    private val analyticsDispatcher = object : AnalyticsEventListener {
        override fun onEvent(event: Event, playerItemHolder: PlayerItemHolder) {
            analyticsEventListeners.forEach { it.onEvent(event, playerItemHolder) }
            itemAnalyticsListeners.forEach { it.onEvent(event, playerItemHolder) }
        }
    }

    /**
     * Wrapped by exoPlayerStateListener, so ExoPlayer states reach app listeners already
     * translated.
     */
    private val stateDispatcher = object : AgnoPlayerStateListener {
        override fun onPlayerStateChange(state: Int) {
            playerStateListeners.forEach { it.onPlayerStateChange(state) }
        }
    }

    /**
     * Shared by ExoPlayer and the CIM tracker, which is given it when new program data is
     * reported.
     */
    private val trackSelector = DefaultTrackSelector(context)
    private val trackInfoResolver = TrackInfoResolver(context)
    private val cimTracker = CimTracker(trackInfoResolver, mediaSourceResolver, context)
    /**
     * Created per item in prepareAds, and only when the item has a non-blank cimId; otherwise CIM
     * calls receive null.
     */
    private var cimPlayer: CimPlayer? = null
    /**
     * One ad error listener for the player's whole life. The ad event listener, by contrast, is
     * rebuilt per item because it holds that item's cimPlayer.
     */
    private val adErrorListener = AdErrorListener(analyticsDispatcher, this)
    private var adEventListener: AdEventListener? = null
    /**
     * Replaced on every load by prepareAds and released in release.
     */
    private var adsLoader: ImaAdsLoader? = null

    /**
     * Built once. Local ad insertion gets a lambda rather than a loader, so each MediaItem with an
     * ads configuration uses whichever adsLoader is current; the ad UI uses
     * agnoPlayerView.playerView.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
        .setTrackSelector(trackSelector)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(context)
                .setLocalAdInsertionComponents({ adsLoader }, agnoPlayerView.playerView)
        )
        .build()

    private val exoPlayerStateListener = ExoPlayerStateListener(stateDispatcher)

    /**
     * Turns ExoPlayer callbacks into error display, CIM events and analytics.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // A null message falls back to the generic playback error string in showError.
            showError(error.message)
            errorListeners.forEach { it.onError(error.message, error) }
            // Error, Ended, Play and Pause are sent from here only while no service is bound; on
            // connect, the dispatcher is registered with the service instead.
            if (service == null) analyticsDispatcher.onEvent(Event.Error(error = error.message), this@AgnoExoMediaPlayer)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Nothing is reported for an empty player, such as the state changes that follow
            // reset.
            val item = currentItem ?: return
            when (playbackState) {
                // The identifier check makes program data go to CIM and MediaLoaded go out only
                // the first time this item becomes ready.
                Player.STATE_READY -> if (reportedLoadedIdentifier != item.identifier) {
                    reportedLoadedIdentifier = item.identifier
                    cimTracker.onNewProgramData(cimPlayer, exoPlayer, item, trackSelector)
                    analyticsDispatcher.onEvent(Event.MediaLoaded(), this@AgnoExoMediaPlayer)
                }
                Player.STATE_BUFFERING -> cimEvent(CimPlayer.EventType.BUFFER)
                Player.STATE_ENDED -> {
                    cimEvent(CimPlayer.EventType.COMPLETE)
                    if (service == null) analyticsDispatcher.onEvent(Event.Ended(currentTime = exoPlayer.currentPosition), this@AgnoExoMediaPlayer)
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val item = currentItem ?: return
            // Ad playback does not count as content play. UniquePlay is sent only the first time
            // an identifier enters playedIdentifiers, which lives in the ViewModel and survives
            // rotation. ContentPlay is sent on every start or resume.
            if (isPlaying && !exoPlayer.isPlayingAd) {
                if (viewModel.playedIdentifiers.add(item.identifier)) {
                    analyticsDispatcher.onEvent(Event.UniquePlay(), this@AgnoExoMediaPlayer)
                }
                analyticsDispatcher.onEvent(Event.ContentPlay(), this@AgnoExoMediaPlayer)
            }
            // Ads are kept out of CIM play/pause, so CIM receives these events for content only.
            if (!exoPlayer.isPlayingAd) cimEvent(if (isPlaying) CimPlayer.EventType.PLAY else CimPlayer.EventType.PAUSE)
            if (service == null) {
                val event = if (isPlaying) Event.Play(currentTime = exoPlayer.currentPosition) else Event.Pause(currentTime = exoPlayer.currentPosition)
                analyticsDispatcher.onEvent(event, this@AgnoExoMediaPlayer)
            }
        }
    }

    /**
     * Created by setupCast for the first chromecast-enabled item and kept across later loads. play
     * and pause go to it while a cast session is available.
     */
    private var castPlayer: CastPlayer? = null

    /**
     * service is set only once the binding connects and is cleared on disconnect. serviceBound
     * tracks the bind request itself, so it can be true while service is still null.
     */
    private var service: AgnoPlayerService? = null
    private var serviceBound = false
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Any other binder type is ignored, leaving service null.
            val agnoService = (binder as? AgnoPlayerServiceBinder)?.service ?: return
            service = agnoService
            agnoService.addAnalyticsListener(analyticsDispatcher)
            // Hands over the item already loaded, which is null if binding happened before load;
            // later loads call playMedia themselves.
            agnoService.playMedia(currentItem, exoPlayer, sessionKey)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block comes after every property it
     * uses. It registers both ExoPlayer listeners, attaches the player to the view and observes
     * the host lifecycle so that onPause and onDestroy are delivered.
     */
    init {
        exoPlayer.addListener(playerListener)
        exoPlayer.addListener(exoPlayerStateListener)
        agnoPlayerView.playerView.player = exoPlayer
        lifecycleOwner.lifecycle.addObserver(this)
        analyticsDispatcher.onEvent(Event.Created(player = exoPlayer), this)
    }

    override val playerItem: PlayerItem?
        get() = currentItem

    override fun load(playerItem: PlayerItem?) {
        // A null item clears the player exactly like reset.
        if (playerItem == null) {
            reset()
            return
        }
        // The item becomes current before the URL check, so an item without a stream still counts
        // as loaded, and any earlier message is cleared.
        currentItem = playerItem
        agnoPlayerView.showMessage(null)
        val url = playerItem.streamUrl
        // With no stream URL, playback stops and the item's liveOfflineMessage is shown, or the
        // generic error if it has none. Ads, analytics, artwork, mini player, cast and service are
        // not set up for such an item.
        if (url.isNullOrEmpty()) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
            showError(playerItem.liveOfflineMessage)
            return
        }
        // Per-item analytics and the IMA loader must exist before setMediaItem and prepare,
        // because the media source factory asks for adsLoader when the item is prepared.
        prepareItemListeners(playerItem)
        prepareAds(playerItem)

        // Resume applies only when the ViewModel's last item is this same one. Example: item A is
        // loaded, the screen rotates and onPause saves 42000 ms, then A is loaded again and starts
        // at 42000. Loading B instead starts at C.TIME_UNSET, the default position.
        val resume = viewModel.itemIdentifier == playerItem.identifier
        viewModel.itemIdentifier = playerItem.identifier
        val startPosition = if (resume) viewModel.settings.playbackPosition else C.TIME_UNSET
        exoPlayer.setMediaItem(buildMediaItem(playerItem, url), startPosition)
        // A looping item repeats the single media item indefinitely.
        exoPlayer.repeatMode = if (playerItem.loop == true) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        exoPlayer.prepare()
        val autoplay = playerItem.autoplay == true
        // Autoplay items always start. Other items start only when resuming and they were playing
        // when the settings were saved.
        exoPlayer.playWhenReady = autoplay || (resume && viewModel.settings.playWhenReady)
        // Muted autoplay applies only to items that are not audio-only.
        if (autoplay && playerItem.muteOnAutoplay == true && playerItem.audioOnly != true) setMuted(true)

        // These run after the item is current; loadChapters compares against currentItem when its
        // download returns.
        loadArtwork(playerItem)
        loadChapters(playerItem)
        setupMiniPlayer(playerItem)
        setupCast(playerItem)
        // A bound service is given every new item; before the connection completes,
        // onServiceConnected passes the current one instead.
        service?.playMedia(playerItem, exoPlayer, sessionKey)
        if (playerItem.assetType == AssetType.AUDIO && audioPlayerStartsFullscreen) openExpandedOverlay()
    }

    /**
     * Clearing itemIdentifier makes load start the item from the default position rather than
     * resume, even when it is the same item.
     */
    override fun reload(playerItem: PlayerItem?) {
        exoPlayer.stop()
        viewModel.itemIdentifier = null
        load(playerItem)
    }

    override fun showError(errorMessage: String?) {
        agnoPlayerView.showMessage(errorMessage ?: context.getString(R.string.agno_error_playback))
    }

    /**
     * Controls go to the cast player only while a session is available, and to the local ExoPlayer
     * otherwise.
     */
    override fun play() {
        if (castPlayer?.isCastSessionAvailable == true) castPlayer?.play() else exoPlayer.play()
    }

    override fun pause() {
        if (castPlayer?.isCastSessionAvailable == true) castPlayer?.pause() else exoPlayer.pause()
    }

    /**
     * Unlike reset, the current item and media items are kept. CIM is told STOP, and a bound
     * service is stopped too.
     */
    override fun stop() {
        exoPlayer.stop()
        cimEvent(CimPlayer.EventType.STOP)
        service?.stop()
    }

    /**
     * Returns to the empty state. Afterwards the player listener returns early, MediaLoaded will
     * be sent again for the next item, and the next load of any item starts fresh instead of
     * resuming.
     */
    override fun reset() {
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        currentItem = null
        reportedLoadedIdentifier = null
        viewModel.itemIdentifier = null
        miniPlayerView?.reset()
        agnoPlayerView.showMessage(null)
    }

    override fun clearVideoSurface() {
        exoPlayer.clearVideoSurface()
    }

    override fun setSurfaceView(surfaceView: SurfaceView) {
        exoPlayer.setVideoSurfaceView(surfaceView)
    }

    override fun seekTo(positionMilliseconds: Long) {
        exoPlayer.seekTo(positionMilliseconds)
    }

    /**
     * bindService's result is stored, so a failed bind leaves serviceBound false and a later call
     * retries; repeating a call with the current state does nothing.
     */
    override fun bindToService(bind: Boolean) {
        if (bind && !serviceBound) {
            serviceBound = context.bindService(
                Intent(context, AgnoPlayerService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE,
            )
        } else if (!bind && serviceBound) {
            // The service is stopped and the dispatcher detached before unbinding, because service
            // is cleared right after.
            service?.stop()
            service?.removeAnalyticsListener(analyticsDispatcher)
            context.unbindService(serviceConnection)
            serviceBound = false
            service = null
        }
    }

    override fun setAudioPlayerStartsFullscreen(expanded: Boolean) {
        audioPlayerStartsFullscreen = expanded
    }

    override fun openExpandedPlayerView() {
        openExpandedOverlay()
    }

    /**
     * Stores the pre-mute volume in the ViewModel and restores it on unmute; if no positive volume
     * was saved, unmuting sets 1.0. Example: at volume 0.6, muting saves 0.6 and sets 0, and
     * unmuting sets 0.6 again. A second mute does not overwrite 0.6 because wasMuted is already
     * true. Mute and UnMute are sent only when the state actually changes.
     */
    override fun setMuted(muted: Boolean) {
        val wasMuted = isMuted == true
        if (muted) {
            if (!wasMuted) viewModel.settings.volume = exoPlayer.volume
            exoPlayer.volume = 0f
        } else {
            exoPlayer.volume = viewModel.settings.volume.takeIf { it > 0f } ?: 1f
        }
        if (wasMuted != muted) {
            analyticsDispatcher.onEvent(if (muted) Event.Mute() else Event.UnMute(), this)
        }
    }

    /**
     * Changes speed only; PlaybackParameters(rate) keeps pitch at 1.
     */
    override fun setRate(rate: Float) {
        exoPlayer.playbackParameters = PlaybackParameters(rate)
    }

    override fun setEnvironment(environment: Environment) {
        this.environment = environment
    }

    override fun onFullScreenChanged(isFullScreen: Boolean) {
        viewModel.settings.isFullScreen = isFullScreen
    }

    /**
     * In picture-in-picture the controller is hidden. Because the mode is saved, onPause keeps
     * playing.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        viewModel.settings.inPictureInPictureMode = isInPictureInPictureMode
        agnoPlayerView.playerView.useController = !isInPictureInPictureMode
    }

    /**
     * Requires Android O or later, a loaded non-audio item and active playback; a paused or
     * buffering player returns false.
     */
    override fun canEnterPictureInPicture(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            currentItem != null &&
            currentItem?.assetType != AssetType.AUDIO &&
            exoPlayer.isPlaying
    }

    override fun addErrorListener(errorListener: AgnoErrorListener) {
        errorListeners.add(errorListener)
    }

    override fun removeErrorListener(errorListener: AgnoErrorListener) {
        errorListeners.remove(errorListener)
    }

    override fun addPlayerStateListener(playerStateListener: AgnoPlayerStateListener) {
        playerStateListeners.add(playerStateListener)
    }

    override fun removePlayerStateListener(playerStateListener: AgnoPlayerStateListener) {
        playerStateListeners.remove(playerStateListener)
    }

    override fun addAnalyticsListener(analyticsEventListener: AnalyticsEventListener) {
        analyticsEventListeners.add(analyticsEventListener)
    }

    override fun removeAnalyticsListener(analyticsEventListener: AnalyticsEventListener) {
        analyticsEventListeners.remove(analyticsEventListener)
    }

    override val isPlaying: Boolean
        get() = exoPlayer.isPlaying

    /**
     * Reported in AgnoPlayerPlaybackState numbers, using the same translation as the listener
     * callbacks.
     */
    override val playbackState: Int
        get() = ExoPlayerStateListener.toAgnoState(exoPlayer.playbackState)

    /**
     * Derived from volume, so any non-zero volume, however small, counts as unmuted; never null
     * here.
     */
    override val isMuted: Boolean?
        get() = exoPlayer.volume == 0f

    /**
     * These pass ExoPlayer's values straight through, so duration is C.TIME_UNSET until it is
     * known.
     */
    override val duration: Long
        get() = exoPlayer.duration

    override val currentPosition: Long
        get() = exoPlayer.currentPosition

    override val bufferedPosition: Long
        get() = exoPlayer.bufferedPosition

    /**
     * The callback is stored and also wired to the view's fullscreen button, which passes the
     * requested state.
     */
    override fun setFullScreenRequestedCallback(fullScreeRequestedCallback: (Boolean) -> Unit) {
        this.fullScreenRequestedCallback = fullScreeRequestedCallback
        agnoPlayerView.playerView.setFullscreenButtonClickListener { isFullScreen ->
            fullScreeRequestedCallback(isFullScreen)
        }
    }

    /**
     * Read only when an expanded overlay is created, so a callback set later reaches only the next
     * overlay.
     */
    override fun setShareCallback(shareCallback: (PlayerItem) -> Unit) {
        this.shareCallback = shareCallback
    }

    /**
     * Each call builds a new ContentLoader for the current environment, so setEnvironment takes
     * effect on the next fetch.
     */
    override suspend fun getPlayerItem(
        brandId: String,
        licenseKey: String?,
        videoId: String,
        preferredProtocol: String?,
        playAd: Boolean,
        advertTag: String?,
    ): PlayerItem? = ContentLoader(environment).getPlayerItem(
        brandId = brandId,
        licenseKey = licenseKey,
        videoSource = videoId,
        preferredProtocol = preferredProtocol,
        playAd = playAd,
        advertTag = advertTag,
    )

    /**
     * Same as getPlayerItem, but the content is addressed by URL instead of video id.
     */
    override suspend fun getPlayerItemFromUrl(
        brandId: String,
        licenseKey: String?,
        videoUrl: String,
        preferredProtocol: String?,
        playAd: Boolean,
        advertTag: String?,
    ): PlayerItem? = ContentLoader(environment).getPlayerItemFromUrl(
        brandId = brandId,
        licenseKey = licenseKey,
        videoUrl = videoUrl,
        preferredProtocol = preferredProtocol,
        playAd = playAd,
        advertTag = advertTag,
    )

    /**
     * Tear-down order: settings are saved while exoPlayer still answers, the service is unbound
     * before the player it plays goes away, the ads loader is detached before it is released, and
     * exoPlayer is released last. The object cannot be used afterwards.
     */
    override fun release() {
        saveSettings()
        lifecycleOwner.lifecycle.removeObserver(this)
        bindToService(false)
        expandedView?.dismiss()
        expandedView = null
        castPlayer?.release()
        castPlayer = null
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null
        exoPlayer.removeListener(playerListener)
        exoPlayer.removeListener(exoPlayerStateListener)
        agnoPlayerView.playerView.player = null
        exoPlayer.release()
    }

    // ViewAction: the mini and expanded players.

    override fun closeExpandedOverlay() {
        // Does not dismiss the overlay. It only drops the reference so a new one can open, and
        // reports the collapse.
        expandedView = null
        analyticsDispatcher.onEvent(Event.CollapseExpandedPlayerToMiniPlayerClicked(), this)
    }

    override fun closeMiniPlayer() {
        // Pauses without stopping, so the item stays loaded and can be resumed.
        exoPlayer.pause()
        analyticsDispatcher.onEvent(Event.CloseMiniPlayerClicked(), this)
    }

    override fun openExpandedOverlay() {
        // The overlay needs an Activity context; with any other context nothing opens and no event
        // is sent.
        val activity = context as? Activity ?: return
        if (expandedView?.isShowing == true) return
        // The share callback is adapted to the overlay's nullable item parameter; a null item is
        // not shared.
        val share = shareCallback
        expandedView = AgnoPlayerExpandedView(
            activity,
            this,
            exoPlayer,
            currentItem,
            lifecycleOwner,
            share?.let { callback -> { item: PlayerItem? -> item?.let(callback) } },
        ).also { it.show() }
        analyticsDispatcher.onEvent(Event.ExpandMiniPlayerToExpandedPlayerClicked(), this)
    }

    // Lifecycle of the host.

    override fun onPause(owner: LifecycleOwner) {
        // Playback pauses with the host unless a bound service keeps it going or
        // picture-in-picture keeps it visible.
        saveSettings()
        if (!serviceBound && !viewModel.settings.inPictureInPictureMode) exoPlayer.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The player does not outlive its lifecycle owner.
        release()
    }

    private fun saveSettings() {
        // This snapshot is read back by load when the same item is loaded again.
        viewModel.settings.playbackPosition = exoPlayer.currentPosition
        viewModel.settings.playWhenReady = exoPlayer.playWhenReady
        viewModel.settings.currentWindow = exoPlayer.currentMediaItemIndex
    }

    private fun buildMediaItem(playerItem: PlayerItem, url: String): MediaItem {
        // The item's source MIME type takes priority; otherwise the type is derived from the URL.
        val mimeType = playerItem.playerItemSource?.mimeType(context) ?: Uri.parse(url).getMimeType(context)
        val builder = MediaItem.Builder()
            .setMediaId(playerItem.identifier)
            .setUri(url)
            .setMimeType(mimeType)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(playerItem.itemTitle)
                    .setSubtitle(playerItem.podcastMiniPlayerSubTitle)
                    .setArtworkUri(playerItem.posterURL?.let { Uri.parse(it) })
                    .build()
            )
        // An explicit advertTagUri is preferred over the enriched VAST URL. No ads configuration
        // is attached when both are blank or the item disables pre-rolls.
        val adTag = playerItem.advertTagUri ?: playerItem.getEnrichedVastUrl()
        if (!adTag.isNullOrBlank() && !playerItem.disablePreRoll) {
            builder.setAdsConfiguration(MediaItem.AdsConfiguration.Builder(Uri.parse(adTag)).build())
        }
        return builder.build()
    }

    private fun prepareAds(playerItem: PlayerItem) {
        // The previous loader is detached and released first, so it no longer listens to this
        // player.
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        // Rebuilt per item; it is null unless the item has a non-blank cimId.
        cimPlayer = playerItem.cimId?.takeIf { it.isNotBlank() }?.let {
            CimPlayer(CIM_PLAYER_ID, CIM_HIT_COLLECTOR, it, context)
        }
        // A new listener per item captures that item's cimPlayer.
        val eventListener = AdEventListener(analyticsDispatcher, cimTracker, cimPlayer, exoPlayer, this)
        adEventListener = eventListener
        adsLoader = ImaAdsLoader.Builder(context)
            .setAdEventListener(eventListener)
            .setAdErrorListener(adErrorListener)
            .build()
            .also { it.setPlayer(exoPlayer) }
    }

    private fun prepareItemListeners(playerItem: PlayerItem) {
        // If a tracker constructor throws, the error is logged and the list keeps whatever was
        // added before it.
        itemAnalyticsListeners.clear()
        try {
            val gaId = playerItem.googleAnalyticsId
            if (playerItem.googleAnalyticsEnabled == true && !gaId.isNullOrBlank()) {
                itemAnalyticsListeners.add(GoogleAnalyticsListener(context, gaId))
            }
            val counterId = playerItem.viewCounterId
            if (playerItem.viewCountingEnabled == true && !counterId.isNullOrBlank()) {
                itemAnalyticsListeners.add(GoogleAnalyticsViewCounterListener(context, counterId))
            }
        } catch (ex: Exception) {
            exception(TAG, ex)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadArtwork(playerItem: PlayerItem) {
        val poster = playerItem.posterURL ?: return
        val data = DefaultImageLoader(context).loadImage(poster) as LiveData<Drawable?>
        // The observer is tied to lifecycleOwner, so it stops observing when the host is
        // destroyed.
        data.observe(lifecycleOwner, ThumbnailArtworkObserver(data, lifecycleOwner, this))
    }

    /**
     * Chapter starts appear as extra ad-group markers on the time bar. An item without chapters
     * clears the previous item's markers.
     */
    private fun loadChapters(playerItem: PlayerItem) {
        if (playerItem.chaptersUrl.isNullOrBlank()) {
            agnoPlayerView.playerView.setExtraAdGroupMarkers(null, null)
            return
        }
        // The download runs in the host's lifecycle scope, so it is cancelled when the host is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            val cues = ChapterCuesLoader(this@AgnoExoMediaPlayer, playerItem).loadChapterCues()
            // The download may finish after another item was loaded; its markers are then dropped.
            if (currentItem?.identifier != playerItem.identifier) return@launch
            // Chapters starting at 0 are left out, so cues at 0, 60000 and 120000 ms give markers
            // at 60000 and 120000; BooleanArray(size) marks them all as not played.
            val starts = cues.map { it.startTimeMs }.filter { it > 0 }.toLongArray()
            agnoPlayerView.playerView.setExtraAdGroupMarkers(starts, BooleanArray(starts.size))
        }
    }

    private fun setupMiniPlayer(playerItem: PlayerItem) {
        // The mini player gets this object as its control handler for close and expand actions,
        // and it shows content only for AUDIO items.
        val mini = miniPlayerView ?: return
        mini.setControlHandler(this)
        mini.playerItem = playerItem
        mini.player = exoPlayer
        mini.showOrHide(showContent = playerItem.assetType == AssetType.AUDIO)
    }

    private fun setupCast(playerItem: PlayerItem) {
        // The cast player is created once, for the first item with chromecast enabled; later items
        // reuse it.
        if (playerItem.chromecastEnabled != true || castPlayer != null) return
        // If CastContext cannot be obtained, the error is logged and casting is skipped; the next
        // load tries again.
        val castContext = try {
            CastContext.getSharedInstance(context)
        } catch (ex: Exception) {
            exception(TAG, ex)
            null
        } ?: return
        castPlayer = CastPlayer(castContext, CastMediaItemConverter()).also { cast ->
            cast.setSessionAvailabilityListener(object : SessionAvailabilityListener {
                // On connect, the current local item and position move to the cast device and
                // local playback pauses; nothing moves when no item is loaded.
                override fun onCastSessionAvailable() {
                    val mediaItem = exoPlayer.currentMediaItem ?: return
                    cast.setMediaItem(mediaItem, exoPlayer.currentPosition)
                    exoPlayer.pause()
                }

                override fun onCastSessionUnavailable() {
                    // On disconnect, local playback seeks to where the cast session ended but
                    // stays paused.
                    exoPlayer.seekTo(cast.currentPosition)
                }
            })
        }
    }

    private fun cimEvent(type: CimPlayer.EventType) {
        // CIM receives volume in percent: 0.75 becomes 75, and a muted player reports 0.
        cimTracker.onNewProgramEvent(cimPlayer, currentItem, exoPlayer, type, volume = (exoPlayer.volume * 100).toInt())
    }

    companion object {
        private const val TAG = "AgnoExoMediaPlayer"
        private const val DEFAULT_SESSION_KEY = "agno_default_session"
        private const val CIM_PLAYER_ID = "agnoplayer-android"
        private const val CIM_HIT_COLLECTOR = "gatm.hit.gemius.pl"
    }
}
