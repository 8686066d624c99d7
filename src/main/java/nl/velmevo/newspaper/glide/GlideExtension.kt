/*
 * Supplies a Glide request option that stores a page's file under the PAGE_FILE key, where
 * PageFilePreviewTranscoder later reads it.
 */
package nl.velmevo.newspaper.glide

import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions
import nl.velmevo.newspapernew.models.content.ReaderPage

@com.bumptech.glide.annotation.GlideExtension
object GlideExtension {
    @GlideOption
    @JvmStatic
    fun withPage(options: BaseRequestOptions<*>, page: ReaderPage?): BaseRequestOptions<*> {
        var result = options
        page ?: throw IllegalArgumentException("page cannot be null")
        // A page without a file leaves the options unchanged, so PageFilePreviewTranscoder would
        // reject that load.
        page.file?.let {
            result = result
                .set(PageFilePreviewTranscoder.PAGE_FILE, it)
        }
        return result
    }
}
