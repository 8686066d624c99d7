/*
 * loadImage hands its drawable back through LiveData, optionally greyed out; the Base64 SVG call
 * returns a drawable or null.
 */
package com.dratarel.agno.agnoplayer.util.imageutil

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData

interface ImageLoader {
    fun loadImage(url: String, greyOut: Boolean = false): LiveData<Drawable>
    fun loadSvgImageFromBase64(base64String: String): BitmapDrawable?
}
