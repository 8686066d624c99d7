/*
 * Holds the relative paths of one article image and its optional caption, so it can travel inside
 * a parcelable TGArticleTarget.
 */
package nl.peldalio.newspaper.models.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Model containing everything needed for an Image of an article
 */
@Parcelize
data class TGArticleTargetImage(
    val imageRelativePath: String,
    val captionRelativePath: String?
): Parcelable {
    companion object {
        /**
         * captionRelativePath is null whenever the source image has no caption.
         */
        fun fromPageFrameImage(image: TGPageFrameImage): TGArticleTargetImage {
            return TGArticleTargetImage(
                image.relativePath,
                image.caption?.relativePath
            )
        }
    }
}
