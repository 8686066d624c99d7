/*
 * Builds banner ad settings from a GraphQL banner config by copying the ad unit, page type, slot
 * and prebid unit, and reducing the format to one of two sizes.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.fragment.BannerConfig
import nl.peldalio.apollo.type.AppBannerFormat

data class BannerData(
    val adUnit: String,
    val pageType: String,
    val slot: String,
    val type: Type,
    val prebidUnitId: String
) {
    enum class Type {
        Rectangle,
        Leaderboard;

        companion object {
            fun from(format: AppBannerFormat?): Type {
                // Only LEADERBOARD gives Leaderboard; null or any other format falls back to
                // Rectangle.
                return when (format) {
                    AppBannerFormat.LEADERBOARD -> Leaderboard
                    else -> Rectangle
                }
            }
        }
    }

    companion object {
        fun from(data: BannerConfig) = BannerData(
            adUnit = data.adUnit,
            pageType = data.pageType,
            slot = data.slot,
            type = Type.from(data.format),
            prebidUnitId = data.prebidAdUnit
        )
    }
}
