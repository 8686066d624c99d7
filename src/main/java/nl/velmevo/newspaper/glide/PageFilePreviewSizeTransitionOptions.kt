/*
 * Builds transition options for PageFilePreviewSize loads by wrapping a drawable cross-fade
 * factory in PageFilePreviewSizeTransitionFactory, so the fade animates the preview bitmap.
 * withCrossFade is the usual entry point, and each method returns options for chaining.
 */
package nl.velmevo.newspaper.glide

import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory
import android.graphics.drawable.Drawable
import nl.velmevo.newspaper.models.content.PageFilePreviewSize

class PageFilePreviewSizeTransitionOptions :
    TransitionOptions<PageFilePreviewSizeTransitionOptions, PageFilePreviewSize>() {
    private fun applyCrossFadeBuilder(builder: DrawableCrossFadeFactory.Builder): PageFilePreviewSizeTransitionOptions {
        return setTransitionFactory(builder.build())
    }

    /**
     * The duration goes to DrawableCrossFadeFactory.Builder in milliseconds, so 300 gives a 300 ms
     * fade.
     */
    fun crossFade(duration: Int): PageFilePreviewSizeTransitionOptions {
        return applyCrossFadeBuilder(
            DrawableCrossFadeFactory.Builder(duration))
    }

    fun setTransitionFactory(drawableCrossFadeFactory: TransitionFactory<Drawable>): PageFilePreviewSizeTransitionOptions {
        return transition(PageFilePreviewSizeTransitionFactory(drawableCrossFadeFactory))
    }

    companion object {
        fun withCrossFade(duration: Int): PageFilePreviewSizeTransitionOptions {
            return PageFilePreviewSizeTransitionOptions().crossFade(duration)
        }
    }
}
