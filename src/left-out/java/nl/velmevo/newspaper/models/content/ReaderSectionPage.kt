/*
 * Reader page tied to an optional section; its default size follows whether it shows a spread.
 */
package nl.velmevo.newspaper.models.content

import android.graphics.Point
import java.io.File

data class ReaderSectionPage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val isSpread: Boolean
) : ReaderPage {
    /**
     * A spread gives 2134 x 1537, a single page 1067 x 1537.
     */
    override val defaultSize: Point
        get() = if (isSpread) spreadSize else pageSize
}
