package nl.peldalio.newspaper.models.content

import android.net.Uri

/**
 * @param imageUri File Uri to the image
 * @param captionFileUri File Uri to the caption
 */
data class TGArticleDetailImage(
    val imageUri: Uri,
    val captionFileUri: Uri? = null
)
