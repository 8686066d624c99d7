package nl.peldalio.main.sections

import nl.velmevo.core.utils.BaseNavigator
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.podcasts.data.PodcastEpisodeData
import nl.peldalio.podcasts.data.PodcastProgramData

/**
 * Where taps in the section grids lead.
 */
interface ITGMainSectionsNavigator : BaseNavigator {
    fun navigateToArticle(articleUid: Int, appPageIdentifier: AppPageIdentifier)
    fun navigateToVideo(article: Article)
    fun playPodcast(episode: PodcastEpisodeData)
    fun navigateToPodcast(program: PodcastProgramData)
    fun navigateToPuzzle(puzzle: Puzzle)
    fun openUrl(url: String)
    fun sendFeedback()
    fun openAppStore()
}
