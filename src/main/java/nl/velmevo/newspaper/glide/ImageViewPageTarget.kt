/*
 * Shows a loaded page preview by putting its bitmap into an ImageView; a null resource clears the
 * image.
 */
package nl.velmevo.newspaper.glide

import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import nl.velmevo.newspaper.models.content.PageFilePreviewSize

class ImageViewPageTarget(view: ImageView) : ImageViewTarget<PageFilePreviewSize>(view) {

    override fun setResource(resource: PageFilePreviewSize?) {
        view.setImageBitmap(resource?.preview)
    }
}
