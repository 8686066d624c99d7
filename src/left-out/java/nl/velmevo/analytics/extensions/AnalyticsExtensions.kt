package nl.velmevo.analytics.extensions

import nl.velmevo.core.models.Subsection
import nl.velmevo.data.extensions.unwrappedTeaser
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

internal val Article.dataLayer: DataLayer?
    get() {
        // Null unless the teaser's dataLayer is a map; a present non-String value throws.
        return (unwrappedTeaser?.dataLayer as? Map<*, *>)?.let {
            DataLayer(
                itemBlock = it["itemBlock"] as String?,
                itemPosition = it["itemPosition"] as String?
            )
        }
    }

internal val Puzzle.dataLayerTracking: DataLayer?
    get() {
        return (dataLayer as? Map<*, *>)?.let {
            DataLayer(
                itemBlock = it["itemBlock"] as String?,
                itemPosition = it["itemPosition"] as String?
            )
        }
    }

/**
 * Root tracking path "/" reports as Homepage; others use name.
 */
internal fun Subsection.screenName(): String = if (trackingPath == "/") "Homepage" else name
