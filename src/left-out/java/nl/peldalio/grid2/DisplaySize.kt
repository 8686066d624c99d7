package nl.peldalio.grid2

import nl.peldalio.apollo.type.AppPageDisplaySize

/**
 * Size class a grid page is requested and laid out for: Big on tablets, Small on phones, List for
 * the list column of GridList sections.
 */
enum class DisplaySize {
    Big,
    Small,
    List;

    fun toAppPageDisplaySize(): AppPageDisplaySize = when (this) {
        Big -> AppPageDisplaySize.BIG
        Small -> AppPageDisplaySize.SMALL
        List -> AppPageDisplaySize.RIGHT_COLUMN
    }
}
