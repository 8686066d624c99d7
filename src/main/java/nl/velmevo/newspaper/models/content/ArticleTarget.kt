/*
 * Identifies one article frame on one page of one newspaper issue so a reader screen can open it.
 * It is Parcelable, so it can be passed in an Intent or Bundle. The factory flattens an issue
 * entity, a reader page and one of that page's frames into plain string fields.
 */
package nl.velmevo.newspaper.models.content

import nl.velmevo.newspapernew.models.content.PageFrame
import nl.velmevo.newspapernew.models.content.ReaderPage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

@Parcelize
data class ArticleTarget(
    val newspaperIssueId: String,
    val newspaperPublication: String,
    val newspaperEdition: String,
    val sectionName: String?,
    val pageId: String,
    val pageLabel: String,
    val pageFrameId: String,
    val pageFrameRelativePath: String,
    val articleId: String,
    var articleImages: List<ArticleTargetImage>,
    val order: Int?
): Parcelable {
    companion object {
        /**
         * The edition is the issue date formatted as day-month-year. sectionName is null when the
         * page has no section. Each frame image becomes an ArticleTargetImage, and the list keeps
         * the frames' order.
         */
        fun fromNewspaperIssueArticle(newspaperIssue: NewspaperIssueEntity, page: ReaderPage, frame: PageFrame): ArticleTarget = ArticleTarget(
            newspaperIssueId = newspaperIssue.issueId,
            newspaperPublication = newspaperIssue.publication,
            newspaperEdition = newspaperIssue.date.formatDayMonthYear(),
            pageId = page.page.id,
            pageLabel = page.page.label,
            pageFrameId = frame.id,
            pageFrameRelativePath = frame.relativePath,
            articleId = frame.articleId,
            articleImages = frame.frameImages.map { ArticleTargetImage.fromPageFrameImage(it) },
            sectionName = page.section?.name,
            order = frame.order
        )
    }
}
