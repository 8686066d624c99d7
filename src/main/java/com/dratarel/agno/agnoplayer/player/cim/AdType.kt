/*
 * Categories of advertising content: break, promo, sponsor and spot.
 */
package com.dratarel.agno.agnoplayer.player.cim

enum class AdType {
    BREAK,
    PROMO,
    SPONSOR,
    SPOT,
}
