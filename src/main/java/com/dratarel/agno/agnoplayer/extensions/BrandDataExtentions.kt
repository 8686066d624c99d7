/*
 * Builds a Google Ad Manager VMAP ad-rules request URL from a brand's ad settings. It returns null
 * unless ads are enabled and the ad unit, CMS id and video size are all non-blank.
 */
package com.dratarel.agno.agnoplayer.extensions

import android.net.Uri
import com.dratarel.agno.agnoplayer.data.model.BrandData
import java.util.UUID

fun BrandData.getVastURL(videoId: String?) = if (googleAdManagerEnabled != true ||
    googleAdManagerAdUnitId.isNullOrBlank() ||
    googleAdManagerCmsId.isNullOrBlank() ||
    googleAdManagerVideoSize.isNullOrBlank()
) {
    null
} else {
    // A null videoId gives an empty vid, and npa falls back to "1" when unset. The correlator is a
    // fresh random UUID, so two calls with the same input give different strings.
    val builder = Uri.Builder()
        .scheme("https")
        .authority("pubads.g.doubleclick.net")
        .path("gampad/ads")
        .appendQueryParameter("ad_rule", "1")
        .appendQueryParameter("env", "vp")
        .appendQueryParameter("output", "vmap")
        .appendQueryParameter("unviewed_position_start", "1")
        .appendQueryParameter("cmsid", googleAdManagerCmsId)
        .appendQueryParameter("vid", videoId ?: "")
        .appendQueryParameter("gdfp_req", "1")
        .appendQueryParameter("sz", googleAdManagerVideoSize)
        .appendQueryParameter("iu", googleAdManagerAdUnitId)
        .appendQueryParameter("npa", googleAdManagerNoPersonalisedAds ?: "1")
        .appendQueryParameter("correlator", UUID.randomUUID().toString())
        .appendQueryParameter("ad_type", if (audioOnly == true) "audio" else "video")

    builder.build().toString()
}
