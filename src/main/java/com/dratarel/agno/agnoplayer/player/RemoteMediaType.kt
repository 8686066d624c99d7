/*
 * Three kinds of remote media: AUDIO, VOD and CUSTOM_LIVE.
 */
package com.dratarel.agno.agnoplayer.player

enum class RemoteMediaType {
    AUDIO,
    VOD,
    CUSTOM_LIVE,
}
