/*
 * Shows a compact playback bar that mirrors an ExoPlayer Player in a layout with a title,
 * subtitle, ad label, progress bar, play/pause toggle and close button. Assigning playerItem fills
 * in the titles and applies optional color strings. Assigning player moves playerListener from the
 * old player to the new one, so play state and titles keep following the player. A self-reposting
 * runnable refreshes the progress bar, and taps go out through the ViewAction given to
 * setControlHandler.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.util.CheckableImageView
import com.google.android.exoplayer2.Player

/**
 * JvmOverloads adds a two-argument constructor for XML inflation, with defStyleAttr set to 0;
 * attrs has no default, so there is no one-argument constructor.
 */
class AgnoPlayerMiniPlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var playPauseButton: CheckableImageView? = null
    var holder: View? = null
    var closeButton: View? = null
    var mediaTitle: TextView? = null
    var mediaSubtitle: TextView? = null
    var adPlaying: TextView? = null
    var progressBar: ProgressBar? = null

    /**
     * Each color string is parsed and caught on its own, so one bad value skips only that color. A
     * null color leaves the current tint in place instead of resetting it.
     */
    var playerItem: PlayerItem? = null
        set(value) {
            field = value
            updateTitles()
            value?.playerSkinColor?.let { colorString ->
                try {
                    // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; anything else
                    // throws, and the catch below logs it.
                    val color = Color.parseColor(colorString)
                    progressBar?.progressTintList = ColorStateList.valueOf(color)
                } catch (e: Exception) {
                    Log.w(AgnoPlayerMiniPlayerView::class.simpleName, "Error while parsing player skin color $colorString", e)
                    // Ignore
                }
            }
            value?.playButtonBackgroundColor?.let { colorString ->
                try {
                    val color = Color.parseColor(colorString)
                    playPauseButton?.checkedColorFilter = color
                    playPauseButton?.defaultColorFilter = color
                } catch (e: Exception) {
                    Log.w(AgnoPlayerMiniPlayerView::class.simpleName, "Error while parsing play button background color $colorString", e)
                    // Ignore
                }
            }
            value?.podcastPlayerBackgroundColor?.let { colorString ->
                try {
                    val color = Color.parseColor(colorString)
                    holder?.setBackgroundColor(color)
                } catch (e: Exception) {
                    Log.w(AgnoPlayerMiniPlayerView::class.simpleName, "Error while parsing podcast player background color $colorString", e)
                    // Ignore
                }
            }
        }

    // Runnable to check the progress every second
    private val progressRunnable: Runnable = Runnable { runProgressUpdate() }

    /**
     * The same instance is added and removed in the player setter and the attach and detach
     * callbacks, so removal always matches an earlier add.
     */
    private val playerListener: Player.Listener = object : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playPauseButton?.isChecked = isPlaying
            // The description names the action a tap will take: pause while playing, play while
            // paused.
            playPauseButton?.contentDescription = context.getString(if (isPlaying) R.string.agno_content_description_pause else R.string.agno_content_description_play)
            updateTitles()
        }

        // A discontinuity can move playback into or out of an ad, so the titles re-check
        // isPlayingAd.
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            updateTitles()
        }
    }

    internal var player: Player? = null
        set(value) {
            // Run an immediate progress update and start repeating it every second
            updateProgress()
            // The old player is detached first, so it stops driving this view once it is replaced.
            field?.removeListener(playerListener)
            field = value
            // A null player leaves the toggle unchecked.
            playPauseButton?.isChecked = value?.isPlaying ?: false
            value?.addListener(playerListener)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-adds the listener that onDetachedFromWindow removed, and re-syncs the toggle because
        // the player may have changed state while detached.
        player?.let { current ->
            current.addListener(playerListener)
            playPauseButton?.isChecked = current.isPlaying
        }
    }

    override fun onDetachedFromWindow() {
        player?.removeListener(playerListener)
        super.onDetachedFromWindow()
    }

    private var controlHandler: ViewAction? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        inflate(context, R.layout.layout_agno_mini_player, this)
        playPauseButton = findViewById(R.id.play_pause_button)
        closeButton = findViewById(R.id.close_button)
        mediaTitle = findViewById(R.id.media_title)
        mediaSubtitle = findViewById(R.id.media_subtitle)
        adPlaying = findViewById(R.id.ad_playing)
        holder = findViewById(R.id.holder)
        progressBar = findViewById(R.id.progress_bar)
        playPauseButton?.onCheckedChangeListener = object : CheckableImageView.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableImageView: CheckableImageView?, isChecked: Boolean) {
                // A checked toggle means play was asked for. Without a control handler, taps only
                // flip the toggle.
                if (isChecked) controlHandler?.play()
                else controlHandler?.pause()
            }
        }
        closeButton?.setOnClickListener { view -> onCloseClicked(view) }
        holder?.setOnClickListener { view -> onExpandClicked(view) }
    }


    /**
     * Notifies the handler first, then hides the bar locally.
     */
    private fun onCloseClicked(view: View) {
        controlHandler?.closeMiniPlayer()
        showOrHide(showContent = false)
    }

    private fun onExpandClicked(view: View) {
        controlHandler?.openExpandedOverlay()
    }

    private fun updateTitles() {
        // The ad state takes priority. INVISIBLE rather than GONE keeps the layout's space, so the
        // bar does not jump when an ad starts or ends.
        if (player?.isPlayingAd == true) {
            adPlaying?.visibility = View.VISIBLE
            mediaTitle?.visibility = View.INVISIBLE
            mediaSubtitle?.visibility = View.INVISIBLE
        } else {
            adPlaying?.visibility = View.INVISIBLE
            // With no playerItem, the title views keep whatever text they had before.
            playerItem?.let { item ->
                val title = item.podcastMiniPlayerTitle
                val subTitle = item.podcastMiniPlayerSubTitle
                mediaTitle?.text = title
                mediaTitle?.visibility = if (title.isBlank()) View.INVISIBLE else View.VISIBLE
                mediaTitle?.isSelected = true // to trigger marquee
                mediaSubtitle?.text = subTitle
                mediaSubtitle?.visibility = if (subTitle.isBlank()) View.INVISIBLE else View.VISIBLE
                mediaSubtitle?.isSelected = true // to trigger marquee
            }
        }
    }

    /**
     * Player times are in milliseconds and are cut down to whole seconds. For example, a duration
     * of 185400 gives max 185, and a position of 61999 gives progress 61.
     */
    private fun updateProgress() {
        val duration = player?.duration ?: 0
        progressBar?.max = (duration / 1000).toInt()
        val position = player?.currentPosition ?: 0
        progressBar?.progress = (position / 1000).toInt()
        // Removing before posting keeps at most one pending runnable, so repeated calls do not
        // stack. The view's handler is null while it is not attached, and then nothing is posted.
        handler?.removeCallbacks(progressRunnable)
        handler?.postDelayed(progressRunnable, 1000)
    }

    private fun runProgressUpdate() {
        updateProgress()
    }

    fun reset() {
        showOrHide(showContent = false)
    }

    /**
     * GONE collapses the holder so the bar takes up no space.
     */
    fun showOrHide(showContent: Boolean) {
        holder?.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    /**
     * Without this call, the play, pause, close and expand taps reach no one.
     */
    internal fun setControlHandler(controlHandler: ViewAction) {
        this.controlHandler = controlHandler
    }
}
