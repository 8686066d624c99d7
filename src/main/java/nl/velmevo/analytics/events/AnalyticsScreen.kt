/*
 * Lists every screen the app reports, each with the name it is reported under and, for content and
 * newspaper screens, the object it was built from. Fixed screens are singletons with literal
 * names, while content screens take the title of their article, puzzle or podcast program.
 */
package nl.velmevo.analytics.events

import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.apollo.fragment.Puzzle
import nl.velmevo.analytics.extensions.screenName
import nl.velmevo.analytics.models.NewspaperReaderTrackingData
import nl.velmevo.analytics.models.NewspaperTrackingData
import nl.velmevo.core.models.Subsection

/**
 * A screen view; screenName is the reported name (sent lowercased), null when the screen has none.
 */
sealed class AnalyticsScreen(val screenName: String?) {
    object AboutScreen : AnalyticsScreen("over deze app")
    object SettingsScreen : AnalyticsScreen("instellingen")
    object ServiceScreen : AnalyticsScreen("service")
    object NewsstandScreen : AnalyticsScreen("krantenkiosk")
    class ArticleScreen(val article: Article) : AnalyticsScreen(article.title)
    class PuzzleScreen(val puzzle: Puzzle) : AnalyticsScreen(puzzle.title)
    class PodcastProgramScreen(val podcastProgram: PodcastProgram) : AnalyticsScreen(podcastProgram.title)
    class SectionScreen(val section: Subsection) : AnalyticsScreen(section.screenName())
    /**
     * Named tag/ followed by the tag, so the tag sport gives tag/sport.
     */
    class TagScreen(val name: String) : AnalyticsScreen("tag/$name")
    class NewspaperAccessScreen(override val data: NewspaperTrackingData) :
        AnalyticsScreen("krant paywall"), NewspaperTracking
    class NewspaperSectionSelectionScreen(override val data: NewspaperTrackingData) :
        AnalyticsScreen("krant secties"), NewspaperTracking
    class NewspaperPageOverviewScreen(override val data: NewspaperTrackingData) :
        AnalyticsScreen("krant pagina-overzicht"), NewspaperTracking
    /**
     * Named after the article title when one is given and after the page reference otherwise; the
     * one-argument constructor always uses the page reference.
     */
    class NewspaperArticleScreen(articleTitle: String?, val data: NewspaperReaderTrackingData) :
        AnalyticsScreen(articleTitle ?: data.pageReference) {
        constructor(data: NewspaperReaderTrackingData) : this(null, data)
    }
    /**
     * Named after the content group, a slash and the page number, so group sport with page 3 gives
     * sport/3.
     */
    class NewspaperPageScreen(val pageNumber: String, val data: NewspaperReaderTrackingData) :
        AnalyticsScreen("${data.contentGroup}/$pageNumber")
}

/**
 * A screen of a newspaper issue, with what is tracked of the issue.
 */
interface NewspaperTracking {
    /**
     * The issue data that the three newspaper screens implementing this interface expose.
     */
    val data: NewspaperTrackingData
}
