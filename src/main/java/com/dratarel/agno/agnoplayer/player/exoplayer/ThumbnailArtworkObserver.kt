/*
 * Sets the player view's default artwork from the first Drawable emitted by a LiveData. If that
 * value is null, it falls back to the missing_thumbnail resource.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dratarel.agno.agnoplayer.R

internal class ThumbnailArtworkObserver(
    private val data: LiveData<Drawable?>,
    private val owner: LifecycleOwner,
    private val player: AgnoExoMediaPlayer,
) : Observer<Drawable?> {
    override fun onChanged(value: Drawable?) {
        // Detaching all of owner's observers on data first means only the first emitted value is
        // applied.
        data.removeObservers(owner)
        val artwork = value ?: ContextCompat.getDrawable(
            player.context,
            R.drawable.missing_thumbnail
        )
        player.agnoPlayerView.playerView.defaultArtwork = artwork
    }
}
