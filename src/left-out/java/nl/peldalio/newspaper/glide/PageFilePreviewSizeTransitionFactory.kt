package nl.peldalio.newspaper.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.BitmapContainerTransitionFactory
import com.bumptech.glide.request.transition.TransitionFactory
import nl.peldalio.newspaper.models.content.PageFilePreviewSize

/**
 * [TransitionFactory] which makes it possible to use any of the built in [TransitionFactory]
 * implementations for [Drawable]s when transitioning to the preview [Bitmap] of a [PageFilePreviewSize].
 *
 * Use the [PageFilePreviewSizeTransitionOptions] to apply this TransitionFactory.
 */
class PageFilePreviewSizeTransitionFactory(realFactory: TransitionFactory<Drawable>) : BitmapContainerTransitionFactory<PageFilePreviewSize>(realFactory) {
    /**
     * The Drawable factory animates only this bitmap; the page file and full size play no part in
     * the transition.
     */
    override fun getBitmap(current: PageFilePreviewSize): Bitmap {
        return current.preview
    }
}
