/*
 * Converts an untyped dataLayer map on content fragments into a DataLayer holding its itemBlock
 * and itemPosition entries, and names subsections for screen tracking.
 */
package nl.velmevo.analytics.extensions

import nl.velmevo.core.models.Subsection
import nl.velmevo.data.extensions.getUnwrappedTeaser
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

fun Article.getDataLayer(): DataLayer? {
        // Null when the teaser or its dataLayer is absent or not a Map; missing keys give null
        // fields.
        return (getUnwrappedTeaser()?.dataLayer as? Map<*, *>)?.let {
            DataLayer(
                itemBlock = it["itemBlock"] as String?,
                itemPosition = it["itemPosition"] as String?
            )
        }
    }

fun Puzzle.getDataLayerTracking(): DataLayer? {
        // Like Article.getDataLayer, but reads the puzzle's own dataLayer without unwrapping a
        // teaser.
        return (dataLayer as? Map<*, *>)?.let {
            DataLayer(
                itemBlock = it["itemBlock"] as String?,
                itemPosition = it["itemPosition"] as String?
            )
        }
    }

/**
 * Root tracking path "/" reports as "homepage" (the name the homepage-view flag checks); others use name.
 */
internal fun Subsection.screenName(): String = if (trackingPath == "/") "homepage" else name
