package nl.peldalio.newspaper.glide

import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import nl.peldalio.newspaper.models.content.PageFilePreviewSize

/**
 * Custom Glide target that replaces any ImageView's image resource with generated file preview.
 */
class ImageViewPageTarget(view: ImageView) : ImageViewTarget<PageFilePreviewSize>(view) {
    override fun setResource(resource: PageFilePreviewSize?) {
        // A null resource clears the image; only the preview is shown, and fullSize goes unused.
        view.setImageBitmap(resource?.preview)
    }
}
