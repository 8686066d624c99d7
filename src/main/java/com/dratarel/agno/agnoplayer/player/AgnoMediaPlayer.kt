/*
 * Defines the player contract: loading and playback control, surface, fullscreen and
 * picture-in-picture hooks, add/remove listener pairs and read-only playback state. It also has
 * suspend lookups that turn a brand plus a video id or URL into a PlayerItem. The companion offers
 * the same lookups without a player instance, and each call builds its own ContentLoader for the
 * given environment, so calls share no state. The host-app overload chooses between the id path
 * and the URL path based on whether a manifest URL is supplied.
 */
package com.dratarel.agno.agnoplayer.player

import android.view.SurfaceView
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.content.ContentLoader
import com.dratarel.agno.agnoplayer.content.LicenseError
import com.dratarel.agno.agnoplayer.data.model.PlayerItem

interface AgnoMediaPlayer : PlayerItemHolder {

    fun load(playerItem: PlayerItem?)
    fun reload(playerItem: PlayerItem?)
    fun showError(errorMessage: String? = null)
    fun play()
    fun pause()
    fun stop()
    fun reset()
    fun clearVideoSurface()
    fun setSurfaceView(surfaceView: SurfaceView)
    fun seekTo(positionMilliseconds: Long)
    fun bindToService(bind: Boolean)
    fun setAudioPlayerStartsFullscreen(expanded: Boolean)
    fun openExpandedPlayerView()
    fun setMuted(muted: Boolean)
    fun setRate(rate: Float)
    fun setEnvironment(environment: Environment)
    fun onFullScreenChanged(isFullScreen: Boolean)
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
    fun canEnterPictureInPicture(): Boolean
    fun addErrorListener(errorListener: AgnoErrorListener)
    fun removeErrorListener(errorListener: AgnoErrorListener)
    fun addPlayerStateListener(playerStateListener: AgnoPlayerStateListener)
    fun removePlayerStateListener(playerStateListener: AgnoPlayerStateListener)
    fun addAnalyticsListener(analyticsEventListener: AnalyticsEventListener)
    fun removeAnalyticsListener(analyticsEventListener: AnalyticsEventListener)
    val isPlaying: Boolean
    val playbackState: Int
    val isMuted: Boolean?
    val duration: Long
    val currentPosition: Long
    val bufferedPosition: Long
    fun setFullScreenRequestedCallback(fullScreeRequestedCallback: (Boolean) -> Unit)
    fun setShareCallback(shareCallback: (PlayerItem) -> Unit)

    suspend fun getPlayerItem(
        brandId: String,
        licenseKey: String?,
        videoId: String,
        preferredProtocol: String? = null,
        playAd: Boolean,
        advertTag: String? = null,
    ): PlayerItem?

    @Throws(LicenseError::class)
    suspend fun getPlayerItemFromUrl(
        brandId: String,
        licenseKey: String?,
        videoUrl: String,
        preferredProtocol: String? = null,
        playAd: Boolean,
        advertTag: String? = null,
    ): PlayerItem?

    fun release()

    /**
     * Static-style entry points, usable before any player exists.
     */
    companion object {
        suspend fun getPlayerItem(
            brandId: String,
            licenseKey: String?,
            videoId: String,
            preferredProtocol: String? = null,
            playAd: Boolean,
            advertTag: String? = null,
            environment: Environment? = Environment.PROD,
        ): PlayerItem? {
            // A null environment is treated as PROD, the same as the default.
            return ContentLoader(environment ?: Environment.PROD).getPlayerItem(
                brandId = brandId,
                licenseKey = licenseKey,
                videoSource = videoId,
                preferredProtocol = preferredProtocol,
                playAd = playAd,
                advertTag = advertTag,
            )
        }

        /**
         * The call form of the host app: customerId is the brand, no licence key is sent, a
         * manifestUrl is played as given and otherwise videoId goes through the brand's provider.
         */
        suspend fun getPlayerItem(
            customerId: String,
            manifestUrl: String?,
            videoId: String,
            videoFormat: String? = null,
            monetisationEnabled: Boolean,
            vastUrl: String? = null,
        ): PlayerItem? {
            // A null or empty manifestUrl sends videoId to ContentLoader as the video source. For
            // example, manifestUrl "" with videoId "abc" resolves videoSource "abc". Both branches
            // run against PROD, because this overload takes no environment.
            return if (manifestUrl.isNullOrEmpty()) {
                getPlayerItem(
                    brandId = customerId, licenseKey = null, videoId = videoId,
                    preferredProtocol = videoFormat, playAd = monetisationEnabled, advertTag = vastUrl,
                )
            } else {
                // Otherwise the manifest URL is loaded directly, and copy writes the caller's
                // videoId onto the returned item. A null result stays null.
                getPlayerItemFromUrl(
                    brandId = customerId, licenseKey = null, videoUrl = manifestUrl,
                    preferredProtocol = videoFormat, playAd = monetisationEnabled, advertTag = vastUrl,
                )
                    ?.copy(videoId = videoId)
            }
        }

        // @Throws exposes LicenseError to Java callers as a declared exception. Kotlin callers are
        // not forced to catch it.
        @Throws(LicenseError::class)
        suspend fun getPlayerItemFromUrl(
            brandId: String,
            licenseKey: String?,
            videoUrl: String,
            preferredProtocol: String? = null,
            playAd: Boolean,
            advertTag: String? = null,
            environment: Environment? = Environment.PROD,
        ): PlayerItem? {
            return ContentLoader(environment ?: Environment.PROD).getPlayerItemFromUrl(
                brandId = brandId,
                licenseKey = licenseKey,
                videoUrl = videoUrl,
                preferredProtocol = preferredProtocol,
                playAd = playAd,
                advertTag = advertTag,
            )
        }
    }

}
