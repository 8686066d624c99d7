/*
 * Downloads an image from a URL and emits it as a Drawable through an RxJava Single. The download
 * and decode run on the subscribing thread. On any exception the error is logged, and the
 * default_thumbnail drawable is emitted as a success instead of an error.
 */
package com.dratarel.agno.agnoplayer.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import com.dratarel.agno.agnoplayer.R

import io.reactivex.Single

import java.net.URL

class DefaultImageLoader(val context: Context) : ImageLoader {

    /**
     * Most basic version of "loadImage()": downloads the image and falls back to the default thumbnail on failure
     */
    override fun loadImage(url: String): Single<Drawable> =
        Single.create { emitter ->
            val defaultDrawable = context.getDrawable(R.drawable.default_thumbnail)
            try {
                val inputStream = URL(url).openStream()   // Download Image from URL
                // decodeStream returns null for data it cannot decode; error() turns that into an
                // exception so the fallback applies.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    ?: error("Unable to load image")
                emitter.onSuccess(BitmapDrawable(context.resources, bitmap))
            } catch (e: Exception) {
                Log.e("Error", e.message ?: "")
                e.printStackTrace()
                emitter.onSuccess(defaultDrawable!!)
            }
        }
}
