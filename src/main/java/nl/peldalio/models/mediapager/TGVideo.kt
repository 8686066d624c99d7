/*
 * Parcelable media item that describes a video with its identifiers, thumbs, ad settings and
 * publishing metadata. The base class's isVideo is true only for instances of this class, and
 * isImage is false for them.
 */
package nl.peldalio.models.mediapager

import kotlinx.parcelize.Parcelize

import nl.velmevo.core.extensions.empty
import nl.velmevo.coreui.models.TGThumb

@Parcelize
class TGVideo(
    val videoId: String,
    val accountId: String?,
    val brandId: String,
    override val thumbs: List<TGThumb>,
    override val description: String,
    val title: String?,
    val duration: String,
    val articleUrl: String?,
    val isAdsEnabled: Boolean,
    val adTag: String?,
    val isPremium: Boolean,
    var tags: List<String>,
    val sectionPath: String,
    val category: String?,
    val videoTags: String?,
    val format: String?,
    val type: String?,
    val vastUrl: String?,
    val publishDate: String?,
    val autoplay: Boolean,
    val articleUid: Int?,
    val articleWebcmsID: String?,
) : TGMediaItem() {
    /**
     * The caption uses none of the video's own fields.
     */
    override val caption: String get() = String.empty()
}
