package com.dratarel.agno.agnoplayer.player.exoplayer

import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.player.exoplayer.webvtt.WebVTTParser

/**
 * Class responsible for loading chapter cues from VTT.
 *
 * @property player The AgnoExoMediaPlayer instance.
 * @property playerItem The PlayerItem object containing the URL for the chapter cues.
 */
internal class ChapterCuesLoader(
    private val player: AgnoExoMediaPlayer,
    private val playerItem: PlayerItem
) {

    /**
     * Loads the chapter cues from VTT.
     *
     * @return A list of VTTCueInfo objects representing the chapter cues.
     */
    suspend fun loadChapterCues(): List<VTTCueInfo> {
        // A new parser is created on every call, picking up the player's log level at that moment.
        val webVTTParser = WebVTTParser(player.logLevel)
        // The URL comes from the item given at construction, so one loader serves a single item's
        // chapters.
        return webVTTParser.getWebVTTCueInfoList(playerItem.chaptersUrl)
    }
}
