/*
 * Reads and writes CustomLiveSourceDetails as a JSON object with one property per snake_case key.
 * fromJson collects each key into a nullable local and fails at once when a required key holds an
 * explicit null. It skips unknown keys, and once the object closes it throws for any required key
 * that never appeared. toJson writes all nine keys in a fixed order, including the optional ones.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantExplicitType"
)
public class CustomLiveSourceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomLiveSourceDetails>() {
  /**
   * The order of names here fixes the indices that selectName returns in fromJson, so reordering
   * or inserting a name must be matched in the when branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stream_source_type", "provider",
      "is_live", "poster", "live_offline_message", "live_stream_endpoint", "poster_timestamp", "url",
      "title")

  /**
   * One adapter is shared by all four required string fields, and fromJson itself rejects a null
   * result for each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "streamSourceType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")

  private val liveStreamEndpointAdapter: JsonAdapter<LiveStreamEndpoint> =
      moshi.adapter<LiveStreamEndpoint>(LiveStreamEndpoint::class.java, emptySet(), "liveStreamEndpoint")

  /**
   * javaObjectType requests the boxed Long adapter, so a JSON null yields a null posterTimestamp
   * instead of an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "posterTimestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  public override fun fromJson(reader: JsonReader): CustomLiveSourceDetails {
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
      // Any value other than -1 is the position of the matched key in options, and -1 means the
      // name is not listed there.
      when (reader.selectName(options)) {
        0 -> streamSourceType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("streamSourceType", "stream_source_type", reader)
        1 -> provider = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("provider", "provider", reader)
        2 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "is_live",
            reader)
        3 -> poster = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("poster", "poster", reader)
        4 -> liveOfflineMessage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("liveOfflineMessage", "live_offline_message", reader)
        5 -> liveStreamEndpoint = liveStreamEndpointAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("liveStreamEndpoint", "live_stream_endpoint", reader)
        // Optional keys accept an explicit null or no key at all, and in both cases the local
        // stays null.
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
    // A required key that never appeared is still null here and raises missingProperty, which is
    // distinct from the unexpectedNull raised inside the loop for an explicit null.
    reader.endObject()
    return CustomLiveSourceDetails(
        streamSourceType = streamSourceType ?: throw Util.missingProperty("streamSourceType",
            "stream_source_type", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        isLive = isLive ?: throw Util.missingProperty("isLive", "is_live", reader),
        poster = poster ?: throw Util.missingProperty("poster", "poster", reader),
        liveOfflineMessage = liveOfflineMessage ?: throw Util.missingProperty("liveOfflineMessage",
            "live_offline_message", reader),
        liveStreamEndpoint = liveStreamEndpoint ?: throw Util.missingProperty("liveStreamEndpoint",
            "live_stream_endpoint", reader),
        posterTimestamp =  posterTimestamp,
        url = url,
        title = title
    )
  }

  /**
   * Every key is written, and the optional ones may be null. Whether those nulls appear in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomLiveSourceDetails?) {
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
    writer.name("poster_timestamp")
    nullableLongAdapter.toJson(writer, value_.posterTimestamp)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the built string, 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CustomLiveSourceDetails").append(')') }
}
