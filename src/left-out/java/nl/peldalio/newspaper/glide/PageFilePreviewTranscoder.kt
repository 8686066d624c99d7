/*
 * Turns a Bitmap that Glide has already decoded into a PageFilePreviewSize. The result pairs that
 * bitmap with the page file and with the full image dimensions read from that file. The file
 * arrives through the PAGE_FILE request option, so a request must set it before loading, or
 * transcode throws.
 */
package nl.peldalio.newspaper.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import nl.peldalio.newspaper.extensions.decodeImageDimensions
import nl.peldalio.newspaper.models.content.PageFilePreviewSize
import java.io.File

/**
 * Glide transcoder that will use the underlying bitmap to read the original file's size and transcode to
 * [PageFilePreviewSize] using a [PageFilePreviewSizeResource] wrapper.
 */
class PageFilePreviewTranscoder(private val bitmapPool: BitmapPool) : ResourceTranscoder<Bitmap, PageFilePreviewSize> {

    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<PageFilePreviewSize>? {
        val pageFile = options.get(PAGE_FILE) ?: throw IllegalArgumentException("Missing page file in image load request!")
        // The full dimensions are read from the file on disk, not taken from the decoded preview
        // bitmap.
        val fullImageSize = decodeImageDimensions(pageFile)
        val preview = toTranscode.get()
        val item = PageFilePreviewSize(pageFile, preview, fullImageSize)
        return PageFilePreviewSizeResource(item, bitmapPool)
    }

    companion object {
        /**
         * A memory-only option, so it does not become part of the disk cache key.
         */
        val PAGE_FILE = Option.memory<File>("nl.peldalio.glide.pageFile")
    }
}
