/*
 * Builds Google Analytics custom dimension and metric payloads from articles, podcast episodes and
 * programs, videos and user state. Each getCustomDimensionsFor* method returns a new string map
 * keyed by a CustomDimension index. getCustomMetrics returns a SparseArray keyed by CustomMetric
 * index. The setFixedCustomDimensionsForUser overloads return nothing and instead write user-level
 * values, keyed by the "&cdN" form, into the GA tracker adapter's dictionary. Both video variants
 * pass their fields to buildVideoCustomDimensions, which resolves the owner name through
 * getAccountName.
 */
package nl.peldalio.analytics

import android.content.Context
import android.util.SparseArray
import com.google.android.gms.iid.InstanceID
import java.util.UUID
import kotlin.math.min
import nl.velmevo.core.R
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.data.extensions.getVideo
import nl.velmevo.data.extensions.isPremium
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.local.prefs.user.hasPremiumAccess
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.consent.TGConsentManager
import nl.peldalio.managers.TGUserManager
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.models.mediapager.TGVideo
import nl.peldalio.podcasts.data.PodcastEpisodeData

object GAHelper {
    @JvmStatic
    fun getCustomDimensionsForArticle(article: Article, settingsManager: TGSettingsManager): Map<String, String> {
        val dimensions = HashMap<String, String>()
        val bodyBlocks = article.bodyBlocks

        // An article counts as premium only when its flag is exactly true and it has at least one
        // body block, so a premium article with null or empty bodyBlocks reports "0".
        val isPremiumArticle = article.premium == true && bodyBlocks != null && bodyBlocks.isNotEmpty()

        dimensions[CustomDimension.PremiumArticle.getIndex()] = if (isPremiumArticle) "1" else "0"

        article.publishDate?.let { publishDate ->
            val dateCreated = TimeFormat.getCalendar(publishDate)
            // Formats as zero-padded day-month-year, so a calendar for 5 March 2021 gives
            // "05-03-2021".
            val formattedDate = String.format("%1\$td-%1\$tm-%1\$tY", dateCreated)
            dimensions[CustomDimension.DateCreatedArticle.getIndex()] = formattedDate
        }

        article.author?.let { dimensions[CustomDimension.Author.getIndex()] = it }

        article.mainSection?.name?.let { dimensions[CustomDimension.Subsection.getIndex()] = it }

        // The uid goes through toInt() before being turned into a string, so the dimension holds
        // its integer form.
        article.uid?.let { dimensions[CustomDimension.ArticleId.getIndex()] = it.toInt().toString() }

        // Tag dimensions start at index 26; only the first 10 tags are considered
        article.tags?.let { tags ->
            var index = 26
            for (i in 0 until min(tags.size, 10)) {
                // The index advances only when a name is present, so kept names stay contiguous:
                // tags [a, null, b] give "26"=a and "27"=b. At most ten entries are read, so keys
                // stay within 26 to 35, below the session id index 36.
                tags[i]?.name?.let { name ->
                    dimensions[index.toString()] = name
                    index++
                }
            }
        }

        // A new random UUID is made on every call, so two maps built for the same article carry
        // different session ids.
        dimensions[CustomDimension.SessionId.getIndex()] = UUID.randomUUID().toString()
        dimensions[CustomDimension.NightMode.getIndex()] = settingsManager.isNightModeEnabled.toString()
        // ArticleType marks the kind of content: "normal" here, "audio" for podcasts and "video"
        // in buildVideoCustomDimensions.
        dimensions[CustomDimension.ArticleType.getIndex()] = "normal"

        return dimensions
    }

    @JvmStatic
    fun getCustomDimensionsForNewspaperPaywall(userService: UserService, settingsManager: TGSettingsManager): Map<String, String> {
        // Only the session, night mode and user uid are set here, with no content fields.
        val dimensions = HashMap<String, String>()

        dimensions[CustomDimension.SessionId.getIndex()] = UUID.randomUUID().toString()
        dimensions[CustomDimension.NightMode.getIndex()] = settingsManager.isNightModeEnabled.toString()
        dimensions[CustomDimension.UserUID.getIndex()] = userService.userUID
        return dimensions
    }

