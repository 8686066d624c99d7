/*
 * Both sectionPath and position may be null, so a caller can open an article with only its uid.
 */
package nl.velmevo.navigation

import android.app.Activity

/**
 * Opens the article detail screen for the article uid, optionally within a section path and
 * starting at a position of that section.
 */
interface ArticleDetailRouteContract {
    fun present(fromActivity: Activity, articleUid: Int, sectionPath: String?, position: Int?)
}
