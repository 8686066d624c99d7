/*
 * Value types for analytics on the newspaper reader, deep links and content access. The newspaper
 * classes share one base, so any of them can be passed where newspaper data is expected, and the
 * base's equality keeps article data and page data apart. The reader and deep-link types are plain
 * data classes compared field by field.
 */
package nl.velmevo.analytics.models

/**
 * What is tracked of a newspaper issue: its edition (date), publication and the section in view.
 */
open class NewspaperTrackingData(
    val newspaperEdition: String,
    val newspaperPublication: String,
    val sectionName: String?
) {
    /**
     * Equal only for the same runtime class with the same edition, publication and section, so
     * article data and page data with matching fields differ; pageFrameId and pageName take no
     * part.
     */
    override fun equals(other: Any?): Boolean =
        other is NewspaperTrackingData && other.javaClass == javaClass && other.newspaperEdition == newspaperEdition &&
            other.newspaperPublication == newspaperPublication && other.sectionName == sectionName

    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int = listOf(newspaperEdition, newspaperPublication, sectionName).hashCode()
}

/**
 * An article of the newspaper reader; all fields empty when not known.
 */
class NewspaperArticleTrackingData(
    newspaperEdition: String = "",
    newspaperPublication: String = "",
    sectionName: String? = null,
    val pageFrameId: String? = null
) : NewspaperTrackingData(newspaperEdition, newspaperPublication, sectionName)

/**
 * A page of the newspaper reader.
 */
class NewspaperPageTrackingData(
    date: String = "",
    publication: String = "",
    section: String? = null,
    val pageName: String? = null
) : NewspaperTrackingData(date, publication, section)

/**
 * What the e-reader reports of the article or page in view.
 */
data class NewspaperReaderTrackingData(
    val contentGroup: String,
    val contentEdition: String?,
    val contentPublicationTimestamp: String?,
    val pageReference: String?,
    val publicationType: String?,
    val regionToken: String?
)

/**
 * The parameters of a deep link the app was opened with.
 */
data class DeeplinkTrackingData(
    val url: String,
    val contentId: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val utmCampaign: String? = null
)

/**
 * The access level reported for content.
 */
sealed class ContentAccessTracking(val value: String) {
    object Free : ContentAccessTracking("free")
    object Premium : ContentAccessTracking("premium")
    object DigiPaper : ContentAccessTracking("digipaper")
}
