/*
 * Reader page that always reports the portrait size, even when isSpread is passed as true;
 * isSpread defaults to false.
 */
package nl.peldalio.newspaper.models.content

import android.graphics.Point
import java.io.File

data class TGReaderSinglePage(
    override val section: TGSection?,
    override val page: TGPage,
    override val file: File?,
    override val isSpread: Boolean = false
) : TGReaderPage {
    override val defaultSize: Point
        get() = portraitSize
}
