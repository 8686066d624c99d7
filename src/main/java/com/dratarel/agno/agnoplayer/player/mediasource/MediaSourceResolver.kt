/*
 * The contract DefaultMediaSourceResolver fulfils: a media type from a source string, or null when
 * none fits, and an audio check for URIs.
 */
package com.dratarel.agno.agnoplayer.player.mediasource

import android.content.Context
import android.net.Uri
import com.dratarel.agno.agnoplayer.player.MediaSourceType

interface MediaSourceResolver {
    fun getMediaTypeFromSourceType(url: String): MediaSourceType?
    fun isUriAudio(uri: Uri, context: Context): Boolean
}
