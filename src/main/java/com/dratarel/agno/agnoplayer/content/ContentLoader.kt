/*
 * Turns a brand id and a video reference into a PlayerItem that is ready for playback. Each public
 * entry point first fetches brand data from the repository using the environment's base URL and
 * may override its streaming protocol. It then calls verifyLicense, which uses local storage to
 * decide whether a remote license check is needed or a stored result can be reused. A video given
 * as an http URL is wrapped directly as a Source, while any other id is resolved through a source
 * provider chosen from the brand's sourceDetails. Repository calls run in a context backed by
 * Dispatchers.IO and a SupervisorJob, and a null brand or media result makes the loaders return
 * null.
 */
package com.dratarel.agno.agnoplayer.content

import android.util.Log

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.LicenseLocalStorage
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.MediaMetaData
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.data.provider.DefaultSourceProviderFactory
import com.dratarel.agno.agnoplayer.data.repository.MediaRepository
import com.dratarel.agno.agnoplayer.data.repository.awaitOrNull
import com.dratarel.agno.agnoplayer.player.AgoPlayerKoinComponent
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.player.SourceType
import com.dratarel.agno.agnoplayer.util.asLocationData
import com.dratarel.agno.agnoplayer.util.getBaseURL
import com.dratarel.agno.agnoplayer.util.getLicenseBaseURL
import com.dratarel.agno.agnoplayer.util.remotemedia.toStreamingProtocol

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import org.koin.core.component.inject

/**
 * The environment picks both the brand base URL and the license base URL for every request, and
 * defaults to PROD.
 */
class ContentLoader(private val environment: Environment = Environment.PROD) : AgoPlayerKoinComponent {

    /**
     * Koin's inject is lazy, so the repository is only resolved the first time the getter below is
     * read.
     */
    private val mediaRepositoryProvider = inject<MediaRepository>()

    private val mediaRepository: MediaRepository
        get() = mediaRepositoryProvider.value

    private val licenseStorageProvider = inject<LicenseLocalStorage>()

    private val licenseStorage: LicenseLocalStorage
        get() = licenseStorageProvider.value

    /**
     * Because of the SupervisorJob, a failed call does not cancel this scope, and later
     * withContext calls can still run in it.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A brand passes straight away unless hasLicense is exactly true; a false or null flag returns
     * true without touching storage or the network.
     */
    suspend fun verifyLicense(
        brandData: BrandData,
        licenseKey: String
    ): Boolean {
        var canDisplayInApp = true
        if (brandData.hasLicense == true) {
            val baseLicenseURL = environment.getLicenseBaseURL()
            if (licenseStorage.shouldCheckLicenseForBrand(
                    brandData.brand,
                    baseLicenseURL,
                    licenseKey
                )
            ) {
                // The endpoint is the license base URL with "license-check" added directly, with
                // no separator inserted. A failed or empty response becomes null.
                val licenseCheckModel = withContext(coroutineScope.coroutineContext) {
                    mediaRepository
                        .checkForLicense(
                            "${baseLicenseURL}license-check",
                            brandData.brand,
                            licenseKey
                        )
                        .awaitOrNull()
                }

                // The result is stored for this brand, key and URL even when the response was
                // null, in which case it is saved as false.
                licenseStorage.saveLicenseResult(
                    brandData.brand,
                    licenseKey, baseLicenseURL,
                    licenseCheckModel?.success == true
                )

                canDisplayInApp = licenseCheckModel?.success == true
            } else {
                // This path is taken when storage says no new check is needed, and it returns
                // whatever result was stored before.
                canDisplayInApp = licenseStorage.getLicenseResult(
                    brandData.brand,
                    licenseKey,
                    baseLicenseURL
                )
            }
        }
        return canDisplayInApp
    }

    /**
     * Throws when sourceDetails is null. Otherwise the provider is chosen from
     * sourceDetails.provider, and any media-data error is logged and leads to a null PlayerItem.
     */
    private suspend fun buildPlayerItem(
        brandData: BrandData,
        videoId: String,
    ): PlayerItem? {
        if (brandData.sourceDetails == null) {
            throw IllegalStateException("Received invalid sourceDetails for brand.")
        }
        val provider = DefaultSourceProviderFactory().createFromProvider(
            brandData.sourceDetails.provider
        )
        val mediaData = withContext(coroutineScope.coroutineContext) {
            provider.createMediaData(
                brandData.sourceDetails,
                videoId,
                brandData.streamingProtocol.toStreamingProtocol(),
                brandData,
                environment
            ).doOnError { throwable ->
                Log.w(ContentLoader::class.simpleName, "Error createMediaData", throwable)
            }.awaitOrNull()
        }

        return mediaData?.let { PlayerItem.init(brandData, it, videoId = videoId) }
    }

