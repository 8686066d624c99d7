/*
 * Converts MediaResult to and from a JSON object with a single "items" field. Each list is handed
 * to a Moshi adapter for List<PlayerItem> that is built once, in the constructor. Reading matches
 * names against a prebuilt options table and skips unknown names. It throws if "items" is null or
 * absent, and writing throws on a null value.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi `JsonAdapter` for [MediaResult].
 */
public class MediaResultJsonAdapter(moshi: Moshi) : JsonAdapter<MediaResult>() {
  /**
   * Index 0 is "items", and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "items")

  private val listOfPlayerItemAdapter: JsonAdapter<List<PlayerItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerItem::class.java), emptySet(),
      "items")

  /**
   * The capacity 33 equals the 21 + 11 + 1 characters of the built string.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MediaResult").append(')')
      
  }

  override fun fromJson(reader: JsonReader): MediaResult {
    var items: List<PlayerItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          items = listOfPlayerItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "items" appears twice, the last value wins; if it never appears, this throws only after
    // the whole object has been read.
    return MediaResult(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MediaResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    listOfPlayerItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
