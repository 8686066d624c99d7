package nl.peldalio.newspaper.models.content

import android.net.Uri

/**
 * @param articleFileUri File Uri to the article file
 * @param articleImages List of [TGArticleDetailImage]
 */
data class TGArticleDetail(
    val articleFileUri: Uri,
    val articleImages: List<TGArticleDetailImage>
)
