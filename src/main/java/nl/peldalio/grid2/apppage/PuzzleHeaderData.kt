/*
 * Holds a nullable title and text for a puzzle header, and from passes both straight to the
 * constructor.
 */
package nl.peldalio.grid2.apppage

data class PuzzleHeaderData(
    val title: String?,
    val text: String?
) {
    companion object {
        fun from(title: String?, text: String?) =
            PuzzleHeaderData(
                title,
                text
            )
    }
}
