/*
 * Groups the three paywall variants, each read from the JSON key of the same name.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

/**
 * A missing wall falls back to its Wall constructor called with no arguments.
 */
data class PaywallConfig(
    @Json(name = "unlockWall")
    val unlockWall: Wall.UnlockWall = Wall.UnlockWall(),
    @Json(name = "subscribeWall")
    val subscribeWall: Wall.SubscribeWall = Wall.SubscribeWall(),
    @Json(name = "videoSubscribeWall")
    val videoSubscribeWall: Wall.VideoSubscribeWall = Wall.VideoSubscribeWall(),
)
