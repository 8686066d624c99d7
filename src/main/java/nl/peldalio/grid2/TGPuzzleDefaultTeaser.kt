/*
 * Wraps default puzzle data as a grid teaser whose id is the data's hash, computed once.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.PuzzleDefaultData

data class TGPuzzleDefaultTeaser(val puzzleDefaultData: PuzzleDefaultData,
                                         override val info: TeaserDisplayInfo) : TGTeaser<PuzzleDefaultData>(puzzleDefaultData) {
    override val id: Int by lazy { data.hashCode() }
}
