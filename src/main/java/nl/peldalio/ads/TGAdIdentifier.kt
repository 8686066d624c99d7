/*
 * Describes an ad placement by its unit ID, page type, slot, native flag, content URL and prebid
 * unit. The first factory takes a ready unit ID and strips AD_UNIT_ID_PREFIX to get the content
 * URL. The second derives every field from a section path and a position.
 */
package nl.peldalio.ads

import nl.velmevo.core.extensions.empty
import nl.peldalio.managers.ads.TGAdManager

data class TGAdIdentifier(
    val adUnitId: String,
    val pageType: String,
    val slot: String,
    val isNativeAd: Boolean,
    val contentUrl: String,
    val prebidAdUnit: String?
) {
    companion object {
        const val ARTICLE = "detail"

        fun with(adUnitId: String, prebidAdUnit: String?, pageType: String, slot: String, isNativeAd: Boolean): TGAdIdentifier {
            return TGAdIdentifier(
                adUnitId,
                pageType,
                slot,
                isNativeAd,
                adUnitId.removePrefix(TGAdManager.AD_UNIT_ID_PREFIX),
                prebidAdUnit
            )
        }

        fun with(sectionPath: String?, position: String, isArticle: Boolean, isNativeAd: Boolean): TGAdIdentifier {
            val cleanedSectionPath = sectionPath?.removeSuffix("/").orEmpty()
            // Searching from index 1 skips a leading slash, so "/sport" gives -1
            // (sectionoverview), while "/sport/voetbal/", cleaned to "/sport/voetbal", gives 6
            // (subsection).
            val isInDepthSegment = cleanedSectionPath.indexOf("/", 1) > 0

            val pageType = when {
                isArticle -> ARTICLE
                cleanedSectionPath == String.empty() -> "home"
                isInDepthSegment -> "subsection"
                else -> "sectionoverview"
            }

            val prefix = if (isNativeAd) "n" else "d"
            // For example, position "1" on a non-native ad gives slot "d1" and, on a subsection
            // page, prebid unit "subsection_d1".
            val slot = prefix + position
            return TGAdIdentifier(
                TGAdManager.AD_UNIT_ID_PREFIX + cleanedSectionPath,
                pageType,
                slot,
                isNativeAd,
                sectionPath ?: "",
                pageType + "_" + slot
            )
        }
    }
}
