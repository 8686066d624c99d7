package nl.peldalio.analytics

import android.content.Context
import android.os.Build
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.managers.TGUserManager
import nl.peldalio.utils.TGUtils
import kotlin.math.ceil
import nl.peldalio.apollo.fragment.Article as ApolloArticle
import nl.peldalio.apollo.fragment.Video as ApolloVideo

object DataApiHelper {

    /**
     * Battery level as a whole percentage, rounded up.
     */
    private fun getBatteryPercentage(context: Context): Int {
        // The cache-time resource is in seconds, so it is converted to milliseconds. The reading
        // is scaled by 100 and rounded up, e.g. 0.421 -> 42.1 -> 43.
        return ceil(TGUtils.getBatteryPercentageCached(
            context,
            context.resources.getInteger(R.integer.battery_percentage_cache_time_seconds) * 1000
        ) * 100).toInt()
    }

    /**
     * Flattens section paths into unique segment names in first-seen order, because mutableSetOf
     * keeps insertion order. E.g. ["/nieuws/binnenland/", "/nieuws/"] -> ["nieuws", "binnenland"].
     * Null input gives an empty list.
     */
    private fun extractSections(sectionPaths: List<String>?): List<String> {
        val sectionSet = mutableSetOf<String>()

        sectionPaths?.forEach { sectionPath ->
            // Special case is for voorpagina because that path only contains one '/'
            if (sectionPath == "/") {
                // Splitting "/" yields only empty strings, which the filter would drop, so the
                // root needs its own name.
                sectionSet.add("voorpagina")
            } else {
                // Add every non-empty element of the path
                sectionPath.split("/").filter { it.isNotEmpty() }.forEach {
                    sectionSet.add(it)
                }
            }
        }

        return sectionSet.toList()
    }

    /**
     * Null or empty input yields an empty list; tags without a name are skipped.
     */
    private fun getTagNames(tags: List<ApolloArticle.Tag>?): List<String> {
        val tagNames = mutableListOf<String>()

        if (tags == null || tags.isEmpty()) {
            return tagNames
        }

        tags.forEach {
            if (it.name() != null) {
                tagNames.add(it.name() as String)
            }
        }

        return tagNames
    }

    /**
     * Dictionary passed to a tracker to track classic screen visits.
     *
     * @param mainSection     Section of the screen that should be tracked.
     * @param subSection      Subsection of the screen that should be tracked.
     * @param pageCount       Integer value indicating how many different pages the users has opened in the current
     * session.
     * @return Returns a dictionary that can be passed to the tracker manager to track a screen visit (if no
     * article dictionary is available)
     */
    @JvmStatic
    fun getTrackerDictionary(
        userManager: TGUserManager,
        adId: String?,
        mainSection: String,
        subSection: String,
        sectionPath: String,
        pageCount: Int
    ): DataApiWrapper {
        // Screen-only variant: no article, no video, and paywall reported as "n".
        return getTrackerDictionary(
            userManager,
            adId,
            mainSection,
            subSection,
            sectionPath,
            null,
            null,
            false,
            pageCount
        )
    }

    /**
     * Dictionary passed to a tracker to track video or article visits.
     * @param mainSection     Section of the screen that should be tracked.
     * @param subsection      Subsection of the screen that should be tracked.
     * @param article         An article object.
     * @param pageCount       Integer value indicating how many different pages the users has opened in the
     * current session.
     */
    @JvmStatic
    fun getTrackerDictionary(
        userManager: TGUserManager,
        adId: String?,
        mainSection: String,
        subsection: String,
        sectionPath: String,
        article: ApolloArticle?,
        video: ApolloVideo?,
        paywall: Boolean,
        pageCount: Int
    ): DataApiWrapper {

        val context = TGApplication.getInstance().applicationContext

        val environment = Environment(
            model = Build.BRAND,
            type = Build.MODEL,
            device_type = if (TGApplication.isTablet()) DeviceType.TABLET.type else DeviceType.MOBILE.type,
            battery_percentage = getBatteryPercentage(context),
            version = "6.6.2",
            os_version = android.os.Build.VERSION.SDK_INT.toString()
        )

        // With no article there is no article block. A missing uid or title becomes "". A video
        // makes the type "video" even for a premium article.
        val articleData = article?.let {
            Article(
                kioskId = it.uid()?.let { it.toString() } ?: "",
                tags = getTagNames(it.tags()),
                title = it.title() ?: "",
                type = if (video != null) "video" else if (it.premium() == true) "premium" else "normal"
            )
        }

        val videoData = video?.let {
            Video(
                videoNumber = it.videoId(),
                title = it.title(),
                teaser = it.keywords() ?: listOf()
            )
        }

        // homepage if main section is 'Voorpagina' and there is no article or video
        val pageType = if (video != null || article != null) "article" else if (mainSection == "Voorpagina") "homepage" else "overview"

        // page falls back to sectionPath when there is no article URL. section_bread drops empty
        // sections and lowercases the rest, e.g. ("Voorpagina", "") -> ["voorpagina"].
        val pageData = Page(
            article_paid      = BooleanString.getType(article?.premium() == true).type,
            page              = article?.url() ?: sectionPath,
            section_main      = mainSection,
            section_sub       = subsection,
            section_bread     = listOf(mainSection, subsection).filter { it.isNotEmpty() }.map { it.toLowerCase() },
            article_sections  = extractSections(article?.sectionList()?.mapNotNull { it.path() }),
            domain            = "peldalio.nl",
            page_type         = pageType,
            paywall           = BooleanString.getType(paywall).type,
            page_referrer     = TGApplication.getInstance().sessionVars.pageReferrer,
            article           = articleData,
            video             = videoData,
        )

        val actionEventData = ActionEvent(
            time = System.currentTimeMillis().toString(),
            type = "pageview"
        )

        // A missing advertising id becomes "" and missing scopes become an empty list, so these
        // fields are never null.
        val userData = User(
            app_session_id = userManager.appSessionId,
            pagecount = pageCount,
            login_status = BooleanString.getType(userManager.isLoggedInImmediate()).type,
            google_analytics_id = context.resources.getString(R.string.google_analitycs_id),
            google_analytics_kiosk_id = "",
            tmg_id = userManager.guid,
            advertising_id = adId ?: "",
            permissions = userManager.scopes ?: listOf(),
        )

        // Exactly one event per wrapper; ReferrerConsumer relies on this by reading
        // events.first().
        val events = listOf(
            Event(
                environment = environment,
                page = pageData,
                action = actionEventData,
                user = userData,
                connected_to_cloud = true
            )
        )

        return DataApiWrapper(events)
    }
}
