/*
 * Reads and writes a TGPage as a JSON object with three required strings (id, page_id, label) and
 * two required lists (images, frames). fromJson matches names against an option table and collects
 * each value in a nullable local. It builds the page after the object closes, failing on any field
 * that is absent or null. Each list element is handled by whatever adapter Moshi returns for
 * TGPageImage or TGPageFrame. toJson writes the same five JSON names in the same order, so its
 * output can be read back by fromJson.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Auto generated parser via Moshi and Kotlin Code Gen
 */
@SuppressWarnings("RedundantVisibilityModifier","RedundantUnitReturnType","RemoveRedundantBackticks","ConvertSecondaryConstructorToPrimary","RemoveEmptyPrimaryConstructor","SpellCheckingInspection","LocalVariableName","MayBeConstant","UseExpressionBody","unused","ArrayInDataClass")
class TGPageJsonAdapter(moshi: Moshi) : JsonAdapter<TGPage>() {
  /**
   * Indexes 0 to 4 follow this order and must match the when branches. The JSON key page_id fills
   * the Kotlin property pageId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "page_id", "label",
      "images", "frames")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The adapter comes from Moshi for the parameterized type List<TGPageImage>, so each element is
   * parsed by the adapter Moshi holds for TGPageImage.
   */
  private val listOfTGPageImageAdapter: JsonAdapter<List<TGPageImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TGPageImage::class.java),
      emptySet(), "images")

  private val listOfTGPageFrameAdapter: JsonAdapter<List<TGPageFrame>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TGPageFrame::class.java),
      emptySet(), "frames")

  override fun toString(): String = StringBuilder(28).apply {
      append("GeneratedJsonAdapter(").append("TGPage").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): TGPage {
    var id: String? = null
    var pageId: String? = null
    var label: String? = null
    var images: List<TGPageImage>? = null
    var frames: List<TGPageFrame>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors carry both names, the property pageId and the JSON key page_id, so a maintainer
        // can trace either one.
        1 -> pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
            "page_id", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // An empty array is accepted and gives an empty list; only a JSON null or an absent key
        // fails.
        3 -> images = listOfTGPageImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
        4 -> frames = listOfTGPageFrameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frames", "frames", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, including nested objects under them, are skipped whole, so extra server
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so if several fields are missing, the first one
    // reported is id.
    return TGPage(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        frames = frames ?: throw Util.missingProperty("frames", "frames", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TGPage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // The key written here is page_id, not pageId, matching the key that fromJson expects.
    writer.name("page_id")
    stringAdapter.toJson(writer, value.pageId)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("images")
    listOfTGPageImageAdapter.toJson(writer, value.images)
    writer.name("frames")
    listOfTGPageFrameAdapter.toJson(writer, value.frames)
    writer.endObject()
  }
}
