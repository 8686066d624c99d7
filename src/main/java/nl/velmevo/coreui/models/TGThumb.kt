/*
 * Pairs a thumbnail URL with its size category, then builds and searches lists of these pairs from
 * ImageThumbnails. createListFrom keeps only the non-null s, m, l and xl URLs, in that order.
 * getBiggestSizeUrl returns the URL whose category width is largest.
 */
package nl.velmevo.coreui.models

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize
import nl.peldalio.apollo.fragment.ImageThumbnails

@Parcelize
class TGThumb(
    val url: String,
    val category: TGThumbCategory,
) : Parcelable {
    companion object {
        @JvmStatic
        fun createListFrom(imageThumbnails: ImageThumbnails): List<TGThumb> = listOfNotNull(
            imageThumbnails.s?.let { TGThumb(it, TGThumbCategory.S) },
            imageThumbnails.m?.let { TGThumb(it, TGThumbCategory.M) },
            imageThumbnails.l?.let { TGThumb(it, TGThumbCategory.L) },
            imageThumbnails.xl?.let { TGThumb(it, TGThumbCategory.XL) },
        )

        // Thumbs with an empty url count as width 0; the first widest one wins
        @JvmStatic
        fun getBiggestSizeUrl(availableSizes: List<TGThumb>): String {
            var biggest: TGThumb? = null
            var biggestWidth = 0
            for (ts in availableSizes) {
                val width = if (!TextUtils.isEmpty(ts.url)) ts.category.width else 0
                if (width > biggestWidth) {
                    biggest = ts
                    biggestWidth = width
                }
            }
            // If no thumb is wider than 0, biggest stays null and an empty string is returned. An
            // empty list, or a list with only empty URLs, gives this result.
            return biggest?.url.orEmpty()
        }
    }
}
