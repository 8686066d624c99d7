/*
 * Converts BrandData to and from a JSON object with Moshi. fromJson reads the object in one pass,
 * matching each key to its position in the options table. It reads each value through a per-type
 * delegate adapter into a local variable. It then builds BrandData either by calling the
 * constructor directly or, when streaming_protocol is absent, through a default-arguments
 * constructor found by reflection and cached in constructorRef. toJson writes the same keys back
 * in the same order. The options order, the when branches in fromJson and the constructor
 * parameter order must stay aligned, or values land in the wrong properties.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [BrandData].
 */
class BrandDataJsonAdapter(moshi: Moshi) : JsonAdapter<BrandData>() {

    /**
     * selectName returns the position of the matched key in this list, or -1 for an unknown key.
     * Each position is hard-wired to a branch in fromJson, so inserting or reordering a name here
     * shifts every later branch. For example, adding a key before streaming_protocol would move it
     * off index 26, away from its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "brand",
        "player_skin_color",
        "play_btn_bg_color",
        "podcast_player_background_color",
        "custom_play_button",
        "title_position",
        "autoplay",
        "hide_progress_bar_in_ads",
        "show_play_button_on_pause",
        "keyboard_controls",
        "show_title",
        "video_settings",
        "source_details",
        "ads_skip",
        "ads_threshold",
        "midroll_threshold",
        "adtimeout",
        "youbora_username",
        "youbora_account_code",
        "chromecast",
        "audio_player",
        "cim_id",
        "mux_id",
        "podcast_player_feature",
        "podcast_player_resume_strategy",
        "streaming_protocol",
        "loop",
        "podcast_player_main_title",
        "podcast_player_sub_title",
        "minimized_podcast_player_main_title",
        "minimized_podcast_player_sub_title",
        "advanced_podcast_player_toggle_description",
        "google_analytics_id",
        "google_analytics",
        "view_counting",
        "view_counter_id",
        "googleAdManager",
        "gamAdUnitId",
        "gamCmsId",
        "gamVideoSize",
        "gamNoPersonalisedAds",
        "has_license",
        "autoplay_only_in_view",
        "mute_on_autoplay",
        "chapters",
        "chapters_cues_bg_color",
        "brand_logo_position",
        "brand_image"
    )

    /**
     * Primitive Int adapter, used only for the required id. The last argument passes a property
     * name for the lookup; it is not a JSON key.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by the two non-null string properties, brand and streamingProtocol. A null result
     * from it is turned into an unexpectedNull error by the caller.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "brand")
    /**
     * One adapter serves every optional string property; a JSON null simply yields null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "playerSkinColor")
    /**
     * javaObjectType asks for the boxed Boolean, so null is an allowed value for every optional
     * flag.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoPlay")
    private val nullableSourceDetailsAdapter = moshi.adapter<SourceDetails?>(SourceDetails::class.java, emptySet(), "sourceDetails")
    /**
     * Boxed Long shared by adsThreshold and midRollThreshold. adTimeOut is read as a string
     * instead.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "adsThreshold")
    /**
     * Delegate for PodcastFeature, resolved from the same Moshi instance, so its own adapter
     * decides the JSON form.
     */
    private val nullablePodcastFeatureAdapter = moshi.adapter<PodcastFeature?>(PodcastFeature::class.java, emptySet(), "podcastPlayerFeature")
    private val nullablePodcastResumeStrategyAdapter = moshi.adapter<PodcastResumeStrategy?>(PodcastResumeStrategy::class.java, emptySet(), "podcastResumeStrategy")
    /**
     * Shared by the four PodcastTextSource properties: the expanded and mini player titles and
     * subtitles.
     */
    private val nullablePodcastTextSourceAdapter = moshi.adapter<PodcastTextSource?>(PodcastTextSource::class.java, emptySet(), "podcastExpandedPlayerTitle")

