/*
 * Loads an artwork url into a bitmap with Picasso and hands it to the player's callback, or hands
 * null on failure.
 */
package nl.peldalio.player.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.pinch.pinchplayer.config.PlayerImageLoader

/**
 * Loads podcast artwork for the player notification with the app's Picasso.
 */
class PicassoImageLoader(private val picasso: Picasso) : PlayerImageLoader {

    // Picasso keeps targets weakly; the pending ones are held here until they finish.
    private val pending = mutableSetOf<Target>()

    override fun loadImage(context: Context, url: String, callback: (Bitmap?) -> Unit) {
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                // Removed before the callback runs, so the set holds only loads that are still in
                // flight.
                pending.remove(this)
                callback(bitmap)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                pending.remove(this)
                callback(null)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Added before into(), because a bitmap already in memory can arrive inside that call and
        // its removal must find the target.
        pending.add(target)
        picasso.load(url).into(target)
    }
}
