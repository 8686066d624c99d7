/*
 * Converts TGPageFrameImageCaption to and from a JSON object whose keys are "id" and "rel".
 * Reading feeds both values through one nullable string adapter and builds the caption from
 * whatever was found, so an absent key stays null. Writing always emits both keys, in that order.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TGPageFrameImageCaptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TGPageFrameImageCaption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TGPageFrameImageCaption")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TGPageFrameImageCaption {
    var id: String? = null
    var relativePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "id" and 1 for "rel", following the order given to options, and
      // -1 for any other key.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> relativePath = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next key, so extra fields are
          // ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TGPageFrameImageCaption(
        id = id,
        relativePath = relativePath
    )
  }

  override fun toJson(writer: JsonWriter, value: TGPageFrameImageCaption?) {
    // This adapter rejects a null value; only a nullSafe wrapper turns null into JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("rel")
    nullableStringAdapter.toJson(writer, value.relativePath)
    writer.endObject()
  }
}
