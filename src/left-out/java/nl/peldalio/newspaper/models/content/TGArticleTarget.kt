/*
 * Flattens one article frame on a reader page into a parcelable value so it can be passed between
 * Android components. The companion factory copies ids and labels from the issue entity, page and
 * frame, formats the issue date as the edition string, and converts each frame image with
 * TGArticleTargetImage's factory.
 */
package nl.peldalio.newspaper.models.content

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import nl.peldalio.newspaper.extensions.formatDayMonthYear
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity

/**
 * Model containing everything needed for NewspaperIssue Articles
 */
@Parcelize
data class TGArticleTarget(
    val newspaperIssueId: String,
    val newspaperPublication: String,
    val newspaperEdition: String,
    val sectionName: String?,
    val pageId: String,
    val pageLabel: String,
    val pageFrameId: String,
    val pageFrameRelativePath: String,
    val articleId: String,
    var articleImages: List<TGArticleTargetImage>,
    val order: Int?
): Parcelable {
    companion object {
        /**
         * sectionName is null when the page has no section, and articleImages keeps the order of
         * frame.frameImages.
         */
        fun fromNewspaperIssueArticle(newspaperIssue: TGNewspaperIssueEntity, page: TGReaderPage, frame: TGPageFrame): TGArticleTarget {
            frame.frameImages
            // Arguments are positional, so a swap between two String parameters would still
            // compile but fill the wrong fields.
            return TGArticleTarget(
                newspaperIssue.issueId,
                newspaperIssue.publication,
                newspaperIssue.date.formatDayMonthYear(),
                page.section?.name,
                page.page.id,
                page.page.label,
                frame.id,
                frame.relativePath,
                frame.articleId,
                frame.frameImages.map { TGArticleTargetImage.fromPageFrameImage(it) },
                frame.order
            )
        }
    }
}
