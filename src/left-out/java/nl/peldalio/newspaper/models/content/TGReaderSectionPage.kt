/*
 * Reader page whose default size switches between the spread size and the portrait size according
 * to its isSpread flag.
 */
package nl.peldalio.newspaper.models.content

import android.graphics.Point
import java.io.File

data class TGReaderSectionPage(
    override val section: TGSection?,
    override val page: TGPage,
    override val file: File?,
    override val isSpread: Boolean
) : TGReaderPage {
    override val defaultSize: Point
        get() = if (isSpread) spreadSize else portraitSize
}
