package com.dratarel.agno.agnoplayer.player.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.ads.AdPlaybackState

import java.util.Arrays

import kotlin.jvm.JvmStatic
import kotlin.math.roundToLong

/**
 * Factory for creating an AdPlaybackState from a list of cue points.
 */
object AdPlaybackStateFactory {

    /**
     * Cue points are in seconds; -1.0 marks the post roll, which always takes the last slot.
     */
    @JvmStatic
    fun fromCuePoints(cuePoints: List<Float>): AdPlaybackState {
        if (cuePoints.isEmpty())
            return AdPlaybackState(cuePoints, 0 /* adGroupTimesUs */)

        val count = cuePoints.size
        val adGroupTimesUs = LongArray(count)
        // Counts timed entries; the post roll slot at count - 1 stays outside the sorted range.
        var adIndex = 0

        (0 until count).forEach { i ->
            cuePoints[i].toDouble().let { cuePoint ->
                if (cuePoint == -1.0) {
                    // Post roll case -
                    adGroupTimesUs[count - 1] = C.TIME_END_OF_SOURCE
                } else {
                    // Seconds to microseconds, rounded; for example, 2.5 becomes 2500000.
                    adGroupTimesUs[adIndex] = (1000000 * cuePoint).roundToLong()
                    ++adIndex
                }
            }
        }

        // Ensure samples are in ascending order; the post roll entry stays last.
        Arrays.sort(adGroupTimesUs, 0, adIndex)

        return AdPlaybackState(cuePoints, *adGroupTimesUs)
    }
}