    @JvmStatic
    fun getCustomDimensionsForPodcastEpisode(podcastEpisode: PodcastEpisodeData, settingsManager: TGSettingsManager): Map<String, String> {
        val dimensions = HashMap<String, String>()

        podcastEpisode.publishDate?.let { publishDate ->
            val dateCreated = TimeFormat.getCalendar(publishDate)
            val formattedDate = String.format("%1\$td-%1\$tm-%1\$tY", dateCreated)
            dimensions[CustomDimension.DateCreatedArticle.getIndex()] = formattedDate
        }

        podcastEpisode.author?.let { dimensions[CustomDimension.Author.getIndex()] = it }

        podcastEpisode.duration?.let { dimensions[CustomDimension.MediaDuration.getIndex()] = it }

        podcastEpisode.title?.let { dimensions[CustomDimension.MediaTitle.getIndex()] = it }

        podcastEpisode.mainSection?.name?.let { dimensions[CustomDimension.Subsection.getIndex()] = it }

        // Unlike the article and program variants, the uid is written on every call, through
        // toString() and not toInt().
        dimensions[CustomDimension.ArticleId.getIndex()] = podcastEpisode.uid.toString()

        dimensions[CustomDimension.SessionId.getIndex()] = UUID.randomUUID().toString()
        dimensions[CustomDimension.NightMode.getIndex()] = settingsManager.isNightModeEnabled.toString()
        dimensions[CustomDimension.ArticleType.getIndex()] = "audio"

        return dimensions
    }
    @JvmStatic
    fun getCustomDimensionsForPodcastProgram(podcastProgram: PodcastProgram, settingsManager: TGSettingsManager): Map<String, String> {
        val dimensions = HashMap<String, String>()

        podcastProgram.publishDate?.let { publishDate ->
            val dateCreated = TimeFormat.getCalendar(publishDate)
            val formattedDate = String.format("%1\$td-%1\$tm-%1\$tY", dateCreated)
            dimensions[CustomDimension.DateCreatedArticle.getIndex()] = formattedDate
        }

        podcastProgram.author?.let { dimensions[CustomDimension.Author.getIndex()] = it }

        podcastProgram.mainSection?.name?.let { dimensions[CustomDimension.Subsection.getIndex()] = it }

        podcastProgram.uid?.let { dimensions[CustomDimension.ArticleId.getIndex()] = it.toInt().toString() }

        // Tag dimensions start at index 26; only the first 10 tags are considered
        podcastProgram.tags?.let { tags ->
            var index = 26
            for (i in 0 until min(tags.size, 10)) {
                // Tags here are plain strings rather than objects with a name. As in the article
                // variant, a null entry is skipped without using up an index.
                tags[i]?.let { name ->
                    dimensions[index.toString()] = name
                    index++
                }
            }
        }

        dimensions[CustomDimension.SessionId.getIndex()] = UUID.randomUUID().toString()
        dimensions[CustomDimension.NightMode.getIndex()] = settingsManager.isNightModeEnabled.toString()
        dimensions[CustomDimension.ArticleType.getIndex()] = "audio"

        return dimensions
    }

    @JvmStatic
    fun getCustomDimensionsForVideo(article: Article): Map<String, String>? {
        // Returns null rather than an empty map when the article has no video, so callers must
        // handle that case.
        val video = article.getVideo() ?: return null

        val isPremium = article.isPremium()
        val title = video.title
        val duration = video.duration
        val accountId = video.accountId
        val videoId = video.videoId
        val category = video.category
        val tags = video.tags
        val format = video.format
        val adtag = video.adtag

        return buildVideoCustomDimensions(title, isPremium, duration, accountId, videoId, category, tags, format, adtag)
    }

    @JvmStatic
    @JvmOverloads
    fun getCustomMetrics(metrics: MetricsWrapper = MetricsWrapper()): SparseArray<Float> = SparseArray<Float>().apply {
        put(CustomMetric.PremiumScreenView.index, metrics.premiumArticleView.toMetricValue())
        put(CustomMetric.ArticleScreenView.index, metrics.articleView.toMetricValue())
        put(CustomMetric.VideoEvent.index, metrics.videoView.toMetricValue())
        put(CustomMetric.PaywallView.index, metrics.paywallView.toMetricValue())
        put(CustomMetric.PaywallSubscribe.index, metrics.paywallSubscribe.toMetricValue())
        put(CustomMetric.PaywallLogin.index, metrics.paywallLogin.toMetricValue())
        put(CustomMetric.PaywallRegister.index, metrics.paywallRegister.toMetricValue())
        put(CustomMetric.PaywallPremiumHidden.index, metrics.paywallPremiumHidden.toMetricValue())
        put(CustomMetric.UniquePlay.index, metrics.uniquePlay.toMetricValue())
        put(CustomMetric.AdBegin.index, metrics.adbegin.toMetricValue())
        put(CustomMetric.AdEnd.index, metrics.adend.toMetricValue())
        put(CustomMetric.NewspaperPayWallView.index, metrics.newspaperPayWallView.toMetricValue())
        put(CustomMetric.NewspaperPayWallLogin.index, metrics.newspaperPayWallLogin.toMetricValue())
        put(CustomMetric.NewspaperPayWallSubscribe.index, metrics.newspaperPayWallSubscribe.toMetricValue())
        put(CustomMetric.NewspaperPayWallSingle.index, metrics.newspaperPayWallSingle.toMetricValue())
        put(CustomMetric.NewspaperPayWallRegister.index, metrics.newspaperPayWallRegister.toMetricValue())
        put(CustomMetric.PodcastPlay.index, metrics.podcastPlayed.toMetricValue())
        put(CustomMetric.PodcastThreshold.index, metrics.podcastThreshold.toMetricValue())
    }

