package com.dratarel.agno.agnoplayer.util

import android.graphics.drawable.Drawable

import io.reactivex.Single

/**
 * Interface definition for a util to load the image received by url
 */
interface ImageLoader {
    /**
     * Emits one Drawable for url; failure handling is up to the implementation.
     */
    fun loadImage(url: String) : Single<Drawable>
}
