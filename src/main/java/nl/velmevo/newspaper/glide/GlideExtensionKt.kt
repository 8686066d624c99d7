
package nl.velmevo.newspaper.glide

import nl.velmevo.newspaper.models.content.PageFilePreviewSize
import nl.velmevo.newspapernew.models.content.ReaderPage

/**
 * Extension method that assists when loading [PageFilePreviewSize] from a [ReaderPage].
 */
fun GlideRequests.loadPreview(page: ReaderPage): GlideRequest<PageFilePreviewSize> {
    // One file serves as both load source and PAGE_FILE, so the dimensions describe the decoded
    // image.
    return `as`(PageFilePreviewSize::class.java).load(page.file).withPage(page)
}
