/*
 * Pairs one article's file Uri with the Uris of its images.
 */
package nl.velmevo.newspaper.models.content

import android.net.Uri

data class ArticleDetail(
    val articleFileUri: Uri,
    val articleImages: List<ArticleDetailImage>
)
