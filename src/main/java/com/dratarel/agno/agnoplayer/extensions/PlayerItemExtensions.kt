/*
 * Helpers on PlayerItem: one decodes a base64 SVG play button, one fills in missing ad-request
 * parameters on the item's VAST URL, and one compares live items on the fields that decide what is
 * shown.
 */
package com.dratarel.agno.agnoplayer.extensions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.util.imageutil.DefaultImageLoader

internal fun PlayerItem.customPlayButtonDrawable(context: Context): BitmapDrawable? {
    return customPlayButton?.let { base64String ->
        DefaultImageLoader(context).loadSvgImageFromBase64(base64String)
    }
}

internal fun PlayerItem.getEnrichedVastUrl(): String? {
    if (vastUrl.isNullOrBlank()) return vastUrl

    return try {
        val uri = Uri.parse(vastUrl)
        val builder = uri.buildUpon()

        // Each parameter is appended only when the URL lacks it or has it blank. A blank existing
        // value is kept, and a second entry with the same name is added beside it.
        uri.getQueryParameter("ad_type").takeUnless { it.isNullOrBlank() }
            ?: run { builder.appendQueryParameter("ad_type", if (audioOnly == true) "audio" else "video") }

        uri.getQueryParameter("plcmt").takeUnless { it.isNullOrBlank() }
            ?: run { builder.appendQueryParameter("plcmt", "1") }

        uri.getQueryParameter("vpa").takeUnless { it.isNullOrBlank() }
            ?: run { builder.appendQueryParameter("vpa", if (autoplay == true) "auto" else "click") }

        uri.getQueryParameter("vpmute").takeUnless { it.isNullOrBlank() }
            ?: run { builder.appendQueryParameter("vpmute", if (audioOnly == true || autoplay != true || muteOnAutoplay != true) "0" else "1") }

        builder.build().toString()
    } catch (_: Exception) {
        vastUrl
    }
}

fun PlayerItem.isSameLiveMediaAsset(item: PlayerItem): Boolean {

    return identifier == item.identifier &&
            posterURL == item.posterURL &&
            itemTitle == item.itemTitle &&
            liveOfflineMessage == item.liveOfflineMessage &&
            isLive == item.isLive
}
