/*
 * Shows an expanded player as a dialog for one PlayerItem and keeps it in step with an ExoPlayer
 * Player. onCreate binds the layout views, applies colours parsed from the item, wires the
 * controls to the ViewAction or straight to the player, and sets up the Cast button.
 * updateProgress reschedules itself through positionUpdater every second to move the seek bar and
 * time labels, and onStop cancels that loop. A Player.Listener re-runs the metadata and control
 * updates whenever play state or position changes, which hides seeking and titles while an ad
 * plays.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton

import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import com.dratarel.agno.agnoplayer.util.imageutil.DefaultImageLoader
import com.dratarel.agno.agnoplayer.util.imageutil.ImageLoader
import com.dratarel.agno.agnoplayer.util.toFormattedTime
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener

/**
 * currentPlayer is only the starting player: onCreate passes it to updatePlayer, and from then on
 * every control reads the mutable player field.
 */
class AgnoPlayerExpandedView(
    activity: Activity,
    private val viewAction: ViewAction,
    private val currentPlayer: Player?,
    private val playerItem: PlayerItem?,
    private val lifecycleOwner: LifecycleOwner,
    private val shareCallback: ((PlayerItem?) -> Unit)?,
) : Dialog(activity, R.style.DialogSlideAnim) {

    private var playPauseButton: CheckableImageView? = null

    private var seekBar: SeekBar? = null

    private var imageView: ImageView? = null

    private var titleView: TextView? = null

    private var subtitleView: TextView? = null

    private var infoButton: CheckableImageView? = null

    private var timePassedView: TextView? = null

    private var timeRemainingView: TextView? = null

    private var infoTextView: TextView? = null

    private var descriptionView: TextView? = null

    private var adPlayingView: TextView? = null

    private var minimizeButton: ImageView? = null

    private var shareButton: ImageView? = null

    private var fastBackwardButton: ImageView? = null

    private var fastForwardButton: ImageView? = null

    private var holderView: View? = null

    var mediaRouteButton: MediaRouteButton? = null

    /**
     * Stays null until onCreate calls updatePlayer; while it is null, seeks are dropped and
     * positions read as 0.
     */
    var player: Player? = null

    /**
     * Bound to the main looper so positionUpdater touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val imageLoader: ImageLoader = DefaultImageLoader(this.context)

    /**
     * If the shared CastContext cannot be obtained, a toast is shown and the field stays null, so
     * every later cast call goes through a null-safe call.
     */
    private val castContext = try {
        CastContext.getSharedInstance(context)
    } catch (ex: Exception) {
        Toast.makeText(context, "Failed to initialize chrome cast, please update google play services", Toast.LENGTH_SHORT).show()
        null
    }

    /**
     * Held so that setupChromecast can unregister the previous listener before it adds a new one.
     */
    private var castStateListener: CastStateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.layout_agno_expanded_view)
        playPauseButton = findViewById(R.id.play_pause_button)
        holderView = findViewById(R.id.holder)
        imageView = findViewById(R.id.image_view)
        titleView = findViewById(R.id.media_title)
        subtitleView = findViewById(R.id.media_subtitle)
        infoButton = findViewById(R.id.info_button)
        timePassedView = findViewById(R.id.time_passed)
        timeRemainingView = findViewById(R.id.time_remaining)
        infoTextView = findViewById(R.id.info_text)
        descriptionView = findViewById(R.id.description_text)
        adPlayingView = findViewById(R.id.ad_playing)
        seekBar = findViewById(R.id.seek_bar)
        minimizeButton = findViewById(R.id.minimize)
        fastBackwardButton = findViewById(R.id.fast_backward_button)
        fastForwardButton = findViewById(R.id.fast_forward_button)
        shareButton = findViewById(R.id.share_button)
        mediaRouteButton = findViewById(R.id.cast_media_route_button)

        // Runs after every findViewById, because it colours the bound views; updatePlayer comes
        // before refreshUi so that isPlaying is read from the new player.
        applySkinColors()
        updatePlayer(currentPlayer)

        refreshUi()

        playPauseButton?.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableImageView: CheckableImageView?, isChecked: Boolean) {
                if (isChecked) {
                    viewAction.play()
                } else {
                    viewAction.pause()
                }
            }
        }

        infoTextView?.movementMethod = ScrollingMovementMethod()
        // The info button only appears when the description is meant to sit behind it; its checked
        // state then toggles infoTextView.
        val showDescriptionBehindButton = playerItem?.podcastExpandedShowDescriptionBehindButton ?: false
        infoButton?.visibility = if (showDescriptionBehindButton) View.VISIBLE else View.GONE
        infoButton?.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableImageView: CheckableImageView?, isChecked: Boolean) {
                infoTextView?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

        descriptionView?.movementMethod = ScrollingMovementMethod()

        minimizeButton?.setOnClickListener {
            viewAction.closeExpandedOverlay()
            cancel()
        }

        // Skips 10 s back or 30 s forward in milliseconds: at 25000 ms, back seeks to 15000 and
        // forward to 55000; under 10 s the back target goes negative and is passed on as is.
        fastBackwardButton?.setOnClickListener {
            seekTo((player?.currentPosition ?: 0) - 10000)
        }

        fastForwardButton?.setOnClickListener {
            seekTo((player?.currentPosition ?: 0) + 30000)
        }

        // The button is shown only when both a callback exists and the item asks for it.
        shareButton?.visibility = if (shareCallback != null && playerItem?.showShareButton == true) View.VISIBLE else View.GONE
        shareButton?.setOnClickListener { shareCallback?.invoke(playerItem) }

        // Seek bar progress is kept in seconds.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags rewrite the labels; progress set by updateProgress leaves them to
            // that method.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    updateSeekLabels(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // The seek happens once, on release, converting seconds back to milliseconds: progress
            // 95 seeks to 95000 ms.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let { seekBar ->
                    seekTo(seekBar.progress * 1000L)
                }
            }

        })
        setupChromecast()
    }

    /**
     * The image observer removes itself on its first value, so each call sets the poster at most
     * once.
     */
    fun refreshUi() {
        updateMetadataViews()
        updateControls()
        playPauseButton?.isChecked = (player?.isPlaying ?: false)
        playerItem?.posterURL?.let {
            val liveData = imageLoader.loadImage(it)
            liveData.observe(lifecycleOwner, {
                liveData.removeObservers(lifecycleOwner)
                imageView?.setImageDrawable(it)
            })
        }
    }

    fun seekTo(newPosition: Long) {
        player?.seekTo(newPosition)
    }

    /**
     * During an ad, title and subtitle become INVISIBLE so they keep their layout space; the
     * description is hidden only when it is not behind the info button, since otherwise it is
     * already GONE. Outside ads, a blank title or subtitle is likewise made INVISIBLE, and the
     * description text fills both the inline view and the info panel.
     */
    private fun updateMetadataViews() {
        val showDescriptionBehindButton = playerItem?.podcastExpandedShowDescriptionBehindButton ?: false
        if (player?.isPlayingAd == true) {
            adPlayingView?.visibility = View.VISIBLE
            titleView?.visibility = View.INVISIBLE
            subtitleView?.visibility = View.INVISIBLE
            if (!showDescriptionBehindButton) {
                descriptionView?.visibility = View.INVISIBLE
            }
        } else {
            adPlayingView?.visibility = View.INVISIBLE

            val title = playerItem?.podcastExpandedPlayerTitle ?: ""
            val subtitle = playerItem?.podcastExpandedPlayerSubTitle ?: ""

            titleView?.text = title
            titleView?.visibility = if (title.isBlank()) View.INVISIBLE else View.VISIBLE

            subtitleView?.text = subtitle
            subtitleView?.visibility = if (subtitle.isBlank()) View.INVISIBLE else View.VISIBLE

            infoTextView?.text = playerItem?.description
            descriptionView?.text = playerItem?.description

            descriptionView?.visibility = if (showDescriptionBehindButton) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each colour group has its own try block, so a colour string that fails to parse only leaves
     * that group with its layout colours and is logged.
     */
    private fun applySkinColors() {
        try {
            val skinColor = Color.parseColor(playerItem?.playerSkinColor)
            seekBar?.progressTintList = ColorStateList.valueOf(skinColor)
            seekBar?.thumb?.setColorFilter(skinColor, PorterDuff.Mode.MULTIPLY)
            infoButton?.checkedColorFilter = skinColor
        } catch (ex: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", ex)
        }

        try {
            val playButtonBackgroundColor = Color.parseColor(playerItem?.playButtonBackgroundColor)
            playPauseButton?.checkedColorFilter = playButtonBackgroundColor
            playPauseButton?.defaultColorFilter = playButtonBackgroundColor
            infoButton?.defaultColorFilter = playButtonBackgroundColor
            minimizeButton?.setColorFilter(playButtonBackgroundColor, PorterDuff.Mode.MULTIPLY)
            shareButton?.setColorFilter(playButtonBackgroundColor, PorterDuff.Mode.MULTIPLY)
            fastBackwardButton?.setColorFilter(playButtonBackgroundColor, PorterDuff.Mode.MULTIPLY)
            fastForwardButton?.setColorFilter(playButtonBackgroundColor, PorterDuff.Mode.MULTIPLY)
        } catch (ex: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", ex)
        }

        try {
            val podcastPlayerBackground = Color.parseColor(playerItem?.podcastPlayerBackgroundColor)
            holderView?.setBackgroundColor(podcastPlayerBackground)
            infoTextView?.setBackgroundColor(podcastPlayerBackground)
        } catch (ex: Exception) {
            Log.e(AgnoPlayerExpandedView::class.simpleName, "Error while parsing skin color", ex)
        }
        // Sits outside the try blocks, so the Cast button is wired even when every colour fails.
        mediaRouteButton?.let { CastButtonFactory.setUpMediaRouteButton(context, it) }
    }

    /**
     * Hides the Cast button and ends any session when no devices are available or the item
     * disables casting; false is the stopCasting argument of endCurrentSession. Otherwise the
     * button is shown and a listener keeps its visibility in line with later cast states.
     */
    private fun setupChromecast() {
        if ((castContext != null && castContext.castState == CastState.NO_DEVICES_AVAILABLE) || playerItem?.chromecastEnabled != true) {
            updateChromeCastAvailability(false)
            castContext?.sessionManager?.endCurrentSession(false)
            return
        }

        updateChromeCastAvailability(true)

        // Removing first keeps a second call from leaving two listeners registered.
        castStateListener?.let { castContext?.removeCastStateListener(it) }
        castStateListener = CastStateListener { newState ->
            if (newState != CastState.NO_DEVICES_AVAILABLE && playerItem?.chromecastEnabled == true) {
                updateChromeCastAvailability(true)
            } else {
                updateChromeCastAvailability(false)
            }
        }
        castContext?.addCastStateListener(castStateListener!!)
    }

    /**
     * While an ad plays, both skip buttons are dimmed to 0.7 alpha and disabled, and the seek bar
     * and both time labels are made invisible.
     */
    private fun updateControls() {
        val playingAd = player?.isPlayingAd == true
        fastBackwardButton?.apply {
            alpha = if (playingAd) 0.7f else 1.0f
            isEnabled = !playingAd
        }
        fastForwardButton?.apply {
            alpha = if (playingAd) 0.7f else 1.0f
            isEnabled = !playingAd
        }
        seekBar?.visibility = if (playingAd) View.INVISIBLE else View.VISIBLE
        timePassedView?.visibility = if (playingAd) View.INVISIBLE else View.VISIBLE
        timeRemainingView?.visibility = if (playingAd) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Converts milliseconds to whole seconds: duration 185400 and position 62900 give max 185,
     * progress 62 and a remaining time of 122 s. At position 0 the remaining label uses the
     * metadata duration instead, and when duration is not positive the labels keep their old text.
     */
    private fun updateProgress() {
        // Reads false when player is null, so the bar is then disabled, just as during an ad.
        seekBar?.isEnabled = player?.isPlayingAd == false
        val duration = player?.duration ?: 0
        seekBar?.max = (duration / 1000).toInt()

        val position = player?.currentPosition ?: 0
        seekBar?.progress = (position / 1000).toInt()
        if (duration > 0) {
            timePassedView?.text = (position / 1000).toFormattedTime()
            if (position == 0L) {
                timeRemainingView?.text = context.getString(
                        R.string.agno_text_remaining_time,
                        ((playerItem?.mediaData?.metadata?.duration ?: 0L).toFormattedTime())
                )
            } else {
                timeRemainingView?.text = context.getString(
                        R.string.agno_text_remaining_time,
                        ((duration - position) / 1000).toFormattedTime()
                )
            }
        }
        // updatePlayer, onStart and the runnable itself all call this method; removing first keeps
        // only one update pending.
        handler.removeCallbacks(positionUpdater)
        handler.postDelayed(positionUpdater, 1000)
    }

    /**
     * progress is in seconds: with a 185400 ms duration and progress 60, the remaining label gets
     * 185 - 60 = 125 s.
     */
    fun updateSeekLabels(progress: Long) {
        timePassedView?.text = progress.toFormattedTime()
        timeRemainingView?.text = context.getString(
                R.string.agno_text_remaining_time,
                ((player?.duration ?: 0) / 1000 - progress).toFormattedTime()
        )
    }

    /**
     * Declared as a property so the same instance can be both posted and removed.
     */
    private val positionUpdater = Runnable {
        updateProgress()
    }

    fun getViewAction() = viewAction

    /**
     * Only the media route button's visibility changes here; any cast session is left alone.
     */
    internal fun updateChromeCastAvailability(chromeCastAvailable: Boolean) {
        mediaRouteButton?.visibility = if (chromeCastAvailable) View.VISIBLE else View.GONE
    }

    /**
     * updatePlayer already added the listener in onCreate, so it is removed first to avoid a
     * duplicate, and the progress loop is restarted.
     */
    override fun onStart() {
        super.onStart()
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
        updateProgress()
    }

    /**
     * Stops the one-second loop and detaches from the player before the dialog stops.
     */
    override fun onStop() {
        handler.removeCallbacks(positionUpdater)
        player?.removeListener(playerListener)
        super.onStop()
    }

    /**
     * Moves the listener from the old player to the new one and refreshes progress, which also
     * restarts the update loop.
     */
    fun updatePlayer(player: Player?) {
        this.player?.removeListener(playerListener)
        this.player = player
        player?.addListener(playerListener)
        updateProgress()
    }

    private val playerListener = object : Player.Listener {
        // Fires on jumps such as moving between an ad and content, so the ad layout is switched
        // here.
        override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
        ) {
            updateMetadataViews()
            updateControls()
        }

        // Keeps the toggle state and its accessibility label in step with the player, whatever
        // started or stopped playback.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playPauseButton?.isChecked = isPlaying
            playPauseButton?.setContentDescription(context.getString(if (isPlaying) R.string.agno_content_description_pause else R.string.agno_content_description_play))
            updateMetadataViews()
            updateControls()
        }
    }
}
