/*
 * Extension functions that turn an Article fragment into plain values for display, ads and
 * comments. The nullable-receiver variants return false, an empty string or "/" when the article
 * or a nested field is missing, so callers need no null checks. Date formatting is delegated to
 * TimeFormat.
 */
@file:JvmName("TGArticleExtensionsKt")

package nl.peldalio.extensions

import android.os.Build

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Video
import nl.peldalio.enums.TimeFormat
import nl.peldalio.utils.TGGraphQLUtil

/**
 * True only when videoNoAds() is exactly false, so a null flag also turns ads off.
 */
fun Article.adsEnabled() = videoNoAds() == false

/**
 * Needs both the enabledV2 flag and API level 21 or higher.
 */
fun Article?.commentsEnabled() : Boolean {
    return (this?.comments()?.enabledV2() ?: false) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

fun Article.description() : List<String>{
    return introBlocks()?.mapNotNull { it.fragments().htmlBlock()?.contentHTML() } ?: emptyList()
}

fun Article.formatDate(format: TimeFormat): String {
    return format.run {
        // When getCalendar returns null, return@run makes the result an empty string.
        this.format(TimeFormat.getCalendar(publishDate() ?: "")?: return@run "")
    }
}

fun Article?.getMainSection(): String =
    this?.mainSection().run {
        // Uses the parent section's name, falling back to the main section's own name.
        this?.parentSection()?.name() ?: this?.name()
    } ?: ""

fun Article.getPoster() : String?{
    return video()?.fragments()?.video()?.poster()?.fragments()?.imageThumbnails()?.m()
}

fun Article?.getSubSection(): String =
    this?.mainSection().run {
        // Gives the main section's own name only when it has a parent section; otherwise the
        // result is empty.
        this?.parentSection()?.let { name() }
    } ?: ""

fun Article?.getVideo() : Video? {
    return this?.videos()?.firstOrNull()?.fragments()?.video()
}

fun Article?.isPartnerContent() = this?.mainSection()?.name()?.equals("PartnerContent", true) ?: false

fun Article.isPremium(): Boolean = this.premium() == true

fun Article?.isVideoArticle() : Boolean {
    // Only the exact type strings "video" and "livevideo" count.
    return this?.type()?.let { it == "video" || it == "livevideo" } == true
}

fun Article?.sectionPath(): String = this?.mainSection()?.path() ?: "/"

fun Article.sectionTreePaths(): List<String>? {
    return sectionTree()?.mapNotNull { section ->
        section.path()
    }
}

fun Article.tagList(): List<String> {
    return this.tags()?.mapNotNull { it.name()} ?: emptyList()
}

fun Article.thumbnails() = TGGraphQLUtil.unwrapTeaser(teaser())?.image()?.fragments()?.imageThumbnails()
fun Article.video() = videos()?.firstOrNull()
