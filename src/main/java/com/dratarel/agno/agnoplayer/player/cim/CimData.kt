package com.dratarel.agno.agnoplayer.player.cim

/**
 * Both fields are nullable without defaults, so every caller must pass each one, even if only as
 * null.
 */
data class CimData(
    /**
     * The data to be sent with PlayerEvents
     */
    val playerData: CimPlayerData?,
    /**
     * The data to be sent with AdData
     */
    val adData: CimAdData?
)
