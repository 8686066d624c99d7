/*
 * Holds one image Uri plus a caption file Uri, which is null when there is no caption.
 */
package nl.velmevo.newspaper.models.content

import android.net.Uri

data class ArticleDetailImage(
    val imageUri: Uri,
    val captionFileUri: Uri? = null
)
