/*
 * Holds the type strings that mark video and live video articles.
 */
package nl.peldalio.utils

object TGArticleUtils {
    const val VIDEO_TYPE = "video"
    const val LIVE_VIDEO_TYPE = "livevideo"
}
