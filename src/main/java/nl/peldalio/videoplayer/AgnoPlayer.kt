/*
 * Fills the placeholders in a VAST ad URL and passes the result to an interceptor, and maps a MIME
 * type string to a player media source type.
 */
package nl.peldalio.videoplayer

import com.dratarel.agno.agnoplayer.player.MediaSourceType
import nl.peldalio.ads.TGAdCustomParamsInterceptor

fun createAdvertTag(
    vastUrl: String?,
    adId: String,
    cxSegments: Array<String>,
    adCustomParamsInterceptor: TGAdCustomParamsInterceptor
): String? {
    // A null vastUrl yields null and skips the interceptor; segments are joined with an encoded
    // comma, so [a, b] becomes a%2Cb.
    return vastUrl?.replace("TMG_ALTETRA_PLACEHOLDER", cxSegments.joinToString("%2C"))
                 ?.replace("IFA_PLACEHOLDER", adId)
                 ?.let { adCustomParamsInterceptor.intercept(it) }
}

fun String?.toMediaSourceType(): MediaSourceType? {
    return when (this) {
        "application/x-mpegURL" -> MediaSourceType.HLS
        "application/dash+xml" -> MediaSourceType.DASH
        else -> null
    }
}
