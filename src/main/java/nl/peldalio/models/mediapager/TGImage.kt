package nl.peldalio.models.mediapager

import kotlinx.parcelize.Parcelize

import nl.velmevo.coreui.models.TGThumb

@Parcelize
class TGImage(
    override val thumbs: List<TGThumb>,
    override val description: String,
    private val copyright: String?,
) : TGMediaItem() {
    override val caption: String get() = copyright?.let { "© $it" }.orEmpty()
}
