/*
 * Copies a grid query's header config field by field into a plain data class. Only the title is
 * required; colour, more-link text and URL, and the region flag may be null.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.queries.GridQuery

data class HeaderData(
    val title: String,
    val color: String?,
    val moreText: String?,
    val moreUrl: String?,
    val isMyRegionHeader: Boolean?,
) {
    companion object {
        fun from(data: GridQuery.HeaderConfig): HeaderData {
            return HeaderData(
                title = data.title,
                color = data.color,
                moreText = data.moreText,
                moreUrl = data.moreUrl,
                isMyRegionHeader = data.isMyRegionHeader,
            )
        }
    }
}