    /**
     * The same user dimensions for the older screens, whose user is the TripleA one of [TGUserManager] and whose
     * consent is asked through [TGConsentManager].
     */
    @JvmStatic
    fun setFixedCustomDimensionsForUser(context: Context, userManager: TGUserManager, consentManager: TGConsentManager) {
        val isLoggedIn = userManager.isLoggedInImmediate
        // Premium requires being logged in and a session whose premium flag is exactly true, so a
        // null session value counts as not premium.
        val isPremium = isLoggedIn && userManager.userSession.value?.premium == true
        val resId = if (!isLoggedIn) R.string.customdimension_niet_ingelogd else if (isPremium) R.string.customdimension_premium else R.string.customdimension_ingelogd
        (TMGAnalytics.getTrackerByType(TMGAnalytics.Tracker.GA) as? GoogleAnalyticsTrackerAdapter)?.apply {
            addToDictionary(CustomDimension.VisitorType.key, context.getString(resId))
            addToDictionary(CustomDimension.ClientId.key, InstanceID.getInstance(context).getId())
            addToDictionary(CustomDimension.SsoId.key, userManager.userUID)
            addToDictionary(CustomDimension.Subscription.key, isPremium.toString())
            // Scopes are joined with commas, giving "" when the list is null.
            addToDictionary(CustomDimension.SubscriptionType.key, userManager.scopes.joinScopes())
            // The "&uid" entry is added inside the consent callback, so it appears only if and
            // when consent is granted. The other five entries are written right away.
            consentManager.onConsentVendor(nl.peldalio.consent.Vendor.GOOGLE_ANALYTICS) { granted ->
                if (granted) addToDictionary("&uid", userManager.userUID)
            }
        }
    }

    /**
     * Delegates to the four-argument overload, reading the login state from
     * userService.isLoggedIn.
     */
    @JvmStatic
    fun setFixedCustomDimensionsForUser(context: Context, userService: UserService, consentManager: ConsentManager) =
        setFixedCustomDimensionsForUser(context, userService, consentManager, userService.isLoggedIn)

    @JvmStatic
    fun setFixedCustomDimensionsForUser(context: Context, userService: UserService, consentManager: ConsentManager, isLoggedIn: Boolean) {
        val isPremium: Boolean
        val visitorType: String
        if (isLoggedIn) {
            isPremium = userService.user.hasPremiumAccess
            val resId = if (isPremium) R.string.customdimension_premium else R.string.customdimension_ingelogd
            visitorType = context.getString(resId)
        } else {
            // Logged-out visitors are always reported as non-premium, without looking at the
            // user's access.
            isPremium = false
            visitorType = context.getString(R.string.customdimension_niet_ingelogd)
        }

        (TMGAnalytics.getTrackerByType(TMGAnalytics.Tracker.GA) as? GoogleAnalyticsTrackerAdapter)?.apply {
            val clientId = InstanceID.getInstance(context).getId()

            addToDictionary(CustomDimension.VisitorType.key, visitorType)
            addToDictionary(CustomDimension.ClientId.key, clientId)
            addToDictionary(CustomDimension.SsoId.key, userService.userUID)
            addToDictionary(CustomDimension.Subscription.key, isPremium.toString())
            addToDictionary(CustomDimension.SubscriptionType.key, userService.scopes.joinScopes())

            // The user id is only sent once consent for Google Analytics is given
            consentManager.onConsentVendor(Vendor.GOOGLE_ANALYTICS) { granted ->
                if (granted) addToDictionary("&uid", userService.userUID)
            }
        }
    }

    @JvmStatic
    fun getCustomDimensionsForVideo(video: TGVideo): Map<String, String> {
        // Reads TGVideo's videoTags and adTag fields into the same parameters that the Article
        // variant fills from its video.
        val isPremium = video.isPremium
        val title = video.title
        val duration = video.duration
        val accountId = video.accountId
        val videoId = video.videoId
        val category = video.category
        val tags = video.videoTags
        val format = video.format
        val adtag = video.adTag

        return buildVideoCustomDimensions(title, isPremium, duration, accountId, videoId, category, tags, format, adtag)
    }