    /**
     * Fetches brand data and replaces its streamingProtocol in place when a preferred protocol is
     * given; the same logic is repeated inside both getPlayerItem methods.
     */
    suspend fun fetchBrandData(
        brandId: String,
        preferredProtocol: String? = null,
    ): BrandData? = withContext(coroutineScope.coroutineContext) {
        val brandData = mediaRepository.getBrandData(environment.getBaseURL(), brandId).awaitOrNull()

        if (preferredProtocol != null && brandData != null) {
            brandData.streamingProtocol = preferredProtocol
        }
        brandData
    }

    /**
     * The steps run in this order: check the ad arguments, fetch the brand, verify the license,
     * then build from either a URL or an id.
     */
    suspend fun getPlayerItem(
        brandId: String,
        licenseKey: String?,
        videoSource: String,
        preferredProtocol: String? = null,

        // 《 Ads 》
        playAd: Boolean,
        advertTag: String? = null
    ): PlayerItem? {

        // For example, playAd true with advertTag "" throws before any network call is made, while
        // playAd false ignores whatever tag is passed.
        if (playAd && (advertTag.isNullOrEmpty())) {
            throw IllegalArgumentException("Cannot have playAd == true and the advert tag as null or empty.")
        }

        val brandData = withContext(coroutineScope.coroutineContext) {
            val brandData = mediaRepository.getBrandData(environment.getBaseURL(), brandId).awaitOrNull()

            if (preferredProtocol != null && brandData != null) {
                brandData.streamingProtocol = preferredProtocol
            }
            brandData
        } ?: return null

        // validate license
        if (!verifyLicense(brandData, licenseKey ?: "")) {
            // A failed license throws instead of returning null, and a null licenseKey is checked
            // as an empty string.
            throw LicenseError()
        }

        // 〚Code Check〛if the videoId is a URL
        val isUrlValidVod = videoSource.startsWith("http")

        // if 【videoId is a URL】
        val playerItem = if (isUrlValidVod) {
            // Any string starting with "http", including https, skips the provider and uses the
            // type reported by sourceTypeFromURL.
            val sourceType = sourceTypeFromURL(videoSource)
            val source =
                Source(sourceType.value, videoSource)

            PlayerItem.init(
                brandData = brandData,
                source = source
            )
        }
        else {
            // Everything else is treated as a video id for the brand's provider, and this call
            // throws if sourceDetails is missing.
            buildPlayerItem(brandData, videoSource)
        }

        // 〚Code Check〛if there is no player item, return null
        if (playerItem == null) return null

        // if 【isn't play ad】 return player item
        return if (!playAd) playerItem
        // if 【play ad】 return player item with advert tag
        else {
            // The advert tag is added by copying the item, and only when playAd is true.
            playerItem.copy(advertTagUri = advertTag)
        }
    }

    @Throws(LicenseError::class)
    suspend fun getPlayerItemFromUrl(
        brandId: String,
        licenseKey: String?,
        videoUrl: String,
        preferredProtocol: String? = null,

        // 《 Ads 》
        playAd: Boolean,
        advertTag: String? = null
    ): PlayerItem? {

        if (playAd && (advertTag.isNullOrEmpty())) {
            throw IllegalArgumentException("Cannot have playAd == true and the advert tag as null or empty.")
        }

        // 〚Code Check〛if the brand data is null, return null
        val brandData = withContext(coroutineScope.coroutineContext) {
            val brandData = mediaRepository.getBrandData(environment.getBaseURL(), brandId).awaitOrNull()

            // set streaming protocol to brand data
            if (preferredProtocol != null && brandData != null) {
                brandData.streamingProtocol = preferredProtocol
            }
            brandData
        } ?: return null

        // validate license
        if (!verifyLicense(brandData, licenseKey ?: "")) {
            throw LicenseError()
        }

        // A recognised type produces a Source and a MediaData built from the URL, the brand, empty
        // metadata and the source's location. An UNKNOWN type only sets videoUrl, leaving no
        // source or media data.
        val sourceType = sourceTypeFromURL(videoUrl)

        // 〚Code Check〛if the sourceType is not unknown
        val playerItem =
            if (sourceType.value != SourceType.UNKNOWN.value) {
                // if it is
                val source =
                    Source(sourceType.value, videoUrl)

                // The copy sets videoId again and attaches MediaData that is built locally instead
                // of coming from a provider.
                PlayerItem.init(
                    brandData = brandData,
                    source = source,
                    videoId = videoUrl
                )

                    .copy(
                        videoId = videoUrl,
                        mediaData = MediaData(
                            source.src,
                            brandData.brand,
                            MediaMetaData(),
                            source.asLocationData()
                        )
                    )
            } else {
                // if not
                PlayerItem.init(
                    brandData = brandData,
                    videoId = videoUrl
                )

                    .copy(videoId = videoUrl, videoUrl = videoUrl)
            }

        // 〚Code Check〛if you are playing an advert, return the play video item with an advert tag.
        if (playAd) {
            // As in getPlayerItem, the tag was already checked to be non-empty at the start
            // whenever playAd is true.
            return playerItem.copy(advertTagUri = advertTag)
        }

        // 〚return〛the play video item.
        return playerItem
    }
}
