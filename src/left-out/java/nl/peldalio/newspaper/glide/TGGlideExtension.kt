package nl.peldalio.newspaper.glide

import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions
import nl.peldalio.newspaper.models.content.TGReaderPage

/**
 * Glide extension that adds the method [withPage] to any Glide request.
 */
@GlideExtension
object TGGlideExtension {

    /**
     * Passes the file of the provided [TGReaderPage] to the request options, so that the
     * [PageFilePreviewTranscoder] can create a [PageFilePreviewSize] for it.
     */
    @JvmStatic
    @GlideOption
    fun withPage(options: BaseRequestOptions<*>, page: TGReaderPage?): BaseRequestOptions<*> {
        // A null page throws IllegalArgumentException.
        requireNotNull(page) { "page cannot be null" }
        // A page without a file leaves the options unchanged, so a preview load then fails in
        // PageFilePreviewTranscoder.
        return page.file?.let { options.set(PageFilePreviewTranscoder.PAGE_FILE, it) } ?: options
    }
}