    /**
     * Every key is always present, eleven in all, because each null input becomes an empty string.
     */
    fun buildVideoCustomDimensions(title: String?, isPremium: Boolean, duration: String?, accountId: String?, videoId: String?, category: String?, tags: String?, format: String?, adtag: String?): Map<String, String> {
        val dimensions = HashMap<String, String>()
        val spotxId = "SPOTX_ID_PLACEHOLDER"

        dimensions[CustomDimension.PremiumArticle.getIndex()] = if (isPremium) "1" else "0"

        dimensions[CustomDimension.MediaDuration.getIndex()] = duration.orEmpty()
        dimensions[CustomDimension.MediaTitle.getIndex()] = title.orEmpty()
        // A null account id becomes "". Since "" is not in the table, it comes back unchanged,
        // which leaves the owner dimension empty.
        dimensions[CustomDimension.VideoOwner.getIndex()] = getAccountName(accountId.orEmpty())
        dimensions[CustomDimension.SpotxId.getIndex()] = spotxId
        dimensions[CustomDimension.StreamOneId.getIndex()] = videoId.orEmpty()
        dimensions[CustomDimension.VideoCategory.getIndex()] = category.orEmpty()
        dimensions[CustomDimension.VideoTags.getIndex()] = tags.orEmpty()
        dimensions[CustomDimension.VideoFormat.getIndex()] = format.orEmpty()
        dimensions[CustomDimension.VideoAdTag.getIndex()] = adtag.orEmpty()
        dimensions[CustomDimension.ArticleType.getIndex()] = "video"

        return dimensions
    }

    // Maps a video account id to the owner's display name; unknown ids are returned unchanged
    fun getAccountName(accountId: String): String {
        // The lookup table is rebuilt on every call.
        val accountList = mapOf(
                "Kx1PKc" to "Daily Example",
                "wrZJFsqYocYF" to "Example Sports",
                "VBFIwA" to "Sample QA",
                "0KRBMuaI6c4l" to "Celebrity Example",
                "hPJiH9" to "Sample preprod",
                "hTNMP8fQjhc1" to "Example Today",
                "di4JEM3QppiD" to "Example Commuter",
                "NoAliqPaCsSl" to "Example Style",
                "Hx4IoOyLzBED" to "Example Lifestyle",
                "rCBILsuSCUyF" to "Example Finance",
                "4hsl3sECZJmn" to "Example Motoring",
                "pC1AFckQfIA1" to "Example Media"
        )
        return accountList[accountId] ?: accountId
    }

    /**
     * index is the bare number used as a map key by the getCustomDimensionsFor* methods and
     * buildVideoCustomDimensions. key is the "&cdN" form written into the tracker dictionary by
     * setFixedCustomDimensionsForUser.
     */
    enum class CustomDimension(private val index: kotlin.String, val key: kotlin.String) {
        VisitorType("1", "&cd1"),
        ClientId("2", "&cd2"),
        PremiumArticle("3", "&cd3"),
        DateCreatedArticle("10", "&cd10"),
        Author("11", "&cd11"),
        MediaDuration("12", "&cd12"),
        MediaTitle("13", "&cd13"),
        VideoOwner("14", "&cd14"),
        SsoId("16", "&cd16"),
        SpotxId("20", "&cd20"),
        StreamOneId("21", "&cd21"),
        Subsection("23", "&cd23"),
        ArticleId("24", "&cd24"),
        SessionId("36", "&cd36"),
        Subscription("40", "&cd40"),
        SubscriptionType("41", "&cd41"),
        VideoCategory("48", "&cd48"),
        VideoTags("49", "&cd49"),
        VideoFormat("50", "&cd50"),
        VideoAdTag("51", "&cd51"),
        NightMode("52", "&cd52"),
        UserUID("53", "&cd53"),
        ArticleType("55", "&cd53");

        /**
         * Exposes the private index string used as the map key.
         */
        fun getIndex(): String {
            return index
        }
    }

    /**
     * index is the SparseArray key used by getCustomMetrics. The values do not follow declaration
     * order (PaywallRegister is 0x12), so look entries up by name, not by ordinal.
     */
    enum class CustomMetric(val index: Int) {
        PremiumScreenView(0x01),
        ArticleScreenView(0x02),
        VideoEvent(0x03),
        PaywallView(0x04),
        PaywallSubscribe(0x05),
        PaywallLogin(0x06),
        PaywallRegister(0x12),
        PaywallPremiumHidden(0x07),
        UniquePlay(0x09),
        AdBegin(0x0A),
        AdEnd(0x0B),
        NewspaperPayWallView(0x0C),
        NewspaperPayWallSubscribe(0x0D),
        NewspaperPayWallLogin(0x0E),
        NewspaperPayWallSingle(0x0F),
        NewspaperPayWallRegister(0x17),
        PodcastPlay(0x13),
        PodcastThreshold(0x14);
    }
}
