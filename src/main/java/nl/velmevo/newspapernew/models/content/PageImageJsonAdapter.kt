/*
 * Moshi adapter mapping PageImage to and from a JSON object with href and rel, both required
 * non-null strings. Unknown keys are skipped, and one String adapter serves both fields.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PageImageJsonAdapter(moshi: Moshi) : JsonAdapter<PageImage>() {

  /**
   * Positions must line up with the when branches: 0 is href, 1 is rel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "rel")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "href")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PageImage").append(')') }

  override fun fromJson(reader: JsonReader): PageImage {
    var href: String? = null
    var rel: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // Null values throw at once; a duplicate key keeps the last value read.
          0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
          1 -> rel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rel", "rel", reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Checked only after endObject, so a missing href or rel fails with a missingProperty error
    // instead of leaving a null field.
    return PageImage(
        href = href ?: throw Util.missingProperty("href", "href", reader),
        rel = rel ?: throw Util.missingProperty("rel", "rel", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PageImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes keys in a fixed order, href then rel.
    writer.beginObject()
    writer.name("href")
    stringAdapter.toJson(writer, value_.href)
    writer.name("rel")
    stringAdapter.toJson(writer, value_.rel)
    writer.endObject()
  }
}
