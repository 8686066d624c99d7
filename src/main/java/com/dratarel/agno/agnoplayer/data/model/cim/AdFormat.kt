/*
 * Each subclass fixes its code in value and carries no other state.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

/**
 * Gemius ad format codes: 1 video, 2 audio.
 */
sealed class AdFormat(val value: Int) {
    class Video : AdFormat(1)
    class Audio : AdFormat(2)
}
