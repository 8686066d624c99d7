@file:JvmName("TGGlideExtensionKt")

package nl.peldalio.newspaper.glide

import nl.peldalio.newspaper.models.content.PageFilePreviewSize
import nl.peldalio.newspaper.models.content.TGReaderPage

/**
 * Extension method that assists when loading [PageFilePreviewSize] from a [TGReaderPage].
 */
fun GlideRequests.loadPreview(page: TGReaderPage): GlideRequest<PageFilePreviewSize> {
    // One file serves as both load source and PAGE_FILE, so the dimensions describe the decoded
    // image.
    return `as`(PageFilePreviewSize::class.java).load(page.file).withPage(page)
}
