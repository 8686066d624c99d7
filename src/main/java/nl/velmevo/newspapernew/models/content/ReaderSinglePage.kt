/*
 * Reader page whose default size is always portraitSize, whatever isSpread holds. isSpread
 * defaults to false.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

data class ReaderSinglePage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val isSpread: Boolean = false,
) : ReaderPage {
    override fun getDefaultSize(): Point {
        return portraitSize
    }
}
