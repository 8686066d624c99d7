/*
 * Picks the single typed fragment that a grid cell carries.
 */
package nl.velmevo.data

import nl.peldalio.apollo.queries.GridQuery

/**
 * Fragments are tried in this order and the first non-null one wins, while a cell matching none
 * returns null, so callers must handle that case.
 */
fun GridQuery.Cell.block()
        = asAppTopStory
		?: asAppDefault
		?: asAppDefaultPlayFair
		?: asAppRowMedium
		?: asAppSeparator
		?: asAppRowSmall
		?: asAppBanner
		?: asAppColumnsBlock
		?: asAppVrouwBlock
		?: asAppVideoBlock
		?: asAppAdvertorial
		?: asAppHeader
		?: asAppImageBanner
		?: asAppFeedback
		?: asAppLabeledRowMedium
		?: asAppPuzzleHeader
		?: asAppPuzzleTop
		?: asAppPuzzleDefault
		?: asAppPuzzleRowSmall
		?: asAppPuzzlesOverviewMoreButton
		?: asAppPodcastHeader
		?: asAppPodcastLatestEpisode
		?: asAppSlider
		?: asAppHtml
