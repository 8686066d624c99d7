/*
 * Feeds a page into a PageReaderView. The full-resolution image comes from the page file, and the
 * Glide-loaded bitmap serves as an immediate preview. If the load fails, the file is shown without
 * a preview.
 */
package nl.velmevo.newspaper.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import nl.velmevo.newspaper.models.content.PageFilePreviewSize
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspaper.ui.reader.view.PageReaderView

class SubsamplingScaleImageViewTarget(private val page: ReaderPage, view: PageReaderView) :
    CustomViewTarget<PageReaderView, PageFilePreviewSize>(view) {

    private val imageSource = ImageSource.uri(Uri.fromFile(page.file))

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImage(imageSource)
    }

    override fun onResourceReady(
        resource: PageFilePreviewSize,
        transition: Transition<in PageFilePreviewSize>?
    ) {
        // If either axis is zero or below, for example a full size of 0x1200, the size falls back
        // to page.getDefaultSize().
        val point = resource
            .fullSize
            .takeIf { it.x > 0 && it.y > 0 }
            ?: page.getDefaultSize()
        val imageSource = imageSource.dimensions(point.x, point.y)
        val previewSource = ImageSource.cachedBitmap(resource.preview)
        view.setImage(imageSource, previewSource)
    }

    /**
     * Left empty, so clearing the request leaves the current image in the view.
     */
    public override fun onResourceCleared(placeholder: Drawable?) {
        // no-op
    }
}
