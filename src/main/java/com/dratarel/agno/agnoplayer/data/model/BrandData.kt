package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response classes for the skin and brand response
 */
@JsonClass(generateAdapter = true)
data class BrandData(
    val id: Int,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "player_skin_color")
    val playerSkinColor: String?,
    @Json(name = "play_btn_bg_color")
    val bigPlayButtonColor: String?,
    @Json(name = "podcast_player_background_color")
    val podcastPlayerBackgroundColor: String?,
    @Json(name = "custom_play_button")
    val customPlayButton: String?,
    @Json(name = "title_position")
    val titlePosition: String?,
    @Json(name = "autoplay")
    val autoPlay: Boolean?,
    @Json(name = "hide_progress_bar_in_ads")
    val hideProgressBarInAds: String?,
    @Json(name = "show_play_button_on_pause")
    val showPlayButtonOnPause: String?,
    @Json(name = "keyboard_controls")
    val keyboardControls: Boolean?,
    @Json(name = "show_title")
    val showTitle: Boolean?,
    @Json(name = "video_settings")
    val videoSettings: String?,
    @Json(name = "source_details")
    val sourceDetails: SourceDetails?,
    @Json(name = "ads_skip")
    val skipAds: Boolean?,
    @Json(name = "ads_threshold")
    val adsThreshold: Long?,
    @Json(name = "midroll_threshold")
    val midRollThreshold: Long?,
    @Json(name = "adtimeout")
    val adTimeOut: String?,
    @Json(name = "youbora_username")
    val youboraUsername: String?,
    @Json(name = "youbora_account_code")
    val youboraAccountCode: String?,
    @Json(name = "chromecast")
    val chromecast: Boolean?,
    @Json(name = "audio_player")
    val audioOnly: Boolean?,
    @Json(name = "cim_id")
    val cimId: String?,
    @Json(name = "mux_id")
    val muxId: String?,
    @Json(name = "podcast_player_feature")
    val podcastPlayerFeature: PodcastFeature?,
    @Json(name = "podcast_player_resume_strategy")
    val podcastResumeStrategy: PodcastResumeStrategy?,
    @Json(name = "streaming_protocol")
    var streamingProtocol: String ="hls",
    @Json(name = "loop")
    val loop: Boolean?,
    @Json(name = "podcast_player_main_title")
    var podcastExpandedPlayerTitle: PodcastTextSource?,
    @Json(name = "podcast_player_sub_title")
    var podcastExpandedPlayerSubTitle: PodcastTextSource?,
    @Json(name = "minimized_podcast_player_main_title")
    var podcastMiniPlayerTitle: PodcastTextSource?,
    @Json(name = "minimized_podcast_player_sub_title")
    var podcastMiniPlayerSubTitle: PodcastTextSource?,
    @Json(name = "advanced_podcast_player_toggle_description")
    var podcastExpandedShowDescriptionBehindButton: Boolean?,
    @Json(name = "google_analytics_id")
    val googleAnalyticsId: String?,
    @Json(name = "google_analytics")
    val googleAnalyticsEnabled: Boolean?,
    @Json(name = "view_counting")
    val viewCountingEnabled: Boolean?,
    @Json(name = "view_counter_id")
    val viewCounterId: String?,
    @Json(name = "googleAdManager")
    val googleAdManagerEnabled: Boolean?,
    @Json(name = "gamAdUnitId")
    val googleAdManagerAdUnitId: String?,
    @Json(name = "gamCmsId")
    val googleAdManagerCmsId: String?,
    @Json(name = "gamVideoSize")
    val googleAdManagerVideoSize: String?,
    @Json(name = "gamNoPersonalisedAds")
    val googleAdManagerNoPersonalisedAds: String?,
    @Json(name = "has_license")
    val hasLicense: Boolean?,
    @Json(name = "autoplay_only_in_view")
    val autoPlayOnlyInView: Boolean?,
    @Json(name = "mute_on_autoplay")
    val muteOnAutoplay: Boolean?,
    @Json(name = "chapters")
    val chapters: Boolean?,
    @Json(name = "chapters_cues_bg_color")
    val chaptersCuesColor: String?,
    @Json(name = "brand_logo_position")
    val brandLogoPosition: String?,
    @Json(name = "brand_image")
    val brandImage: String?
)
