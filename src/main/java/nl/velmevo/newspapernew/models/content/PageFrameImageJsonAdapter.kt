/*
 * Converts PageFrameImage to and from a JSON object with keys id, rel and caption. The nested
 * caption object goes to Moshi's adapter for PageFrameImageCaption, while both strings share one
 * non-null String adapter. fromJson rejects an explicit null for id or rel as soon as it is read.
 * It reports an absent id or rel only after the whole object has been consumed. The caption may be
 * absent or null.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageFrameImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageFrameImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel", "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val captionAdapter: JsonAdapter<PageFrameImageCaption?> =
      moshi.adapter(PageFrameImageCaption::class.java, emptySet(), "caption")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PageFrameImage").append(')') }

  override fun fromJson(reader: JsonReader): PageFrameImage {
    var id: String? = null
    var relativePath: String? = null
    var caption: PageFrameImageCaption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails at once with unexpectedNull, unlike the caption branch, which
        // accepts null.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> relativePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativePath", "rel", reader)
        2 -> caption = captionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PageFrameImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        relativePath = relativePath ?: throw Util.missingProperty("relativePath", "rel", reader),
        caption = caption
    )
  }

  override fun toJson(writer: JsonWriter, value_: PageFrameImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rel")
    stringAdapter.toJson(writer, value_.relativePath)
    writer.name("caption")
    captionAdapter.toJson(writer, value_.caption)
    writer.endObject()
  }
}
