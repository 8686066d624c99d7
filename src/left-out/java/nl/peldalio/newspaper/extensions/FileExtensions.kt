/*
 * Small file helpers for renaming with a suffix, marking a folder as .nomedia, reading image
 * bounds without decoding pixels, and deriving a numeric id from a filename.
 */
package nl.peldalio.newspaper.extensions

import android.graphics.BitmapFactory
import android.graphics.Point
import androidx.annotation.WorkerThread
import java.io.File
import java.io.IOException

/**
 * Append a string to the filename (before the file's extension)
 */
fun File.appendToFilename(suffix: String) {
    // For example, page.jpg with suffix "_x" is renamed to page_x.jpg in the same folder.
    renameTo(File(parent, "$nameWithoutExtension$suffix.$extension"))
}

@Throws(IOException::class)
fun File.createNoMediaFile() = File(this, ".nomedia").createNewFile()

@WorkerThread
fun File.decodeImageDimensions(): Point {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(absolutePath, options)
    return Point(options.outWidth, options.outHeight)
}

fun File.findFiles(predicate: (file: File) -> Boolean) =
    walkBottomUp().filter(predicate).sorted().toList()

/**
 * Keeps only the underscore-separated parts that parse as Int and concatenates them, so a_12_b_3
 * gives 123, and toInt throws when no part is numeric.
 */
fun File.idFromName() = nameWithoutExtension
    .split('_')
    .filter { it.toIntOrNull() != null }
    .joinToString("")
    .toInt()

@WorkerThread
fun File.isSpread(): Boolean {
    val point = decodeImageDimensions()
    return point.x > point.y
}
