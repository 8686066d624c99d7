/*
 * A reader page shown as a spread: isSpread defaults to true, and its default size is the
 * spreadSize value.
 */
package nl.peldalio.newspaper.models.content

import android.graphics.Point
import java.io.File

data class TGReaderSpreadPage(
        override val section: TGSection?,
        override val page: TGPage,
        override val file: File?,
        override val isSpread: Boolean = true) : TGReaderPage {

    override val defaultSize: Point
        get() = spreadSize
}
