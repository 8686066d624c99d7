/*
 * Reader page tied to an optional section. Its default size follows the isSpread flag: spreadSize
 * when it is true, portraitSize otherwise.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

data class ReaderSectionPage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val isSpread: Boolean,
) : ReaderPage {
    override fun getDefaultSize(): Point {
        return if ( isSpread )
            spreadSize
        else
            portraitSize
    }
}
