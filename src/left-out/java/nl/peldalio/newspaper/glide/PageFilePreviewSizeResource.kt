package nl.peldalio.newspaper.glide

import com.bumptech.glide.load.engine.Initializable
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.Util
import nl.peldalio.newspaper.models.content.PageFilePreviewSize

/**
 * Glide resource wrapper for [PageFilePreviewSize].
 *
 * When recycled, the preview bitmap is handed back to the [BitmapPool] used to initialize it.
 */
class PageFilePreviewSizeResource(
    private val item: PageFilePreviewSize,
    private val bitmapPool: BitmapPool
) : Resource<PageFilePreviewSize>, Initializable {

    /**
     * Returns a [Class] that represents the type of data stored in this [Resource].
     */
    override fun getResourceClass(): Class<PageFilePreviewSize> {
        return PageFilePreviewSize::class.java
    }

    /**
     * Returns the byte size of the preview bitmap.
     */
    override fun getSize(): Int {
        // Only the preview counts toward cache size; the full page on disk is not included.
        return Util.getBitmapByteSize(item.preview)
    }

    /**
     * Used to warm up the Bitmap inside [PageFilePreviewSize].
     */
    override fun initialize() {
        // Prepares the preview bitmap before its first draw.
        item.preview.prepareToDraw()
    }

    /**
     * Called when this Resource is no longer in use. Puts the preview Bitmap back into the [BitmapPool].
     */
    override fun recycle() {
        // Only the preview bitmap returns to the pool, so the item must not be drawn once
        // recycled.
        bitmapPool.put(item.preview)
    }

    /**
     * Returns the wrapped object.
     */
    override fun get(): PageFilePreviewSize {
        return item
    }
}
