/*
 * Moshi adapter that reads and writes PageFrameRegion as a JSON object with the keys Contour and
 * type. Reading walks the object once, collecting each known key into a local and skipping unknown
 * keys. It builds the model only after the object closes, so missing keys can be reported.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PageFrameRegionJsonAdapter(moshi: Moshi) : JsonAdapter<PageFrameRegion>() {

  /**
   * Index order here must match the when branches in fromJson: 0 is Contour, 1 is type. Key
   * matching is exact, so a lower-case contour key falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Contour", "type")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contour")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PageFrameRegion").append(')') }

  override fun fromJson(reader: JsonReader): PageFrameRegion {
    var contour: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // An explicit JSON null throws right away; a repeated key just overwrites the earlier
          // value.
          0 -> contour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contour", "Contour", reader)
          1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, naming both the property and its JSON name.
    return PageFrameRegion(
        contour = contour ?: throw Util.missingProperty("contour", "Contour", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader))
  }

  override fun toJson(writer: JsonWriter, value_: PageFrameRegion?) {
    // Null is rejected rather than written as JSON null; callers wanting that wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Contour")
    stringAdapter.toJson(writer, value_.contour)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
