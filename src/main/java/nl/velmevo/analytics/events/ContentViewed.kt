/*
 * Models a content-view event as a closed set of cases, each wrapping the viewed item's data, so a
 * `when` over ContentViewed can cover every kind exhaustively.
 */
package nl.velmevo.analytics.events

import nl.velmevo.analytics.models.NewspaperArticleTrackingData
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.apollo.fragment.Puzzle

sealed class ContentViewed {
    data class ArticleViewed(val article: Article) : ContentViewed()
    data class NewspaperArticleViewed(val data: NewspaperArticleTrackingData) : ContentViewed()
    data class PuzzleViewed(val puzzle: Puzzle) : ContentViewed()
    data class PodcastViewed(val podcastProgram: PodcastProgram) : ContentViewed()
}
