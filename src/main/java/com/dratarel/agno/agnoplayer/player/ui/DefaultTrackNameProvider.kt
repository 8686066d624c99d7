/*
 * Delegates getTrackName to ExoPlayer's provider built on the given resources, so labels follow
 * that provider's formatting and the resources' locale.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.res.Resources
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider as ExoTrackNameProvider

/**
 * Track names as ExoPlayer's UI shows them ("1280 × 720, 2.50 Mbps", "English, Stereo").
 */
class DefaultTrackNameProvider(resources: Resources) {
    private val exoTrackNameProvider = ExoTrackNameProvider(resources)

    fun getTrackName(format: Format): String = exoTrackNameProvider.getTrackName(format)
}
