/*
 * Extension functions read fields of the Apollo Article fragment and turn missing or null data
 * into defaults, such as false, an empty string or an empty list. The nullable-receiver variants
 * can be called directly on an absent article. contentType combines hasLiveBlog and
 * isVideoArticle, and section helpers pick names from mainSection and its parent.
 */
package nl.velmevo.data.extensions

import java.util.Date
import nl.velmevo.core.enums.ContentType
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.core.extensions.empty
import nl.peldalio.utils.TGGraphQLUtil
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.Teaser
import nl.peldalio.apollo.fragment.Video

fun Article.adsEnabled(): Boolean {
    // A null videoNoAds gives false, so ads count as enabled only when the field is explicitly
    // false.
    return videoNoAds == false
}

fun Article?.commentsEnabled(): Boolean {
    return this?.comments?.enabledV2 ?: false
}

fun Article.contentType(): ContentType {
    // Live blog is checked first, so a "video" article that also has a tickaroo embed is
    // LIVE_BLOG.
    return if(hasLiveBlog()) ContentType.LIVE_BLOG
            else if (isVideoArticle()) ContentType.VIDEO
            else ContentType.ARTICLE
}

/**
 * Blocks without an HTML fragment are dropped rather than kept as empty entries.
 */
fun Article.description(): List<String> {
    return introBlocks?.mapNotNull { it?.fragments?.htmlBlock?.contentHTML } ?: emptyList()
}

fun Article.formatDate(format: TimeFormat): String {
    // A missing publishDate is passed as an empty string, and a null calendar yields an empty
    // result.
    return TimeFormat.getCalendar(publishDate?: String.empty())?.let { format.format(it) } ?: String.empty()
}

fun Article.getArticleTrackingId(): String? {
    return uid?.toString()
}

fun Article.getArticleTrackingUrl(encodedQuery: String? = null): String? {
    // A null or blank query returns url alone; "x=1" yields url followed by "?x=1".
    return if (encodedQuery.isNullOrBlank()) url else "$url?$encodedQuery"
}

fun Article?.getMainSection(): String {
    // With a parent, the parent's name is used; without one, the section's own name is used.
    return this?.mainSection?.let { it.parentSection?.name ?: it.name } ?: String.empty()
}

fun Article?.getSubSection(): String {
    // Non-empty only when a parent exists, so top-level sections give an empty string.
    return this?.mainSection?.let { if (it.parentSection != null) it.name else null} ?: String.empty()
}

fun Article.getTeaserTitle(): String? {
    return this.teaser?.fragments?.teaser?.title
}

fun Article.getUnwrappedTeaser(): Teaser? {
    return TGGraphQLUtil.unwrapTeaser(this.teaser)
}

fun Article?.getVideo(): Video? {
    return this?.videos?.firstOrNull()?.fragments?.video
}

fun Article.hasLiveBlog(): Boolean {
    // Null bodyBlocks or no matching embed gives false.
    return bodyBlocks?.any { it?.fragments?.embedBlock?.type == "tickaroo" } == true
}

fun Article?.isPartnerContent(): Boolean {
    return this?.mainSection?.name?.equals("PartnerContent", ignoreCase = true) ?: false
}

fun Article.isPremium(): Boolean {
    return premium == true
}

fun Article?.isVideoArticle(): Boolean {
    // A null article gives an empty type, so the check returns false.
    val type = this?.type.orEmpty()
    return type == "video" || type == "livevideo"
}

fun Article.publishDateAsDate(): Date? {
    return publishDate?.let { TimeFormat.simpleDateFormat.parse(it) }
}

fun Article?.sectionPath(): String {
    return this?.mainSection?.path ?: "/"
}

fun Article.sectionTreePaths(): List<String>? {
    return sectionTree?.mapNotNull { it?.path }
}

fun Article?.shouldOpenVideoArticle(): Boolean {
    // Needs both a video type and at least one entry in videos.
    return this != null && this.isVideoArticle() && !this.videos.isNullOrEmpty()
}

fun Article.tagList(): List<String> {
    return tags?.mapNotNull { it?.name } ?: emptyList()
}

fun Article.thumbnails(): ImageThumbnails? {
    return TGGraphQLUtil.unwrapTeaser(this.teaser)?.image?.fragments?.imageThumbnails
}

fun Article.video(): Article.Video? {
    // Returns the wrapper element, whereas getVideo returns its video fragment.
    return videos?.firstOrNull()
}
