/*
 * Shows a reader page in a TGPageReaderView, using a Glide-loaded bitmap as the preview while the
 * view loads the full page file itself. If the load fails, the view gets only the full file.
 * Clearing the resource does nothing.
 */
package nl.peldalio.newspaper.glide

import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import nl.peldalio.newspaper.models.content.PageFilePreviewSize
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.ui.reader.view.TGPageReaderView

/**
 * A custom Glide target, modeled after the [CustomViewTarget] class, that makes it easy to
 * load images directly into a [TGPageReaderView].
 */
class SubsamplingScaleImageViewTarget(private val page: TGReaderPage, view: TGPageReaderView) : CustomViewTarget<TGPageReaderView, PageFilePreviewSize>(view) {
    /**
     * Built once per target from page.file and reused on both the success and the failure path.
     */
    private val fullImageSource = ImageSource.uri(Uri.fromFile(page.file))

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImage(fullImageSource)
    }

    override fun onResourceReady(resource: PageFilePreviewSize, transition: Transition<in PageFilePreviewSize>?) {
        // Falls back to the page's default size when either reported dimension is zero or
        // negative. For example, a reported size of 0x1200 uses page.defaultSize.
        val size: Point = resource.fullSize.takeIf { it.x > 0 && it.y > 0 } ?: page.defaultSize
        val fullImageSource = fullImageSource.dimensions(size.x, size.y)
        val previewSource = ImageSource.cachedBitmap(resource.preview)
        view.setImage(fullImageSource, previewSource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Intentionally not implemented
    }
}
