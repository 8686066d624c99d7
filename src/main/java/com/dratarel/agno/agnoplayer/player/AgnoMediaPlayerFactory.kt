/*
 * A single entry point for building the player. Every call returns a new AgnoExoMediaPlayer wired
 * to the caller's view model owner, lifecycle, views and options, with its own
 * DefaultMediaSourceResolver.
 */
package com.dratarel.agno.agnoplayer.player

import android.content.Context
import android.graphics.Point
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.dratarel.agno.agnoplayer.player.exoplayer.AgnoExoMediaPlayer
import com.dratarel.agno.agnoplayer.player.mediasource.DefaultMediaSourceResolver
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView

class AgnoMediaPlayerFactory {
    companion object {
        /**
         * Creates the concrete player implementation.
         */
        fun getMediaPlayer(
            context: Context,
            viewModelStoreOwner: ViewModelStoreOwner,
            sessionKey: String? = null,
            lifecycleOwner: LifecycleOwner,
            agnoPlayerView: AgnoPlayerView,
            miniPlayerView: AgnoPlayerMiniPlayerView?,
            logLevel: LogLevel? = null,
            getScreenSize: (() -> Point)? = null,
        ): AgnoMediaPlayer {
            // Arguments are passed by position, so this order must follow the constructor's
            // parameter order. sessionKey, miniPlayerView, logLevel and getScreenSize may be null.
            return AgnoExoMediaPlayer(
                context,
                viewModelStoreOwner,
                sessionKey,
                lifecycleOwner,
                DefaultMediaSourceResolver(),
                agnoPlayerView,
                miniPlayerView,
                logLevel,
                getScreenSize,
            )
        }
    }
}
