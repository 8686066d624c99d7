/*
 * A Parcelable pair of relative paths: one for a frame image and one for its optional caption.
 */
package nl.velmevo.newspaper.models.content

import nl.velmevo.newspapernew.models.content.PageFrameImage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleTargetImage(
    val imageRelativePath: String,
    val captionRelativePath: String?
): Parcelable {
    companion object {
        /**
         * captionRelativePath is null whenever the source image has no caption.
         */
        fun fromPageFrameImage(image: PageFrameImage): ArticleTargetImage = ArticleTargetImage(
            imageRelativePath = image.relativePath,
            captionRelativePath = image.caption?.relativePath
        )
    }
}