    /**
     * Caches the default-arguments constructor after the first reflective lookup. Volatile makes a
     * stored reference visible to other threads. Concurrent first calls may each do the lookup,
     * but they store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<BrandData>? = null

    /**
     * Reads one JSON object into BrandData. Keys may arrive in any order. Unknown keys are
     * skipped, and a repeated key overwrites the earlier value, since each branch just assigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): BrandData {
        // Every local starts as null. For id, brand and streamingProtocol, null after the loop
        // means the key never appeared. For optional properties, an absent key and an explicit
        // JSON null end up the same.
        var id: Int? = null
        var brand: String? = null
        var playerSkinColor: String? = null
        var bigPlayButtonColor: String? = null
        var podcastPlayerBackgroundColor: String? = null
        var customPlayButton: String? = null
        var titlePosition: String? = null
        var autoPlay: Boolean? = null
        var hideProgressBarInAds: String? = null
        var showPlayButtonOnPause: String? = null
        var keyboardControls: Boolean? = null
        var showTitle: Boolean? = null
        var videoSettings: String? = null
        var sourceDetails: SourceDetails? = null
        var skipAds: Boolean? = null
        var adsThreshold: Long? = null
        var midRollThreshold: Long? = null
        var adTimeOut: String? = null
        var youboraUsername: String? = null
        var youboraAccountCode: String? = null
        var chromecast: Boolean? = null
        var audioOnly: Boolean? = null
        var cimId: String? = null
        var muxId: String? = null
        var podcastPlayerFeature: PodcastFeature? = null
        var podcastResumeStrategy: PodcastResumeStrategy? = null
        var streamingProtocol: String? = null
        var loop: Boolean? = null
        var podcastExpandedPlayerTitle: PodcastTextSource? = null
        var podcastExpandedPlayerSubTitle: PodcastTextSource? = null
        var podcastMiniPlayerTitle: PodcastTextSource? = null
        var podcastMiniPlayerSubTitle: PodcastTextSource? = null
        var podcastExpandedShowDescriptionBehindButton: Boolean? = null
        var googleAnalyticsId: String? = null
        var googleAnalyticsEnabled: Boolean? = null
        var viewCountingEnabled: Boolean? = null
        var viewCounterId: String? = null
        var googleAdManagerEnabled: Boolean? = null
        var googleAdManagerAdUnitId: String? = null
        var googleAdManagerCmsId: String? = null
        var googleAdManagerVideoSize: String? = null
        var googleAdManagerNoPersonalisedAds: String? = null
        var hasLicense: Boolean? = null
        var autoPlayOnlyInView: Boolean? = null
        var muteOnAutoplay: Boolean? = null
        var chapters: Boolean? = null
        var chaptersCuesColor: String? = null
        var brandLogoPosition: String? = null
        var brandImage: String? = null

        // Bit 26 (streamingProtocol) is cleared once the value was read; a set bit makes the
        // synthetic constructor use the property's default value.
        var mask: Int = -1

        // Throws if the next token is not an object start, so a top-level array or scalar fails
        // here before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching against the prepared options avoids building a string for each known key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would fall out
                    // of step and read the skipped value as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter aborts with unexpectedNull, naming the property and
                    // the key. A wholly missing id is caught later by missingProperty.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // Same rule as id: brand may be absent until construction, but never
                    // explicitly null.
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader)
                    }
                }
                2 -> {
                    // Optional string: a JSON null is stored as null without error.
                    playerSkinColor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // The JSON key play_btn_bg_color feeds bigPlayButtonColor; this branch is the
                    // only place the two names meet on the read side.
                    bigPlayButtonColor = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    podcastPlayerBackgroundColor = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    customPlayButton = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    titlePosition = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    autoPlay = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    hideProgressBarInAds = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    showPlayButtonOnPause = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    keyboardControls = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    showTitle = nullableBooleanAdapter.fromJson(reader)
                }
                12 -> {
                    videoSettings = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    // Nested object is delegated entirely to the SourceDetails adapter, which
                    // consumes the whole value.
                    sourceDetails = nullableSourceDetailsAdapter.fromJson(reader)
                }
                14 -> {
                    // The ads_skip key is read into skipAds.
                    skipAds = nullableBooleanAdapter.fromJson(reader)
                }
                15 -> {
                    adsThreshold = nullableLongAdapter.fromJson(reader)
                }
                16 -> {
                    // Read as a nullable Long through the same adapter as adsThreshold.
                    midRollThreshold = nullableLongAdapter.fromJson(reader)
                }
                17 -> {
                    adTimeOut = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    youboraUsername = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    youboraAccountCode = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    chromecast = nullableBooleanAdapter.fromJson(reader)
                }
                21 -> {
                    // The audio_player key fills audioOnly.
                    audioOnly = nullableBooleanAdapter.fromJson(reader)
                }
                22 -> {
                    cimId = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    muxId = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    podcastPlayerFeature = nullablePodcastFeatureAdapter.fromJson(reader)
                }
                25 -> {
                    podcastResumeStrategy = nullablePodcastResumeStrategyAdapter.fromJson(reader)
                }
                26 -> {
                    // Unlike the other optional properties, streamingProtocol is non-null: an
                    // explicit null fails, while an absent key falls back to the constructor
                    // default.
                    streamingProtocol = stringAdapter.fromJson(reader)
                    if (streamingProtocol == null) {
                        throw Util.unexpectedNull("streamingProtocol", "streaming_protocol", reader)
                    }
                    // The constant is the bitwise complement of 0x4000000, which is 1 shl 26.
                    // Starting from -1, the result is -0x4000001, with only bit 26 clear.
                    // Repeating the key clears the same bit again, so the mask does not change.
                    mask = mask and -0x4000001
                }
                27 -> {
                    loop = nullableBooleanAdapter.fromJson(reader)
                }
                28 -> {
                    // podcast_player_main_title maps to podcastExpandedPlayerTitle, and the
                    // minimized keys below map to the mini player properties.
                    podcastExpandedPlayerTitle = nullablePodcastTextSourceAdapter.fromJson(reader)
                }
                29 -> {
                    podcastExpandedPlayerSubTitle = nullablePodcastTextSourceAdapter.fromJson(reader)
                }
                30 -> {
                    podcastMiniPlayerTitle = nullablePodcastTextSourceAdapter.fromJson(reader)
                }
                31 -> {
                    podcastMiniPlayerSubTitle = nullablePodcastTextSourceAdapter.fromJson(reader)
                }
                32 -> {
                    // advanced_podcast_player_toggle_description fills
                    // podcastExpandedShowDescriptionBehindButton.
                    podcastExpandedShowDescriptionBehindButton = nullableBooleanAdapter.fromJson(reader)
                }
                33 -> {
                    googleAnalyticsId = nullableStringAdapter.fromJson(reader)
                }
                34 -> {
                    googleAnalyticsEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                35 -> {
                    viewCountingEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                36 -> {
                    viewCounterId = nullableStringAdapter.fromJson(reader)
                }
                37 -> {
                    // From here through gamNoPersonalisedAds the JSON keys are camelCase, unlike
                    // the snake_case keys elsewhere. The spelling must match options exactly.
                    googleAdManagerEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                38 -> {
                    googleAdManagerAdUnitId = nullableStringAdapter.fromJson(reader)
                }
                39 -> {
                    googleAdManagerCmsId = nullableStringAdapter.fromJson(reader)
                }
                40 -> {
                    googleAdManagerVideoSize = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    // Read as a string, not a Boolean, despite the flag-like key.
                    googleAdManagerNoPersonalisedAds = nullableStringAdapter.fromJson(reader)
                }
                42 -> {
                    hasLicense = nullableBooleanAdapter.fromJson(reader)
                }
                43 -> {
                    autoPlayOnlyInView = nullableBooleanAdapter.fromJson(reader)
                }
                44 -> {
                    muteOnAutoplay = nullableBooleanAdapter.fromJson(reader)
                }
                45 -> {
                    chapters = nullableBooleanAdapter.fromJson(reader)
                }
                46 -> {
                    chaptersCuesColor = nullableStringAdapter.fromJson(reader)
                }
                47 -> {
                    brandLogoPosition = nullableStringAdapter.fromJson(reader)
                }
                48 -> {
                    brandImage = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Verifies that the object closed properly, so trailing tokens inside it raise an error
        // rather than being ignored.
        reader.endObject()

        // Only bit 26 is ever cleared, so this equality holds exactly when streaming_protocol was
        // present. In that case the cast to String below cannot fail, because the bit is cleared
        // only after a non-null read. Here id and brand still throw missingProperty if their keys
        // never appeared.
        if (mask == -0x4000001) {
            // Every property with a default value was read: call the constructor directly.
            return BrandData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                playerSkinColor = playerSkinColor,
                bigPlayButtonColor = bigPlayButtonColor,
                podcastPlayerBackgroundColor = podcastPlayerBackgroundColor,
                customPlayButton = customPlayButton,
                titlePosition = titlePosition,
                autoPlay = autoPlay,
                hideProgressBarInAds = hideProgressBarInAds,
                showPlayButtonOnPause = showPlayButtonOnPause,
                keyboardControls = keyboardControls,
                showTitle = showTitle,
                videoSettings = videoSettings,
                sourceDetails = sourceDetails,
                skipAds = skipAds,
                adsThreshold = adsThreshold,
                midRollThreshold = midRollThreshold,
                adTimeOut = adTimeOut,
                youboraUsername = youboraUsername,
                youboraAccountCode = youboraAccountCode,
                chromecast = chromecast,
                audioOnly = audioOnly,
                cimId = cimId,
                muxId = muxId,
                podcastPlayerFeature = podcastPlayerFeature,
                podcastResumeStrategy = podcastResumeStrategy,
                streamingProtocol = streamingProtocol as String,
                loop = loop,
                podcastExpandedPlayerTitle = podcastExpandedPlayerTitle,
                podcastExpandedPlayerSubTitle = podcastExpandedPlayerSubTitle,
                podcastMiniPlayerTitle = podcastMiniPlayerTitle,
                podcastMiniPlayerSubTitle = podcastMiniPlayerSubTitle,
                podcastExpandedShowDescriptionBehindButton = podcastExpandedShowDescriptionBehindButton,
                googleAnalyticsId = googleAnalyticsId,
                googleAnalyticsEnabled = googleAnalyticsEnabled,
                viewCountingEnabled = viewCountingEnabled,
                viewCounterId = viewCounterId,
                googleAdManagerEnabled = googleAdManagerEnabled,
                googleAdManagerAdUnitId = googleAdManagerAdUnitId,
                googleAdManagerCmsId = googleAdManagerCmsId,
                googleAdManagerVideoSize = googleAdManagerVideoSize,
                googleAdManagerNoPersonalisedAds = googleAdManagerNoPersonalisedAds,
                hasLicense = hasLicense,
                autoPlayOnlyInView = autoPlayOnlyInView,
                muteOnAutoplay = muteOnAutoplay,
                chapters = chapters,
                chaptersCuesColor = chaptersCuesColor,
                brandLogoPosition = brandLogoPosition,
                brandImage = brandImage
            )
        }

        // Some property with a default value was absent: go through the synthetic
        // default-arguments constructor so its default applies.
        val localConstructor: Constructor<BrandData> = this.constructorRef ?: BrandData::class.java
            .getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                SourceDetails::class.java,
                java.lang.Boolean::class.java,
                java.lang.Long::class.java,
                java.lang.Long::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                PodcastFeature::class.java,
                PodcastResumeStrategy::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                PodcastTextSource::class.java,
                PodcastTextSource::class.java,
                PodcastTextSource::class.java,
                PodcastTextSource::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                java.lang.Boolean::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The lookup above must list BrandData's parameter types in declaration order, followed by
        // two Int masks and the marker type, or getDeclaredConstructor throws
        // NoSuchMethodException. In this call each set bit asks for that parameter's declared
        // default. The first mask covers parameters 0 to 31, and the second, always -1, covers
        // parameters 32 to 48. Exceptions thrown by the constructor come out wrapped in
        // InvocationTargetException.
        val instance = localConstructor.newInstance(
            /* id (non-null required) */ id ?: throw Util.missingProperty("id", "id", reader),
            /* brand (non-null required) */ brand ?: throw Util.missingProperty("brand", "brand", reader),
            /* playerSkinColor */ playerSkinColor,
            /* bigPlayButtonColor */ bigPlayButtonColor,
            /* podcastPlayerBackgroundColor */ podcastPlayerBackgroundColor,
            /* customPlayButton */ customPlayButton,
            /* titlePosition */ titlePosition,
            /* autoPlay */ autoPlay,
            /* hideProgressBarInAds */ hideProgressBarInAds,
            /* showPlayButtonOnPause */ showPlayButtonOnPause,
            /* keyboardControls */ keyboardControls,
            /* showTitle */ showTitle,
            /* videoSettings */ videoSettings,
            /* sourceDetails */ sourceDetails,
            /* skipAds */ skipAds,
            /* adsThreshold */ adsThreshold,
            /* midRollThreshold */ midRollThreshold,
            /* adTimeOut */ adTimeOut,
            /* youboraUsername */ youboraUsername,
            /* youboraAccountCode */ youboraAccountCode,
            /* chromecast */ chromecast,
            /* audioOnly */ audioOnly,
            /* cimId */ cimId,
            /* muxId */ muxId,
            /* podcastPlayerFeature */ podcastPlayerFeature,
            /* podcastResumeStrategy */ podcastResumeStrategy,
            /* streamingProtocol (default used when absent) */ streamingProtocol,
            /* loop */ loop,
            /* podcastExpandedPlayerTitle */ podcastExpandedPlayerTitle,
            /* podcastExpandedPlayerSubTitle */ podcastExpandedPlayerSubTitle,
            /* podcastMiniPlayerTitle */ podcastMiniPlayerTitle,
            /* podcastMiniPlayerSubTitle */ podcastMiniPlayerSubTitle,
            /* podcastExpandedShowDescriptionBehindButton */ podcastExpandedShowDescriptionBehindButton,
            /* googleAnalyticsId */ googleAnalyticsId,
            /* googleAnalyticsEnabled */ googleAnalyticsEnabled,
            /* viewCountingEnabled */ viewCountingEnabled,
            /* viewCounterId */ viewCounterId,
            /* googleAdManagerEnabled */ googleAdManagerEnabled,
            /* googleAdManagerAdUnitId */ googleAdManagerAdUnitId,
            /* googleAdManagerCmsId */ googleAdManagerCmsId,
            /* googleAdManagerVideoSize */ googleAdManagerVideoSize,
            /* googleAdManagerNoPersonalisedAds */ googleAdManagerNoPersonalisedAds,
            /* hasLicense */ hasLicense,
            /* autoPlayOnlyInView */ autoPlayOnlyInView,
            /* muteOnAutoplay */ muteOnAutoplay,
            /* chapters */ chapters,
            /* chaptersCuesColor */ chaptersCuesColor,
            /* brandLogoPosition */ brandLogoPosition,
            /* brandImage */ brandImage,
            /* first default mask */ mask,
            /* second default mask */ -1,
            /* DefaultConstructorMarker */ null
        )
        // Reached only when streaming_protocol was missing; both paths give the same property
        // values for keys that were present.
        return instance
    }

    /**
     * Writes every property of a non-null value. Nullable-typed callers must use nullSafe(), as
     * the exception message says.
     */
    override fun toJson(writer: JsonWriter, value_: BrandData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys below follow the options order, and each uses the same adapter as its read branch,
        // so output read back by fromJson restores the same values.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("player_skin_color")
        // Null optional values go through writer.nullValue(). With Moshi's default serializeNulls
        // off, the key is dropped from the output instead of being written as null.
        nullableStringAdapter.toJson(writer, value_.playerSkinColor)
        writer.name("play_btn_bg_color")
        nullableStringAdapter.toJson(writer, value_.bigPlayButtonColor)
        writer.name("podcast_player_background_color")
        nullableStringAdapter.toJson(writer, value_.podcastPlayerBackgroundColor)
        writer.name("custom_play_button")
        nullableStringAdapter.toJson(writer, value_.customPlayButton)
        writer.name("title_position")
        nullableStringAdapter.toJson(writer, value_.titlePosition)
        writer.name("autoplay")
        nullableBooleanAdapter.toJson(writer, value_.autoPlay)
        writer.name("hide_progress_bar_in_ads")
        nullableStringAdapter.toJson(writer, value_.hideProgressBarInAds)
        writer.name("show_play_button_on_pause")
        nullableStringAdapter.toJson(writer, value_.showPlayButtonOnPause)
        writer.name("keyboard_controls")
        nullableBooleanAdapter.toJson(writer, value_.keyboardControls)
        writer.name("show_title")
        nullableBooleanAdapter.toJson(writer, value_.showTitle)
        writer.name("video_settings")
        nullableStringAdapter.toJson(writer, value_.videoSettings)
        writer.name("source_details")
        nullableSourceDetailsAdapter.toJson(writer, value_.sourceDetails)
        writer.name("ads_skip")
        nullableBooleanAdapter.toJson(writer, value_.skipAds)
        writer.name("ads_threshold")
        nullableLongAdapter.toJson(writer, value_.adsThreshold)
        writer.name("midroll_threshold")
        nullableLongAdapter.toJson(writer, value_.midRollThreshold)
        writer.name("adtimeout")
        nullableStringAdapter.toJson(writer, value_.adTimeOut)
        writer.name("youbora_username")
        nullableStringAdapter.toJson(writer, value_.youboraUsername)
        writer.name("youbora_account_code")
        nullableStringAdapter.toJson(writer, value_.youboraAccountCode)
        writer.name("chromecast")
        nullableBooleanAdapter.toJson(writer, value_.chromecast)
        writer.name("audio_player")
        nullableBooleanAdapter.toJson(writer, value_.audioOnly)
        writer.name("cim_id")
        nullableStringAdapter.toJson(writer, value_.cimId)
        writer.name("mux_id")
        nullableStringAdapter.toJson(writer, value_.muxId)
        writer.name("podcast_player_feature")
        nullablePodcastFeatureAdapter.toJson(writer, value_.podcastPlayerFeature)
        writer.name("podcast_player_resume_strategy")
        nullablePodcastResumeStrategyAdapter.toJson(writer, value_.podcastResumeStrategy)
        writer.name("streaming_protocol")
        // Always written, since the property is non-null; this keeps the default constructor path
        // from being needed when the output is read back.
        stringAdapter.toJson(writer, value_.streamingProtocol)
        writer.name("loop")
        nullableBooleanAdapter.toJson(writer, value_.loop)
        writer.name("podcast_player_main_title")
        nullablePodcastTextSourceAdapter.toJson(writer, value_.podcastExpandedPlayerTitle)
        writer.name("podcast_player_sub_title")
        nullablePodcastTextSourceAdapter.toJson(writer, value_.podcastExpandedPlayerSubTitle)
        writer.name("minimized_podcast_player_main_title")
        nullablePodcastTextSourceAdapter.toJson(writer, value_.podcastMiniPlayerTitle)
        writer.name("minimized_podcast_player_sub_title")
        nullablePodcastTextSourceAdapter.toJson(writer, value_.podcastMiniPlayerSubTitle)
        writer.name("advanced_podcast_player_toggle_description")
        nullableBooleanAdapter.toJson(writer, value_.podcastExpandedShowDescriptionBehindButton)
        writer.name("google_analytics_id")
        nullableStringAdapter.toJson(writer, value_.googleAnalyticsId)
        writer.name("google_analytics")
        nullableBooleanAdapter.toJson(writer, value_.googleAnalyticsEnabled)
        writer.name("view_counting")
        nullableBooleanAdapter.toJson(writer, value_.viewCountingEnabled)
        writer.name("view_counter_id")
        nullableStringAdapter.toJson(writer, value_.viewCounterId)
        writer.name("googleAdManager")
        // Written under the camelCase key googleAdManager, matching the read side.
        nullableBooleanAdapter.toJson(writer, value_.googleAdManagerEnabled)
        writer.name("gamAdUnitId")
        nullableStringAdapter.toJson(writer, value_.googleAdManagerAdUnitId)
        writer.name("gamCmsId")
        nullableStringAdapter.toJson(writer, value_.googleAdManagerCmsId)
        writer.name("gamVideoSize")
        nullableStringAdapter.toJson(writer, value_.googleAdManagerVideoSize)
        writer.name("gamNoPersonalisedAds")
        nullableStringAdapter.toJson(writer, value_.googleAdManagerNoPersonalisedAds)
        writer.name("has_license")
        nullableBooleanAdapter.toJson(writer, value_.hasLicense)
        writer.name("autoplay_only_in_view")
        nullableBooleanAdapter.toJson(writer, value_.autoPlayOnlyInView)
        writer.name("mute_on_autoplay")
        nullableBooleanAdapter.toJson(writer, value_.muteOnAutoplay)
        writer.name("chapters")
        nullableBooleanAdapter.toJson(writer, value_.chapters)
        writer.name("chapters_cues_bg_color")
        nullableStringAdapter.toJson(writer, value_.chaptersCuesColor)
        writer.name("brand_logo_position")
        nullableStringAdapter.toJson(writer, value_.brandLogoPosition)
        writer.name("brand_image")
        nullableStringAdapter.toJson(writer, value_.brandImage)
        // Closes the object opened above; every name written since beginObject must have had its
        // value written.
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "BrandData" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BrandData").append(')')
    }
}
