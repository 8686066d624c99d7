/*
 * Takes article metadata as constructor parameters and exposes it as read-only properties. url,
 * title, articleType and wallType pass straight through; every other parameter is copied unchanged
 * into a property with a different name. Only the id is required, and each list is stored as
 * given, null included.
 */
package nl.peldalio.glitr.model.trackers

import nl.peldalio.glitr.model.ArticleType
import nl.peldalio.glitr.model.WallType

/**
 * The article fields of an article view, under the names GlitrData.Builder.setArticle reads.
 */
class ArticleTracker(
    articleId: String,
    val url: String?,
    date: String?,
    val title: String?,
    authors: String?,
    val articleType: ArticleType?,
    val wallType: WallType?,
    theNewsTypeSectionTree: List<String>?,
    theNewsTypeTags: List<String>?,
    dnaCategory_dnaReason: List<String>?,
    dnaCategory_dnaGenre: List<String>?,
    dnaCategory_dnaMedium: List<String>?,
    dnaCategory_dnaUserNeed: List<String>?,
    dnaCategory_dnaOrientation: List<String>?,
    dnaCategory_dnaRationality: List<String>?,
    readingTimeMinutes: Int?,
) {
    val id: String = articleId
    val publicationDate: String? = date
    val author: String? = authors
    val sectionTree: List<String>? = theNewsTypeSectionTree
    val articleTaglist: List<String>? = theNewsTypeTags
    /**
     * The six dna lists map one to one from the dnaCategory_ parameters with the same suffix.
     */
    val dnaReason: List<String>? = dnaCategory_dnaReason
    val dnaGenre: List<String>? = dnaCategory_dnaGenre
    val dnaMedium: List<String>? = dnaCategory_dnaMedium
    val dnaUserNeed: List<String>? = dnaCategory_dnaUserNeed
    val dnaOrientation: List<String>? = dnaCategory_dnaOrientation
    val dnaRationality: List<String>? = dnaCategory_dnaRationality
    /**
     * Reading time in whole minutes, exactly as readingTimeMinutes gives it.
     */
    val dnaReadingtime: Int? = readingTimeMinutes
}
