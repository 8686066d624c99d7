package nl.peldalio.newspaper.models.content

import android.graphics.Point
import java.io.File

interface TGReaderPage {
    val section: TGSection?
    val page: TGPage
    val file: File?
    val defaultSize: Point
    /**
     * Spread section pages get no filler in the overview.
     */
    val isSpread: Boolean
}
