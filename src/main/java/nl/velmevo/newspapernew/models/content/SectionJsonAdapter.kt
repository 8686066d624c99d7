/*
 * Reads and writes Section as JSON with Moshi, mapping the JSON key frames to frameIds. fromJson
 * accepts the keys in any order, skips unknown keys, and requires id and frames. name is optional:
 * when it is absent, Section's own default stays, because the object is built first and copied
 * with name only when one was read. toJson always writes all three keys.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  /**
   * selectName returns the index into this list, 0 for id, 1 for name and 2 for frames, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "frames")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "frameIds")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Section").append(')') }

  override fun fromJson(reader: JsonReader): Section {
    var id: String? = null
    var name: String? = null
    var frameIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // A present key with a JSON null throws here, while an absent key is only caught after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> frameIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frameIds", "frames", reader)
        -1 -> {
          // Both the name and its value are skipped so the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Section(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        frameIds = frameIds ?: throw Util.missingProperty("frameIds", "frames", reader))
    return if (name == null) result else result.copy(name = name)
  }

  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("frames")
    listOfStringAdapter.toJson(writer, value_.frameIds)
    writer.endObject()
  }
}
