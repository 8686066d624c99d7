/*
 * Names content-flow actions by a text value. The fixed objects carry constant strings, while the
 * puzzle and article classes build theirs once at construction, joining the puzzle URL's type and
 * index or the article uid with " + ".
 */
package nl.peldalio.analytics

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.utils.TGPuzzleUtils

object ContentFlowTracker {
    sealed class Action(val value: String) {

        object News : Action("nieuws")

        object Newspaper : Action("de krant")

        class MorePuzzle(puzzle: Puzzle) :
            Action("Related article + ${TGPuzzleUtils.puzzleIndexFromUrl(puzzle.url)}")

        class PuzzleFromSection(puzzleUrl: String) : Action(
            "Puzzel + ${TGPuzzleUtils.puzzleTypeFromUrl(puzzleUrl)} + ${TGPuzzleUtils.puzzleIndexFromUrl(puzzleUrl)}"
        )

        class PuzzleFromHomepage(puzzleUrl: String) :
            Action("Home Puzzel + ${TGPuzzleUtils.puzzleIndexFromUrl(puzzleUrl)}")

        /**
         * Only the uid of the article enters the value.
         */
        class FastNews(article: Article) :
            Action("Puzzel Article + Laatste Nieuws + ${article.uid}")

        object Podcast : Action("podcast")
    }
}
