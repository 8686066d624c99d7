/*
 * Each public function maps one kind of content to the five-label map built by dictionary. They
 * differ only in the url, section path, content type and premium flag they pass. The login state
 * comes from UserService, except for sections, whose caller passes it in.
 */
package nl.peldalio.analytics

import nl.velmevo.core.models.Subsection
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.extensions.toNumericString
import nl.peldalio.models.mediapager.TGVideo

/**
 * Builds the labels of a Comscore view event. Besides the persistent labels set at start
 * (ComscoreTrackerAdapter), every view names its page (name, the page path with slashes as dots,
 * as Comscore page names are written), its section (nb_03), its content type (nb_04), whether the
 * content is premium (nb_05) and whether the reader is signed in (nb_06).
 */
object ComscoreHelper {

    const val KEY_NAME = "name"
    const val KEY_SECTION = "nb_03"
    const val KEY_CONTENT_TYPE = "nb_04"
    const val KEY_PREMIUM = "nb_05"
    const val KEY_LOGGED_IN = "nb_06"

    @JvmStatic
    fun getDictionaryFromArticle(article: Article, userService: UserService): Map<String, String> =
        dictionary(article.url, article.mainSection?.path, TYPE_ARTICLE, article.premium == true, userService.isLoggedIn)

    @JvmStatic
    fun getDictionaryFromArticleVideo(article: Article, userService: UserService): Map<String, String> =
        dictionary(article.url, article.mainSection?.path, TYPE_VIDEO, article.premium == true, userService.isLoggedIn)

    @JvmStatic
    fun getDictionaryFromVideo(video: TGVideo, userService: UserService): Map<String, String> =
        dictionary(video.articleUrl, video.sectionPath, TYPE_VIDEO, video.isPremium, userService.isLoggedIn)

    @JvmStatic
    fun getDictionaryFromPodcastProgram(podcastProgram: PodcastProgram, userService: UserService): Map<String, String> =
        dictionary(podcastProgram.trackingUrl, podcastProgram.mainSection?.path, TYPE_PODCAST, false, userService.isLoggedIn)

    @JvmStatic
    fun getDictionaryFromSection(section: Subsection, isLoggedIn: Boolean): Map<String, String> =
        dictionary(section.path, section.path, TYPE_SECTION, false, isLoggedIn)

    /**
     * A newspaper page (the newsstand, an edition): the newspaper is premium content.
     */
    @JvmStatic
    fun getDictionaryFromNewspaper(path: String, userService: UserService): Map<String, String> =
        dictionary(path, NEWSPAPER_SECTION, TYPE_NEWSPAPER, true, userService.isLoggedIn)

    @JvmStatic
    fun getDictionaryFromNewspaperReader(editionName: String, userService: UserService): Map<String, String> =
        dictionary("$NEWSPAPER_SECTION/$editionName", NEWSPAPER_SECTION, TYPE_NEWSPAPER, true, userService.isLoggedIn)

    /**
     * A null or blank section path is sent as /. Both flags go through toNumericString, so they
     * share one textual form.
     */
    private fun dictionary(url: String?, section: String?, contentType: String, premium: Boolean, loggedIn: Boolean): Map<String, String> =
        mapOf(
            KEY_NAME to pageName(url),
            KEY_SECTION to (section?.takeIf { it.isNotBlank() } ?: "/"),
            KEY_CONTENT_TYPE to contentType,
            KEY_PREMIUM to premium.toNumericString(),
            KEY_LOGGED_IN to loggedIn.toNumericString(),
        )

    /**
     * "https://newsapp.example/nieuws/123/titel" and "/nieuws/123/titel" both give
     * "nieuws.123.titel"; the home page gives "home".
     */
    internal fun pageName(url: String?): String {
        val raw = url.orEmpty()
        val path = if ("://" in raw) raw.substringAfter("://").substringAfter('/', "") else raw
        // A null url also ends up empty here and becomes home.
        return path.trim('/').replace('/', '.').ifEmpty { "home" }
    }

    private const val TYPE_ARTICLE = "article"
    private const val TYPE_VIDEO = "video"
    private const val TYPE_PODCAST = "podcast"
    private const val TYPE_SECTION = "section"
    private const val TYPE_NEWSPAPER = "newspaper"
    private const val NEWSPAPER_SECTION = "/krant"
}
