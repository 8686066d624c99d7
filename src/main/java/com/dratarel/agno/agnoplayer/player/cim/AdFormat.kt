package com.dratarel.agno.agnoplayer.player.cim

/**
 * Video and Audio are classes rather than objects, so each use makes a new instance and the two
 * cannot be told apart by identity.
 */
sealed class AdFormat(val value: Int) {
    /**
     * Video ad
     */
    class Video: AdFormat(1)
    /**
     * Audio ad
     */
    class Audio: AdFormat(2)
}
