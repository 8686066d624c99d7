/*
 * Ad categories a host supplies; CimAdData translates them for measurement.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

enum class AdType {
    BREAK,
    PROMO,
    SPONSOR,
    SPOT,
}
