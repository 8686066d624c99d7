/*
 * Reads and writes CustomSourceDetails as JSON with four keys. stream_source_type and provider are
 * required, while title and source_url may be null or absent. Explicit nulls on required keys fail
 * during the read loop, missing required keys fail after the object closes, and unknown keys are
 * skipped.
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
public class CustomSourceDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomSourceDetails>() {
  /**
   * Each name's position in this list is the index matched in fromJson's when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "stream_source_type", "provider", "title", "source_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "streamSourceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): CustomSourceDetails {
    var streamSourceType: String? = null
    var provider: String? = null
    var title: String? = null
    var sourceUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streamSourceType = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("streamSourceType", "stream_source_type", reader)
        1 -> provider = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("provider", "provider", reader)
        // title and source_url share the nullable adapter, so either an explicit null or an absent
        // key leaves them null.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run only after endObject, so a required key placed anywhere in the object
    // still counts.
    return CustomSourceDetails(
        streamSourceType = streamSourceType ?: throw Util.missingProperty("streamSourceType",
            "stream_source_type", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        title = title,
        sourceUrl = sourceUrl
    )
  }

  /**
   * Writes the four keys in a fixed order. A null title or sourceUrl is emitted as null or
   * dropped, depending on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomSourceDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_source_type")
    stringAdapter.toJson(writer, value_.streamSourceType)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("source_url")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of the built string, 21 + 19 + 1 characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CustomSourceDetails").append(')') }
}
