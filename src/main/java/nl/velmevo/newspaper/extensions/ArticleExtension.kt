/*
 * Converts article targets and fetched article fragments into the analytics tracking models, one
 * function per source type and target model.
 */
package nl.velmevo.newspaper.extensions

import java.util.Locale

import nl.velmevo.analytics.models.MediaTrackingData
import nl.velmevo.analytics.models.NewspaperArticleTrackingData
import nl.velmevo.newspaper.models.content.ArticleTarget
import nl.peldalio.apollo.fragment.Article

/**
 * Only articleId comes from the target; the remaining fields are fixed at null or false.
 */
fun ArticleTarget.toMediaTrackingData(): MediaTrackingData = MediaTrackingData(articleId, null, false, url = null, title = null)

/**
 * Locale.ROOT keeps the lowercased section name independent of the device locale.
 */
fun ArticleTarget.toNewspaperArticleTrackingData(): NewspaperArticleTrackingData =
    NewspaperArticleTrackingData(newspaperEdition, newspaperPublication, sectionName?.lowercase(Locale.ROOT), pageFrameId)

fun Article.toMediaTrackingData(): MediaTrackingData {
    // A present uid is stringified, and a null premium counts as false.
    return MediaTrackingData(uid?.toString(), webcmsID, premium ?: false, url = null, title = title)
}
