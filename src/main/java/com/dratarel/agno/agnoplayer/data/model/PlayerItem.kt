/*
 * Holds everything one playback needs and derives display values from it. init merges a brand's
 * settings with optional media data, a video id and a source, and selectSource chooses which
 * stream of the media is played. The derived properties read mediaData's metadata first and fall
 * back to the constructor fields, so an item built from only a bare URL still yields an identifier
 * and a stream URL. Only the constructor properties are written to the parcel; the derived getters
 * are recomputed after unparceling.
 */
package com.dratarel.agno.agnoplayer.data.model

import android.os.Parcelable
import com.dratarel.agno.agnoplayer.data.model.cim.CimData
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.extensions.getVastURL
import com.dratarel.agno.agnoplayer.player.SourceType
import com.dratarel.agno.agnoplayer.util.asSourceTypeEnum
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the player plays: the media (mediaData, or a bare videoUrl) with the brand settings that
 * shape the player. Built by ContentLoader through init.
 */
@Parcelize
data class PlayerItem(
    val videoId: String? = null,
    val videoUrl: String? = null,
    val mediaData: MediaData? = null,
    val playerItemSource: Source? = null,
    val brandName: String? = null,
    val assetType: AssetType? = null,
    val advertTagUri: String? = null,
    val vastUrl: String? = null,
    val disablePreRoll: Boolean = false,
    val autoplay: Boolean? = null,
    val muteOnAutoplay: Boolean? = null,
    val loop: Boolean? = null,
    val audioOnly: Boolean? = null,
    val playerSkinColor: String? = null,
    val playButtonBackgroundColor: String? = null,
    val podcastPlayerBackgroundColor: String? = null,
    val customPlayButton: String? = null,
    val chromecastEnabled: Boolean? = null,
    val showShareButton: Boolean = true,
    val podcastFeature: PodcastFeature? = null,
    val podcastResumeStrategy: PodcastResumeStrategy? = null,
    val podcastMiniPlayerTitleSource: PodcastTextSource? = null,
    val podcastMiniPlayerSubTitleSource: PodcastTextSource? = null,
    val podcastExpandedPlayerTitleSource: PodcastTextSource? = null,
    val podcastExpandedPlayerSubTitleSource: PodcastTextSource? = null,
    val podcastExpandedShowDescriptionBehindButton: Boolean? = null,
    val liveOfflineMessage: String? = null,
    val chaptersUrl: String? = null,
    val chaptersCuesColor: String? = null,
    val cimId: String? = null,
    val cimData: CimData? = null,
    val googleAnalyticsId: String? = null,
    val googleAnalyticsEnabled: Boolean? = null,
    val viewCountingEnabled: Boolean? = null,
    val viewCounterId: String? = null,
) : Parcelable {

    // Takes the first non-null of videoId, the media's id, the bare URL and the chosen source's
    // src. An item with none of these gets the empty string, so two such items share an
    // identifier. Example: videoId null and mediaData.id "42" give "42".
    @IgnoredOnParcel
    val identifier: String
        get() = videoId ?: mediaData?.id ?: videoUrl ?: playerItemSource?.src ?: ""

    @IgnoredOnParcel
    val itemTitle: String?
        get() = mediaData?.metadata?.title

    @IgnoredOnParcel
    val description: String?
        get() = mediaData?.metadata?.description

    @IgnoredOnParcel
    val posterURL: String?
        get() = mediaData?.metadata?.poster

    // The metadata's live flag decides whenever mediaData supplies one. Otherwise the item is live
    // only when assetType is LIVE, so a null assetType yields false, not null.
    @IgnoredOnParcel
    val isLive: Boolean?
        get() = mediaData?.metadata?.live ?: (assetType == AssetType.LIVE)

    /** The URL the player streams: the chosen source, else the bare URL. */
    @IgnoredOnParcel
    val streamUrl: String?
        get() = playerItemSource?.src ?: videoUrl

    // Each podcast text line uses the brand's chosen text source. Title lines default to TITLE and
    // subtitle lines to SERIES_NAME.
    @IgnoredOnParcel
    val podcastMiniPlayerTitle: String
        get() = textFor(podcastMiniPlayerTitleSource ?: PodcastTextSource.TITLE)

    @IgnoredOnParcel
    val podcastMiniPlayerSubTitle: String
        get() = textFor(podcastMiniPlayerSubTitleSource ?: PodcastTextSource.SERIES_NAME)

    @IgnoredOnParcel
    val podcastExpandedPlayerTitle: String
        get() = textFor(podcastExpandedPlayerTitleSource ?: PodcastTextSource.TITLE)

    @IgnoredOnParcel
    val podcastExpandedPlayerSubTitle: String
        get() = textFor(podcastExpandedPlayerSubTitleSource ?: PodcastTextSource.SERIES_NAME)

    // Maps a text source to one metadata field or to the brand name. A missing mediaData, a
    // missing field or NONE all give an empty string, never null. Example: SERIES_NAME with no
    // seriesName gives an empty line.
    private fun textFor(source: PodcastTextSource): String {
        val metadata = mediaData?.metadata
        return when (source) {
            PodcastTextSource.TITLE -> metadata?.title
            PodcastTextSource.DESCRIPTION -> metadata?.description
            PodcastTextSource.SERIES_NAME -> metadata?.seriesName
            PodcastTextSource.EPISODE_NAME -> metadata?.episodeName
            PodcastTextSource.BRAND -> brandName
            PodcastTextSource.NONE -> null
        }.orEmpty()
    }

    companion object {

        /**
         * Builds the item for a brand. With mediaData the source follows the brand's streaming
         * protocol; with only a source that source is played as given.
         */
        fun init(
            brandData: BrandData,
            mediaData: MediaData? = null,
            videoId: String? = null,
            source: Source? = null,
        ): PlayerItem {
            val sourceDetails = brandData.sourceDetails
            // Checked in order: the live detail kinds win even when the metadata is audio-only;
            // next come audio details or audio-only metadata; any other details count as VOD.
            // Without source details the type stays null. Example: VodSourceDetails with metadata
            // audioOnly true gives AUDIO.
            val assetType = when {
                sourceDetails is LiveSourceDetails || sourceDetails is CustomLiveSourceDetails -> AssetType.LIVE
                sourceDetails is AudioSourceDetails || mediaData?.metadata?.audioOnly == true -> AssetType.AUDIO
                sourceDetails != null -> AssetType.VOD
                else -> null
            }
            // Only the two live detail kinds carry an offline message; every other kind leaves it
            // null.
            val liveOfflineMessage = when (sourceDetails) {
                is LiveSourceDetails -> sourceDetails.liveOfflineMessage
                is CustomLiveSourceDetails -> sourceDetails.liveOfflineMessage
                else -> null
            }
            // A given source wins over selection from mediaData and also becomes videoUrl; with
            // neither a source nor mediaData, both stay null. brandData.audioOnly overrides the
            // metadata flag only when it is non-null. disablePreRoll is true only when the
            // metadata's noAds is true. advertTagUri, chaptersUrl and cimData keep their null
            // defaults, and showShareButton keeps true.
            return PlayerItem(
                videoId = videoId,
                videoUrl = source?.src,
                mediaData = mediaData,
                playerItemSource = source ?: mediaData?.let { selectSource(it, brandData.streamingProtocol) },
                brandName = brandData.brand,
                assetType = assetType,
                vastUrl = brandData.getVastURL(videoId),
                disablePreRoll = mediaData?.metadata?.noAds == true,
                autoplay = brandData.autoPlay,
                muteOnAutoplay = brandData.muteOnAutoplay,
                loop = brandData.loop,
                audioOnly = brandData.audioOnly ?: mediaData?.metadata?.audioOnly,
                playerSkinColor = brandData.playerSkinColor,
                playButtonBackgroundColor = brandData.bigPlayButtonColor,
                podcastPlayerBackgroundColor = brandData.podcastPlayerBackgroundColor,
                customPlayButton = brandData.customPlayButton,
                chromecastEnabled = brandData.chromecast,
                podcastFeature = brandData.podcastPlayerFeature,
                podcastResumeStrategy = brandData.podcastResumeStrategy,
                podcastMiniPlayerTitleSource = brandData.podcastMiniPlayerTitle,
                podcastMiniPlayerSubTitleSource = brandData.podcastMiniPlayerSubTitle,
                podcastExpandedPlayerTitleSource = brandData.podcastExpandedPlayerTitle,
                podcastExpandedPlayerSubTitleSource = brandData.podcastExpandedPlayerSubTitle,
                podcastExpandedShowDescriptionBehindButton = brandData.podcastExpandedShowDescriptionBehindButton,
                liveOfflineMessage = liveOfflineMessage,
                chaptersCuesColor = brandData.chaptersCuesColor,
                cimId = brandData.cimId,
                googleAnalyticsId = brandData.googleAnalyticsId,
                googleAnalyticsEnabled = brandData.googleAnalyticsEnabled,
                viewCountingEnabled = brandData.viewCountingEnabled,
                viewCounterId = brandData.viewCounterId,
            )
        }

        /**
         * "dash" prefers a DASH stream, anything else HLS; without a match the first adaptive
         * stream is taken, and without adaptive streams the first progressive file.
         */
        internal fun selectSource(mediaData: MediaData, streamingProtocol: String?): Source? {
            // A null protocol, or any value other than "dash" in any case, prefers HLS; types are
            // matched through asSourceTypeEnum. Example: adaptive [DASH a, HLS b] gives a for
            // "DASH" and b for null. With no adaptive entries and progressive groups [[], [c, d]],
            // the result is c, from the first group that has any source. With nothing at all it is
            // null.
            val preferred = if (streamingProtocol.equals("dash", ignoreCase = true)) SourceType.DASH else SourceType.HLS
            val adaptive = mediaData.locations.adaptive
            return adaptive.firstOrNull { it.type.asSourceTypeEnum() == preferred }
                ?: adaptive.firstOrNull()
                ?: mediaData.locations.progressive.firstNotNullOfOrNull { it.sources.firstOrNull() }
        }
    }
}
