/*
 * Lets Glide drawable transitions such as a cross-fade animate a PageFilePreviewSize by handing
 * them its preview bitmap to wrap as a drawable.
 */
package nl.velmevo.newspaper.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.BitmapContainerTransitionFactory
import com.bumptech.glide.request.transition.TransitionFactory
import nl.velmevo.newspaper.models.content.PageFilePreviewSize

class PageFilePreviewSizeTransitionFactory(realFactory: TransitionFactory<Drawable>) :
    BitmapContainerTransitionFactory<PageFilePreviewSize>(realFactory) {
    override fun getBitmap(current: PageFilePreviewSize): Bitmap {
        return current.preview
    }
}
