/*
 * Turns a decoded preview bitmap into a PageFilePreviewSize by pairing it with the page file and
 * that file's full image dimensions. The file comes from the PAGE_FILE option that withPage sets,
 * so a load without it throws here.
 */
package nl.velmevo.newspaper.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import nl.velmevo.newspaper.extensions.decodeImageDimensions
import nl.velmevo.newspaper.models.content.PageFilePreviewSize
import java.io.File

class PageFilePreviewTranscoder(private val bitmapPool: BitmapPool) : ResourceTranscoder<Bitmap, PageFilePreviewSize> {
    override fun transcode(
        toTranscode: Resource<Bitmap>,
        options: Options
    ): Resource<PageFilePreviewSize> {
        val file = options.get(PAGE_FILE) ?: throw IllegalArgumentException("Missing page file in image load request!")
        // The dimensions are read from the file because the decoded bitmap may be downsampled to
        // the target size.
        val point = file.decodeImageDimensions()
        val pageFilePreviewSize = PageFilePreviewSize(
            file,
            toTranscode.get(),
            point
        )
        return PageFilePreviewSizeResource(pageFilePreviewSize, bitmapPool)
    }

    companion object {
        /**
         * A memory option stays in the request options and is not part of disk cache keys.
         */
        val PAGE_FILE = Option.memory<File>("nl.peldalio.glide.pageFile")
    }
}
