/*
 * Reader page whose default size is always spreadSize, whatever isSpread holds. isSpread defaults
 * to true.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

data class ReaderSpreadPage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val isSpread: Boolean = true,
) : ReaderPage {
    override fun getDefaultSize(): Point {
        return spreadSize
    }
}
