/*
 * Wraps a PageFilePreviewSize as a Glide resource whose size, draw preparation and recycling all
 * act on its preview bitmap. Glide's caches therefore count it by the bitmap's bytes, and on
 * release the bitmap goes back to the shared pool.
 */
package nl.velmevo.newspaper.glide

import com.bumptech.glide.load.engine.Initializable
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.Util
import nl.velmevo.newspaper.models.content.PageFilePreviewSize

class PageFilePreviewSizeResource(
    private val item: PageFilePreviewSize,
    private val bitmapPool: BitmapPool
) : Resource<PageFilePreviewSize>, Initializable {

    override fun getSize(): Int {
        return Util.getBitmapByteSize(item.preview)
    }

    override fun initialize() {
        item.preview.prepareToDraw()
    }

    override fun recycle() {
        bitmapPool.put(item.preview)
    }

    override fun get(): PageFilePreviewSize {
        return item
    }

    override fun getResourceClass(): Class<PageFilePreviewSize> {
        return PageFilePreviewSize::class.java
    }
}
