/*
 * Reads and writes PageFrameImageCaption as a JSON object with keys id and rel. fromJson walks the
 * object's names, fills local variables and builds the caption after endObject. toJson writes both
 * keys in that fixed order.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageFrameImageCaptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageFrameImageCaption>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering the names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PageFrameImageCaption").append(')') }

  override fun fromJson(reader: JsonReader): PageFrameImageCaption {
    var id: String? = null
    var relativePath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here. An explicit JSON null and an absent key both leave the
        // field null, and a repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader)
        1 -> relativePath = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageFrameImageCaption(
        id = id,
        relativePath = relativePath
    )
  }

  override fun toJson(writer: JsonWriter, value_: PageFrameImageCaption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rel")
    stringAdapter.toJson(writer, value_.relativePath)
    writer.endObject()
  }
}
