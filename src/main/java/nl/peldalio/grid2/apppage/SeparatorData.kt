/*
 * Maps a GridQuery.SeparatorConfig into a plain holder, where color is required while the margins
 * and width stay nullable as received.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.queries.GridQuery

data class SeparatorData(
    val color: String,
    val marginTop: Int?,
    val marginBottom: Int?,
    val width: Int?
) {
    companion object {
        fun from(data: GridQuery.SeparatorConfig) =
            SeparatorData(
                data.color,
                data.marginTop,
                data.marginBottom,
                data.width
            )
    }
}
