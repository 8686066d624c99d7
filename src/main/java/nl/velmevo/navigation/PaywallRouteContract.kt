/*
 * article and puzzle default to null and link may be null, so only the activity and text are
 * required.
 */
package nl.velmevo.navigation

import android.app.Activity
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

/**
 * Opens the "connect your customer number" link of a paywall and tracks the click.
 */
interface PaywallRouteContract {
    fun present(fromActivity: Activity, text: String, link: String?, article: Article? = null, puzzle: Puzzle? = null)
}
