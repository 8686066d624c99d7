/*
 * Wraps puzzle header data as a grid teaser whose id is the data's hash, computed once.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.PuzzleHeaderData

data class TGPuzzleHeaderTeaser(val puzzleHeaderData: PuzzleHeaderData,
                                override val info: TeaserDisplayInfo) : TGTeaser<PuzzleHeaderData>(puzzleHeaderData) {
    override val id: Int by lazy { data.hashCode() }
}
