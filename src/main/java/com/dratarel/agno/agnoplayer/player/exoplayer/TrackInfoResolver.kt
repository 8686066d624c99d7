package com.dratarel.agno.agnoplayer.player.exoplayer

import android.content.Context
import com.dratarel.agno.agnoplayer.player.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Resolves track information from a track selector.
 */
class TrackInfoResolver(
    val context: Context,
) {
    /**
     * Built once from the context's resources and reused for every name lookup.
     */
    private val trackNameProvider = DefaultTrackNameProvider(context.resources)
    /**
     * Checks whether all track names are blank in a [MappingTrackSelector.MappedTrackInfo].
     *
     * @param mappedTrackInfo The [MappingTrackSelector.MappedTrackInfo] for which to check.
     * @param rendererIndex The index of the required renderer.
     * @return True if all track names are blank.
     */
    fun areTrackNamesBlank(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): Boolean {
        // Any exception while reading groups or formats, such as an out-of-range rendererIndex,
        // returns false, as if a name were present.
        try {
            val trackGroupsForRenderer: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
            for (i in 0 until trackGroupsForRenderer.length) {
                val trackGroup = trackGroupsForRenderer[i]
                for (j in 0 until trackGroup.length) {
                    if (trackNameProvider.getTrackName(trackGroup.getFormat(j))
                            .isNotBlank()
                    ) {
                        return false
                    }
                }
            }
            // Also true when the renderer has no track groups at all.
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    /**
     * Checks whether the renderer is of audio, video or subtitle type.
     *
     * @param trackType The track type of the renderer.
     * @return True if the renderer is of audio, video or subtitle type.
     */
    fun isMediaTrackType(trackType: Int): Boolean {
        // Any other renderer type returns false.
        return trackType == C.TRACK_TYPE_AUDIO ||
                trackType == C.TRACK_TYPE_VIDEO ||
                trackType == C.TRACK_TYPE_TEXT
    }

    /**
     * Returns whether the given renderer has supported tracks type.
     *
     * @param mappedTrackInfo the given track info
     * @param rendererIndex renderer index
     * @return whether the given renderer has supported tracks type
     */
    fun hasSupportedTracks(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): Boolean {
        // Here "supported" only means at least one track group and an audio, video or text
        // renderer type. Per-format support levels are not checked.
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        // not contains any group means not have supported tracks
        if (trackGroupArray.length == 0) {
            return false
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        return isMediaTrackType(trackType)
    }

    /**
     * Returns if current player has audio tracks.
     *
     * @param trackSelector trackSelector
     * @return true if it has audio track otherwise false
     */
    fun hasAudioTrack(trackSelector: DefaultTrackSelector): Boolean {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        // With no mapped track info yet, the loop is skipped and the result is false.
        mappedTrackInfo?.let { mtInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (hasSupportedTracks(mtInfo, rendererIndex)) {
                    val trackType: Int = mtInfo.getRendererType(rendererIndex)
                    // there is audio track
                    if (trackType == C.TRACK_TYPE_AUDIO) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns if current player has video tracks.
     *
     * @param trackSelector trackSelector
     * @return true if it has a video track otherwise false
     */
    fun hasMultipleVideoResolution(trackSelector: DefaultTrackSelector): Boolean {
        // True as soon as one video-type renderer has a track group. Resolutions are not counted,
        // so a single video track is enough.
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        mappedTrackInfo?.let { mtInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (hasSupportedTracks(mtInfo, rendererIndex)) {
                    val trackType: Int = mtInfo.getRendererType(rendererIndex)
                    // there is video track
                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns if current player has text tracks with at least one non-blank name.
     */
    fun hasSubtitle(trackSelector: DefaultTrackSelector): Boolean {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        mappedTrackInfo?.let { mtInfo ->
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (hasSupportedTracks(mtInfo, rendererIndex)) {
                    val trackType: Int = mtInfo.getRendererType(rendererIndex)
                    // there is text track
                    if (trackType == C.TRACK_TYPE_TEXT) {
                        // Text renderers whose track names are all blank do not count. Unnamed
                        // subtitles alone give false.
                        if (!areTrackNamesBlank(mtInfo, rendererIndex)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Check if current player has audio tracks but no video tracks.
     */
    fun isAudioOnly(trackSelector: DefaultTrackSelector): Boolean {
        // Needs no video-type renderer with groups and at least one audio one. No mapped info
        // gives false.
        return !hasMultipleVideoResolution(trackSelector) &&
                hasAudioTrack(trackSelector)
    }

}
