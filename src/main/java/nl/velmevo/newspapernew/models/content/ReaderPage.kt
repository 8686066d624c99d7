/*
 * The contract the reader needs from a page: its content, its optional section and file, and a
 * default size.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

interface ReaderPage {
    val section: Section?
    val page: Page
    val file: File?
    fun getDefaultSize(): Point
    /**
     * Spread section pages get no filler in the overview.
     */
    val isSpread: Boolean
}
