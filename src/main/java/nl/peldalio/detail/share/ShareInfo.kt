/*
 * Holds what a share action needs: title, link, premium flag and summary lines.
 */
package nl.peldalio.detail.share

data class ShareInfo(
    val title: String,
    val url: String,
    val isPremium: Boolean,
    val summaryDescriptionItems: List<String>
)
