/*
 * Stream formats a media source can be built for: HLS, DASH, SS and progressive files.
 */
package com.dratarel.agno.agnoplayer.player

enum class MediaSourceType {
    HLS,
    DASH,
    SS,
    PROGRESSIVE,
}
