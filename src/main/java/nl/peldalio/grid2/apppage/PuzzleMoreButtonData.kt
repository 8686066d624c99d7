/*
 * Holds a nullable title and url for a puzzle button, and from passes both straight to the
 * constructor.
 */
package nl.peldalio.grid2.apppage

data class PuzzleMoreButtonData(
    val title: String?,
    val url: String?
) {
    companion object {
        fun from(title: String?, url: String?) =
            PuzzleMoreButtonData(
                title,
                url
            )
    }
}
