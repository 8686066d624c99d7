/*
 * Builds Glide transition options for PageFilePreviewSize loads, so that a drawable cross-fade can
 * animate the arrival of the preview bitmap. Every entry point ends in transitionUsing, which
 * wraps the drawable factory in a PageFilePreviewSizeTransitionFactory before handing it to Glide.
 */
package nl.peldalio.newspaper.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory
import nl.peldalio.newspaper.models.content.PageFilePreviewSize

class PageFilePreviewSizeTransitionOptions : TransitionOptions<PageFilePreviewSizeTransitionOptions, PageFilePreviewSize>() {
    fun crossFade(duration: Int): PageFilePreviewSizeTransitionOptions {
        return crossFade(DrawableCrossFadeFactory.Builder(duration))
    }

    fun transitionUsing(drawableCrossFadeFactory: TransitionFactory<Drawable>): PageFilePreviewSizeTransitionOptions {
        return transition(PageFilePreviewSizeTransitionFactory(drawableCrossFadeFactory)) as PageFilePreviewSizeTransitionOptions
    }

    fun crossFade(builder: DrawableCrossFadeFactory.Builder): PageFilePreviewSizeTransitionOptions {
        val factory: DrawableCrossFadeFactory = builder.build()
        return transitionUsing(factory)
    }

    companion object {
        /**
         * Shortcut that creates a new options object. For example, withCrossFade(300) builds a
         * DrawableCrossFadeFactory with a 300 ms duration.
         */
        fun withCrossFade(duration: Int): PageFilePreviewSizeTransitionOptions {
            return PageFilePreviewSizeTransitionOptions().crossFade(duration)
        }
    }
}
