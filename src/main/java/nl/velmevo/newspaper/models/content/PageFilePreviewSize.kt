package nl.velmevo.newspaper.models.content

import android.graphics.Bitmap
import android.graphics.Point
import java.io.File

/**
 * @param file Page file
 * @param preview Preview bitmap
 * @param fullSize Full size dimensions of the page
 */
data class PageFilePreviewSize(
    val file: File,
    val preview: Bitmap,
    val fullSize: Point
)
