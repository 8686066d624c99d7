/*
 * Holds a Parcelable snapshot of a clicked article and the place it sat, built by two factories
 * from either the full Article fragment or the lighter inline related-article type. Being
 * Parcelable, it can be passed between Android components, and in both cases block and position
 * are stored as plain strings.
 */
package nl.velmevo.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.velmevo.data.extensions.contentType
import nl.velmevo.data.extensions.isPremium
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.InlineRelatedArticlesBlock

@Parcelize
data class ContentClickTrackingData(
        val articleTitle: String?,
        val articleUid: Int?,
        val articleWebcmsId: String?,
        val articleUrl: String?,
        val contentType: String,
        val isPremium: Boolean,
        val itemBlock: String?,
        val itemPosition: String?
) : Parcelable {

        companion object {
            /**
             * Takes the content type and premium status from the data extensions on Article. Block
             * and position pass through unchanged and may be null.
             */
            fun fromArticle(article: Article, block: String?, position: String?): ContentClickTrackingData {
                return ContentClickTrackingData(
                        article.title,
                        article.uid,
                        article.webcmsID,
                        article.url,
                        article.contentType().value,
                        article.isPremium(),
                        block,
                        position
                )
            }

            /**
             * Inline articles give no type here, so it is fixed to article. A null premium counts
             * as false, and a position of 3 becomes "3".
             */
            fun fromInlineArticle(article: InlineRelatedArticlesBlock.Article, block: String, position: Int): ContentClickTrackingData {
                return ContentClickTrackingData(
                    article.title,
                    article.uid,
                    article.webcmsID,
                    article.url,
                    "article",
                    article.premium ?: false,
                    block,
                    position.toString()
                )
            }
        }
    }
