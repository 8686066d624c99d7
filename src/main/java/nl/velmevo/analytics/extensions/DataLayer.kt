/*
 * Optional placement values read from a content item's dataLayer map.
 */
package nl.velmevo.analytics.extensions

data class DataLayer(
    val itemBlock: String?,
    val itemPosition: String?
)
