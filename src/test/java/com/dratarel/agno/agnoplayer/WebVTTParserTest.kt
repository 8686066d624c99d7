/*
 * Checks the WebVTT parser on a chapters file served by a local test server, and that text without
 * the WEBVTT header, or a null address, gives no cues.
 */
package com.dratarel.agno.agnoplayer

import com.dratarel.agno.agnoplayer.player.exoplayer.VTTCueInfo
import com.dratarel.agno.agnoplayer.player.exoplayer.webvtt.WebVTTParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebVTTParserTest {

    @Test
    fun chaptersAreReadFromTheChaptersUrl() = runBlocking {
        AgnoTestServer().use { server ->
            server.responses["/chapters.vtt"] = """
                WEBVTT

                NOTE made for the test

                intro
                00:00.000 --> 00:01:05.500
                Opening

                01:05:00.250 --> 01:10:00.000 line:0
                Interview
                part two
            """.trimIndent()

            // Timestamps become milliseconds: 00:01:05.500 is 65 s 500 ms = 65_500, and
            // 01:05:00.250 is 3_600_000 + 300_000 + 250 = 3_900_250. The NOTE block gives no cue,
            // the "line:0" setting is not kept, and the id line "intro" becomes the first cue's
            // fourth field.
            val cues = WebVTTParser(null).getWebVTTCueInfoList("${server.url}/chapters.vtt")

            assertEquals(
                listOf(
                    VTTCueInfo(0, 65_500, "Opening", "intro"),
                    VTTCueInfo(3_900_250, 4_200_000, "Interview\npart two"),
                ),
                cues,
            )
        }
    }

    @Test
    fun otherFilesGiveNoChapters() = runBlocking {
        // Without the WEBVTT header line, even a well-formed cue yields an empty list.
        assertEquals(emptyList<VTTCueInfo>(), WebVTTParser(null).parse("00:00.000 --> 00:01.000\nx"))
        assertEquals(emptyList<VTTCueInfo>(), WebVTTParser(null).getWebVTTCueInfoList(null))
    }
}
