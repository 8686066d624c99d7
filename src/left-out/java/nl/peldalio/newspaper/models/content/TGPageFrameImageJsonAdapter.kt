/*
 * Converts TGPageFrameImage to and from a JSON object with keys "id", "rel" and "caption". Reading
 * requires both string fields. A key present with a null value fails at once through
 * unexpectedNull. A key that never appears fails after the object closes, through missingProperty.
 * The caption is optional and handled by whatever adapter the Moshi instance supplies for
 * TGPageFrameImageCaption. Writing always emits all three keys in order.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TGPageFrameImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TGPageFrameImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rel", "caption")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val nullableTGPageFrameImageCaptionAdapter: JsonAdapter<TGPageFrameImageCaption?> =
      moshi.adapter<TGPageFrameImageCaption?>(TGPageFrameImageCaption::class.java, emptySet(),
      "caption")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TGPageFrameImage")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TGPageFrameImage {
    var id: String? = null
    var relativePath: String? = null
    var caption: TGPageFrameImageCaption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id": null} throws here, whereas {} passes the loop and reaches the
        // missingProperty check below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> relativePath =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relativePath", "rel", reader)
        // A JSON null and an absent key both leave the caption null.
        2 -> caption = nullableTGPageFrameImageCaptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so an object lacking both keys reports the missing id
    // first.
    return TGPageFrameImage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        relativePath = relativePath ?: throw Util.missingProperty("relativePath", "rel", reader),
        caption = caption
    )
  }

  override fun toJson(writer: JsonWriter, value: TGPageFrameImage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("rel")
    stringAdapter.toJson(writer, value.relativePath)
    writer.name("caption")
    nullableTGPageFrameImageCaptionAdapter.toJson(writer, value.caption)
    writer.endObject()
  }
}
