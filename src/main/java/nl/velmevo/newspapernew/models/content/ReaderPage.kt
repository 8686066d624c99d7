package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

/**
 * One position in the reader: a single page, a spread, or a section's first page.
 */
interface ReaderPage {
    val section: Section?
    val page: Page
    val file: File?
    val isSpread: Boolean

    fun getDefaultSize(): Point
}

/**
 * The empty place before the first page in the overview, so the first page stands alone on the
 * right.
 */
object FillerPage : ReaderPage {
    override val section: Section? = null
    override val page = Page( "filler", "filler", "", emptyList(), emptyList() )
    override val file: File? = null
    override val isSpread = false

    override fun getDefaultSize() = Point( 0, 0 )
}
