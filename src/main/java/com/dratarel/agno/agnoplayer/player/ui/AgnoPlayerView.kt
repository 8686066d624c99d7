/*
 * Stacks a StyledPlayerView and a full-size message TextView in one frame. While showMessage has
 * text shown, that text covers the player.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * The video surface with ExoPlayer's controls, and a line of text for errors and offline lives.
 */
class AgnoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val playerView: StyledPlayerView = StyledPlayerView(context)

    private val messageView: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.BLACK)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the player, so the FrameLayout draws it on top and its black background
        // hides the video.
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val message: CharSequence?
        get() = messageView.text.takeIf { messageView.visibility == View.VISIBLE }

    fun showMessage(message: String?) {
        messageView.text = message.orEmpty()
        // Null or empty text hides the view; any other text shows it.
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
