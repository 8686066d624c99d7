/*
 * Reads and writes a TGPageImage as a JSON object with two required string fields, href and rel.
 * fromJson matches each name against a fixed option table and keeps each value in a local
 * variable. It builds the object only after the closing brace, so a missing or null field fails
 * with a Moshi error naming that field. toJson writes both fields in a fixed order and refuses a
 * null value.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Auto generated parser via Moshi and Kotlin Code Gen
 */
@SuppressWarnings("RedundantVisibilityModifier","RedundantUnitReturnType","RemoveRedundantBackticks","ConvertSecondaryConstructorToPrimary","RemoveEmptyPrimaryConstructor","SpellCheckingInspection","LocalVariableName","MayBeConstant","UseExpressionBody","unused","ArrayInDataClass")
class TGPageImageJsonAdapter(moshi: Moshi) : JsonAdapter<TGPageImage>() {
  /**
   * selectName returns the position in this list (0 for href, 1 for rel) and -1 for any other
   * name, so reordering it means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "rel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "href")

  override fun toString(): String = StringBuilder(33).apply {
      append("GeneratedJsonAdapter(").append("TGPageImage").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): TGPageImage {
    var href: String? = null
    var rel: String? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href",
            reader)
        1 -> rel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rel", "rel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject, so a missing key is reported only
    // once the whole object has been read.
    return TGPageImage(
        href = href ?: throw Util.missingProperty("href", "href", reader),
        rel = rel ?: throw Util.missingProperty("rel", "rel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TGPageImage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value.href)
    writer.name("rel")
    stringAdapter.toJson(writer, value.rel)
    writer.endObject()
  }
}
