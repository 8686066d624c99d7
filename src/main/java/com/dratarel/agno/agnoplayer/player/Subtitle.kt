/*
 * One subtitle track: its URI, with format and language optional.
 */
package com.dratarel.agno.agnoplayer.player

import android.net.Uri

data class Subtitle(
    val uri: Uri,
    val subtitleType: SubtitleType? = null,
    val language: String? = null,
)
