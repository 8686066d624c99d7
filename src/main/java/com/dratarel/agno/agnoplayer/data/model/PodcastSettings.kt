/*
 * Enums for a brand's podcast settings, each carrying its JSON string, plus Moshi adapters that
 * translate those strings. Reading matches value case-insensitively and keeps null as null. An
 * unknown string maps to a fallback instead of failing: NONE for the feature and text source,
 * START_OVER for the resume strategy. Writing emits value.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Which podcast player a brand shows for audio: none, the mini player bar, or the bar that opens
 * the expanded player.
 */
enum class PodcastFeature(val value: String) {
    NONE("none"),
    MINI_PLAYER("mini_player"),
    ADVANCED_PLAYER("advanced_player");
}

/**
 * Whether a podcast that was played before starts where it was left or from the beginning.
 */
enum class PodcastResumeStrategy(val value: String) {
    START_OVER("start_over"),
    RESUME("resume");
}

/**
 * Which part of the media metadata fills a podcast player title line.
 */
enum class PodcastTextSource(val value: String) {
    TITLE("title"),
    DESCRIPTION("description"),
    SERIES_NAME("series_name"),
    EPISODE_NAME("episode_name"),
    BRAND("brand"),
    NONE("none");
}

class PodcastFeatureAdapter {
    @FromJson
    fun fromJson(value: String?): PodcastFeature? =
        value?.let { v -> PodcastFeature.values().firstOrNull { it.value.equals(v, ignoreCase = true) } ?: PodcastFeature.NONE }

    @ToJson
    fun toJson(value: PodcastFeature?): String? = value?.value
}

class PodcastResumeStrategyAdapter {
    @FromJson
    fun fromJson(value: String?): PodcastResumeStrategy? =
        value?.let { v -> PodcastResumeStrategy.values().firstOrNull { it.value.equals(v, ignoreCase = true) } ?: PodcastResumeStrategy.START_OVER }

    @ToJson
    fun toJson(value: PodcastResumeStrategy?): String? = value?.value
}

class PodcastTextSourceAdapter {
    @FromJson
    fun fromJson(value: String?): PodcastTextSource? =
        value?.let { v -> PodcastTextSource.values().firstOrNull { it.value.equals(v, ignoreCase = true) } ?: PodcastTextSource.NONE }

    @ToJson
    fun toJson(value: PodcastTextSource?): String? = value?.value
}
