package nl.peldalio.extensions

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import nl.velmevo.core.R

enum class TGPuzzleType(
    private val type: String,
    @DrawableRes val image: Int,
    @AttrRes val backgroundColor: Int = R.attr.color_puzzles_thumbnail_b
) {
    /**
     * Only Kruizwoord uses thumbnail colour a. All others take the default b.
     */
    Kruizwoord("kruiswoord", R.drawable.ic_puzzel_kruizwoord, R.attr.color_puzzles_thumbnail_a),
    KruiswoordMini("minikruis", R.drawable.ic_puzzel_kruiswoord_mini),
    Sudoku("sudoku", R.drawable.ic_puzzel_sudoku),
    SudokuSixy("sixy_sudoku", R.drawable.ic_puzzel_sudoku_sixy),
    Woordzoeker("woordzoeker", R.drawable.ic_puzzel_woordzoeker),
    Paardensprong("paardensprong", R.drawable.ic_puzzel_paardensprong),
    Default("default", R.drawable.ic_puzzel_kruiswoord_mini);

    companion object {
        /**
         * Matches the exact, case-sensitive type string. Null or unknown values give Default.
         */
        fun fromString(type: String?): TGPuzzleType = values().find { it.type == type } ?: Default
    }
}
