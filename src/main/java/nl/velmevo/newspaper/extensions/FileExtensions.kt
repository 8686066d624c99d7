package nl.velmevo.newspaper.extensions

import android.graphics.BitmapFactory
import android.graphics.Point

import androidx.annotation.WorkerThread

import java.io.File

/**
 * Quickly decodes the dimensions of an image file.
 * Does not load the actual image.
 *
 * @return Point with x as width and y as height
 */
@WorkerThread
fun File.decodeImageDimensions(): Point {
    return with(BitmapFactory.Options()) {
        // Only the header is read. decodeFile returns null and just fills outWidth and outHeight,
        // which are -1 if decoding fails.
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(absolutePath, this)
        Point(outWidth, outHeight)
    }
}

/**
 * Walks the file tree from bottom to top and returns files that match predicate.
 * The files are sorted by path.
 */
fun File.findFiles(filter: (File) -> Boolean): List<File> {
    // Directories are kept when the filter accepts them. Sorting uses File ordering, which
    // compares whole paths.
    return walkBottomUp()
        .filter(filter)
        .sorted() // Walking the file tree does not guarantee order...
        .toList()
}

/**
 * Checks whether an image file is a spread or not.
 * It is considered a spread if width > height.
 */
@WorkerThread
fun File.isSpread(): Boolean {
    // A square image is not a spread, and an undecodable file gives -1 against -1, so false.
    return decodeImageDimensions().let { point -> point.x > point.y }
}
