/*
 * Reads and writes LiveSourceDetails as a JSON object with nine keys. fromJson walks the object's
 * fields and maps each name to an index in options. It stores each value in a nullable local, then
 * builds the object once the whole object has been read. It fails when a required key is null or
 * absent. toJson writes all nine keys in a fixed order. The adapter fields are resolved once from
 * the Moshi instance passed in and are shared by both directions.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LiveSourceDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveSourceDetails>() {

    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson; reordering would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream_source_type", "provider", "is_live", "poster", "live_offline_message", "live_stream_endpoint", "poster_timestamp", "url", "title")

    /**
     * One String adapter serves all four required string keys; the explicit null checks in
     * fromJson are what make them required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "streamSourceType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLive")

    private val liveStreamEndpointAdapter: JsonAdapter<LiveStreamEndpoint> = moshi.adapter(LiveStreamEndpoint::class.java, emptySet(), "liveStreamEndpoint")

    /**
     * The boxed Long type lets a JSON null or absent timestamp map to a Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "posterTimestamp")

    /**
     * Same String type as stringAdapter, but it is used only for the keys that may be null, url
     * and title, so no null check follows.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(" (21) plus "LiveSourceDetails"
     * (17) plus ")" (1).
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LiveSourceDetails").append(')')
        }

    @Suppress("ReturnCount", "MagicNumber")
    override fun fromJson(reader: JsonReader): LiveSourceDetails {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent. A repeated key overwrites the earlier value.
        var streamSourceType: String? = null
        var provider: String? = null
        var isLive: Boolean? = null
        var poster: String? = null
        var liveOfflineMessage: String? = null
        var liveStreamEndpoint: LiveStreamEndpoint? = null
        var posterTimestamp: Long? = null
        var url: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streamSourceType = stringAdapter.fromJson(reader)
                    if (streamSourceType == null) {
                        // A key present with an explicit JSON null fails here at once. An absent
                        // key is caught later by missingProperty.
                        throw Util.unexpectedNull("streamSourceType", "stream_source_type", reader)
                    }
                }
                1 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                2 -> {
                    isLive = booleanAdapter.fromJson(reader)
                    if (isLive == null) {
                        throw Util.unexpectedNull("isLive", "is_live", reader)
                    }
                }
                3 -> {
                    poster = stringAdapter.fromJson(reader)
                    if (poster == null) {
                        throw Util.unexpectedNull("poster", "poster", reader)
                    }
                }
                4 -> {
                    liveOfflineMessage = stringAdapter.fromJson(reader)
                    if (liveOfflineMessage == null) {
                        throw Util.unexpectedNull("liveOfflineMessage", "live_offline_message", reader)
                    }
                }
                5 -> {
                    liveStreamEndpoint = liveStreamEndpointAdapter.fromJson(reader)
                    if (liveStreamEndpoint == null) {
                        throw Util.unexpectedNull("liveStreamEndpoint", "live_stream_endpoint", reader)
                    }
                }
                // Optional keys accept null or absence without error.
                6 -> posterTimestamp = nullableLongAdapter.fromJson(reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required property left null throws here. For example, JSON without "poster" fails
        // naming both poster and the poster key, while a missing title simply yields null.
        return LiveSourceDetails(
            streamSourceType = streamSourceType ?: throw Util.missingProperty("streamSourceType", "stream_source_type", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            isLive = isLive?.let {
                it
            } ?: throw Util.missingProperty("isLive", "is_live", reader),
            poster = poster ?: throw Util.missingProperty("poster", "poster", reader),
            liveOfflineMessage = liveOfflineMessage ?: throw Util.missingProperty("liveOfflineMessage", "live_offline_message", reader),
            liveStreamEndpoint = liveStreamEndpoint ?: throw Util.missingProperty("liveStreamEndpoint", "live_stream_endpoint", reader),
            posterTimestamp = posterTimestamp,
            url = url,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveSourceDetails?) {
        // This adapter cannot write a null object itself; callers that need that must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream_source_type")
        stringAdapter.toJson(writer, value_.streamSourceType)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("is_live")
        booleanAdapter.toJson(writer, value_.isLive)
        writer.name("poster")
        stringAdapter.toJson(writer, value_.poster)
        writer.name("live_offline_message")
        stringAdapter.toJson(writer, value_.liveOfflineMessage)
        writer.name("live_stream_endpoint")
        liveStreamEndpointAdapter.toJson(writer, value_.liveStreamEndpoint)
        // Optional properties are written even when null, as JSON null, unless the writer is set
        // to drop null values.
        writer.name("poster_timestamp")
        nullableLongAdapter.toJson(writer, value_.posterTimestamp)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
