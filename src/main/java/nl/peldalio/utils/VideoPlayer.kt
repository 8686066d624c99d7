/*
 * Wraps an AgnoMediaPlayer so article videos and standalone videos can be loaded with optional
 * VAST ad URLs. initialize must run first: it creates and stores the player, and until then the
 * load, play, pause, stop and full-screen calls do nothing. buildAdUrl fills the ad URL
 * placeholders with analytics segments, the advertising id and consent-based custom params, then
 * passes the result through the interceptor. Both load paths build a PlayerItem, reset the decile
 * counter and hand the item to the player and to the caller, after which
 * getUniqueTrackingProgressPercentage reports each new tenth of playback once.
 */
package nl.peldalio.utils

import androidx.appcompat.app.AppCompatActivity
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerFactory
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import java.net.URLEncoder
import javax.inject.Inject
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.data.extensions.adsEnabled
import nl.velmevo.data.extensions.video
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.extensions.toLoggedInTrackingParam
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.models.mediapager.TGVideo

/**
 * Helper class for creating, initializing and loading media into the AgnoMediaPlayer
 *
 * @property userService Read user while creating custom params for ads
 * @property adCustomParamsInterceptor Use custom params interceptor to replace variables
 */
class VideoPlayer @Inject constructor(
    advertisingIdProvider: TGAdvertisingIdProvider,
    sharedAnalyticsRepository: SharedAnalyticsRepository,
    private val adCustomParamsInterceptor: TGAdCustomParamsInterceptor,
    private val userService: UserService,
    private val consentManager: ConsentManager
) {

    // constants
    private val segments = sharedAnalyticsRepository.segments
    /**
     * Read once at construction, so an id that becomes available later is not picked up by this
     * instance.
     */
    private val advertisingId = advertisingIdProvider.currentAdvertisingId.orEmpty()

    // region internal properties
    private var lastProgressDecile = -1
    /**
     * Set only by initialize; every method that uses it does so through a null-safe call.
     */
    private var player: AgnoMediaPlayer? = null
    // endregion

    // region internal functions
    fun  buildAdUrl(vastUrl: String?): String? {
        // format user prefs for custom params
        val isLoggedIn = userService.user.toLoggedInTrackingParam()
        val isGamblingConsentGiven =
            consentManager.hasConsentGiven(Vendor.GAMBLING_ADS)
        // Limited tracking is the inverse of Google ads consent, so it is true when that consent
        // is missing.
        val isLimitedAdTracking =
            !consentManager.hasConsentGiven(Vendor.GOOGLE_ADS)

        //These variables should be added first, before the vast URL is processed.
        val loggedInAsCustomParamsString =
            URLEncoder.encode("logged_in=" + isLoggedIn + "&", "UTF-8")
        // Each param string is URL-encoded as a whole, so its = and & become %3D and %26 and nest
        // inside the cust_params value instead of becoming separate query parameters.
        val gamblingConsentAsCustomParamsString =
            URLEncoder.encode(
                "gamblingConsent=" + isGamblingConsentGiven + "&",
                "UTF-8"
            )
        val limitedAdTrackingAsCustomParamsString =
            URLEncoder.encode(
                "limitedadtracking=" + isLimitedAdTracking + "&",
                "UTF-8"
            )

        // build ad URL with custom params
        return vastUrl?.let {
            // Segments are joined with an encoded comma. Each cust_params= replacement inserts
            // directly after the key, so the last one applied comes first: limitedadtracking, then
            // gamblingConsent, then logged_in. String.replace affects every occurrence of the key.
            it.replace("TMG_ALTETRA_PLACEHOLDER", segments.joinToString("%2C"))
                .replace("IFA_PLACEHOLDER", advertisingId)
                .replace("cust_params=", "cust_params=" + loggedInAsCustomParamsString)
                .replace("cust_params=", "cust_params=" + gamblingConsentAsCustomParamsString)
                .replace("cust_params=", "cust_params=" + limitedAdTrackingAsCustomParamsString)
                .let(adCustomParamsInterceptor::intercept)
        }
    }

    /**
     * Returns null when the article has no video or ads are disabled; load treats null as
     * monetisation off.
     */
    fun getVastUrlForArticle(article: Article): String? =
        article.video()?.fragments?.video?.let { video ->
            if (!article.adsEnabled()) null
            else buildAdUrl(video.vastUrlAndroid.orEmpty())
        }
    // endregion

    // region properties
    /**
     * Get the current position of the player on the time line
     *
     * @return The current position of the player as an Int, or -1 when there is no player
     */
    fun getProgress(): Int = player?.currentPosition?.toInt() ?: -1

    /**
     * Returns the progress percentage rounded down to a multiple of ten (100 from 98 on),
     * only the first time a new decile is reached; null otherwise.
     */
    fun getUniqueTrackingProgressPercentage(): Int? {
        val progress: Int = getProgress()
        if (progress == -1) return null
        // Integer math truncates, e.g. progress 45000 with duration 60000 gives 75, which is
        // decile 7 and reports 70.
        val progressPercentage = player?.let { (progress * 100 / it.duration).toInt() } ?: return null
        // A value is reported only when the decile changes, which includes seeking backwards. For
        // example, if 93 was seen first it reports 90, and a later 98 in the same decile yields
        // null; 100 then comes only at decile 10.
        return if (progressPercentage / 10 != lastProgressDecile) {
            lastProgressDecile = progressPercentage / 10
            if (progressPercentage < 98) progressPercentage / 10 * 10 else 100
        } else {
            null
        }
    }
    // endregion

    // region public functions
    fun initialize(
        context: AppCompatActivity,
        session: String,
        playerView: AgnoPlayerView,
        miniPlayer: AgnoPlayerMiniPlayerView
    ) = AgnoMediaPlayerFactory.getMediaPlayer(context, context, session, context, playerView, miniPlayer).apply {
        player = this
        // A new player starts with no decile reported, so the first progress check reports again.
        lastProgressDecile = -1
    }

    suspend fun load(
        article: Article,
        hasPremium: Boolean,
        onPreLoad: () -> Unit,
        onLoad: (PlayerItem?) -> Unit
    ) {
        // A missing video, brand id or video id ends the call without invoking either callback.
        val video = article.video()?.fragments?.video ?: return
        val brandId = video.brandId ?: return
        val videoId = video.videoId ?: return
        val vastUrl = getVastUrlForArticle(article)
        val adsEnabled = vastUrl != null
        var playerItem = AgnoMediaPlayer.getPlayerItem(
            customerId = brandId,
            manifestUrl = null,
            videoId = videoId,
            videoFormat = "hls",
            monetisationEnabled = adsEnabled,
            vastUrl = vastUrl
        )

        // For a premium article watched without premium, disablePreRoll is forced to false on the
        // item.
        if (playerItem != null && article.premium == true && !hasPremium) {
            playerItem = playerItem.copy(disablePreRoll = false)
        }

        // Runs before the null check, so onPreLoad fires even when onLoad later receives null.
        onPreLoad.invoke()

        if (playerItem == null) {
            onLoad.invoke(null)
            return
        }

        lastProgressDecile = -1

        // Here the caller is notified before the player loads; the TGVideo overload does the
        // reverse.
        onLoad.invoke(playerItem)

        player?.load(playerItem)
    }

    fun onFullScreenChanged(enter: Boolean) {
        player?.onFullScreenChanged(enter)
    }

    fun pause() {
        player?.pause()
    }

    fun play() {
        player?.play()
    }

    fun stop() {
        player?.stop()
    }

    suspend fun load(video: TGVideo, onLoad: (PlayerItem?) -> Unit) {
        // buildAdUrl runs even when ads are disabled; takeIf then discards the result, so
        // monetisation is off.
        val vastUrl = buildAdUrl(video.vastUrl).takeIf { video.isAdsEnabled }
        val playerItem = AgnoMediaPlayer.getPlayerItem(
            customerId = video.brandId,
            manifestUrl = null,
            videoId = video.videoId,
            videoFormat = "hls",
            monetisationEnabled = vastUrl != null,
            vastUrl = vastUrl
        )

        if (playerItem == null) {
            onLoad.invoke(null)
            return
        }

        lastProgressDecile = -1

        player?.load(playerItem)
        onLoad.invoke(playerItem)
    }
    // endregion

    companion object
}
