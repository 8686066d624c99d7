package nl.peldalio.models.mediapager

import android.os.Parcelable

import nl.velmevo.coreui.models.TGThumb

abstract class TGMediaItem : Parcelable {

    abstract val thumbs: List<TGThumb>
    abstract val description: String
    abstract val caption: String

    val isVideo: Boolean get() = this is TGVideo
    /**
     * Any subclass other than TGVideo counts as an image.
     */
    val isImage: Boolean get() = !isVideo

    // Index of the first item whose first thumb has the same URL as this item's, or 0 if none matches.
    fun getIndexInlist(list: List<TGMediaItem>): Int {
        list.forEachIndexed { index, item ->
            if (thumbs.isNotEmpty() && item.thumbs.isNotEmpty() && thumbs[0].url == item.thumbs[0].url) {
                return index
            }
        }
        return 0
    }
}
