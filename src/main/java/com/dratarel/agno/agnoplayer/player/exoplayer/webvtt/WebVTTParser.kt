/*
 * Downloads a WebVTT document off the main thread and turns it into VTTCueInfo entries. parse
 * normalises the text into lines and requires a WEBVTT header. It then walks the text in blocks: a
 * block whose first or second line holds the arrow is a cue, and anything else is skipped up to
 * the next blank line. Timestamps become milliseconds, and cues whose times do not parse are
 * dropped.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer.webvtt

import android.util.Log
import com.dratarel.agno.agnoplayer.player.LogLevel
import com.dratarel.agno.agnoplayer.player.exoplayer.VTTCueInfo
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the cues of a WebVTT file (chapters). A missing URL, a failed download or a file that is
 * not WebVTT gives no cues.
 */
internal class WebVTTParser(private val logLevel: LogLevel?) {

    suspend fun getWebVTTCueInfoList(url: String?): List<VTTCueInfo> {
        if (url.isNullOrBlank()) return emptyList()
        // Reading runs on Dispatchers.IO. Any exception, including a malformed URL, is logged when
        // ERROR is allowed and yields an empty list.
        val text = withContext(Dispatchers.IO) {
            try {
                URL(url).openStream().use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (ex: Exception) {
                if (logLevel?.allows(LogLevel.ERROR) == true) Log.e(TAG, "Could not load $url", ex)
                null
            }
        } ?: return emptyList()
        return parse(text)
    }

    fun parse(text: String): List<VTTCueInfo> {
        // A leading byte order mark is removed, and CRLF or lone CR endings become LF. This lets
        // the header check and the blank-line block ends work with any line ending.
        val lines = text.removePrefix("\uFEFF").replace("\r\n", "\n").replace('\r', '\n').split('\n')
        if (lines.isEmpty() || !lines[0].startsWith("WEBVTT")) {
            if (logLevel?.allows(LogLevel.WARNING) == true) Log.w(TAG, "Not a WebVTT file")
            return emptyList()
        }
        val cues = mutableListOf<VTTCueInfo>()
        var index = 1
        while (index < lines.size) {
            val line = lines[index].trim()
            // The timing line is either this line, for a cue without an identifier, or the next
            // one, in which case this non-empty line is the cue identifier.
            val timingIndex = when {
                line.contains(ARROW) -> index
                line.isNotEmpty() && index + 1 < lines.size && lines[index + 1].contains(ARROW) -> index + 1
                else -> -1
            }
            // Blocks with no arrow in their first two lines, and NOTE blocks, are skipped whole.
            if (timingIndex < 0 || line.startsWith("NOTE")) {
                index = skipBlock(lines, index)
                continue
            }
            val identifier = if (timingIndex != index) line else null
            val timing = lines[timingIndex].split(ARROW)
            val start = parseTimestamp(timing[0].trim())
            // Cue settings after the end time, such as "00:05.000 line:0", are cut off at the
            // first space.
            val end = parseTimestamp(timing[1].trim().substringBefore(' '))
            val textLines = mutableListOf<String>()
            index = timingIndex + 1
            // Cue text runs until the next blank line; its lines are trimmed and joined with
            // newlines.
            while (index < lines.size && lines[index].isNotBlank()) {
                textLines.add(lines[index].trim())
                index++
            }
            // A cue with an unparsable time is dropped, but its lines have already been consumed.
            if (start != null && end != null) {
                cues.add(VTTCueInfo(start, end, textLines.joinToString("\n"), identifier))
            }
        }
        return cues
    }

    /**
     * Returns the index just past the blank line that ends the block, or past the end of the list.
     */
    private fun skipBlock(lines: List<String>, from: Int): Int {
        var index = from
        while (index < lines.size && lines[index].isNotBlank()) index++
        return index + 1
    }

    /** "mm:ss.ttt" or "hh:mm:ss.ttt" in milliseconds. */
    private fun parseTimestamp(value: String): Long? {
        val parts = value.split(':')
        if (parts.size !in 2..3) return null
        val secondsPart = parts.last().split('.')
        // With two parts there are no hours, so "02:03.000" gives 123000 ms.
        val hours = if (parts.size == 3) parts[0].toLongOrNull() ?: return null else 0L
        val minutes = parts[parts.size - 2].toLongOrNull() ?: return null
        val seconds = secondsPart[0].toLongOrNull() ?: return null
        // The fraction is padded or cut to three digits: ".5" is 500 ms, ".12345" is 123, and a
        // missing fraction is 0.
        val millis = secondsPart.getOrNull(1)?.padEnd(3, '0')?.take(3)?.toLongOrNull() ?: 0L
        // Example: "01:02:03.5" gives hours 1, minutes 2, seconds 3 and 500 ms, so
        // ((1*60+2)*60+3)*1000+500 = 3723500.
        return ((hours * 60 + minutes) * 60 + seconds) * 1000 + millis
    }

    companion object {
        private const val TAG = "WebVTTParser"
        private const val ARROW = "-->"
    }
}
