/*
 * Wraps more-button data as a grid teaser, its id taken from the data's hash.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.PuzzleMoreButtonData

data class TGPuzzleMoreButtonTeaser(
    val puzzleMoreButtonData: PuzzleMoreButtonData,
    override val info: TeaserDisplayInfo
) : TGTeaser<PuzzleMoreButtonData>(puzzleMoreButtonData) {
    /**
     * Computed once, on first read.
     */
    private val lazyId = lazy { this.data.hashCode() }

    override val id: Int by lazyId
}
