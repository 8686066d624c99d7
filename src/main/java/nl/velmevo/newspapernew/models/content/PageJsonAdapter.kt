/*
 * Moshi adapter for Page: three string fields plus lists of PageImage and PageFrame. Each list is
 * read by an adapter that Moshi resolves from the parameterized List type, so its entries go
 * through whatever adapter Moshi holds for the element class. fromJson fills locals as keys arrive
 * in any order and skips unknown keys. It only builds Page once all five keys are present.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {

  /**
   * Order fixes the selectName indexes 0 to 4 used below; page_id maps to the pageId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "page_id", "label", "images", "frames")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
  /**
   * The parameterized List type makes Moshi look up the element adapter, here for PageImage.
   */
  private val imagesAdapter: JsonAdapter<List<PageImage>> = moshi.adapter<List<PageImage>>(Types.newParameterizedType(List::class.java, PageImage::class.java), emptySet(), "images")
  private val framesAdapter: JsonAdapter<List<PageFrame>> = moshi.adapter<List<PageFrame>>(Types.newParameterizedType(List::class.java, PageFrame::class.java), emptySet(), "frames")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Page").append(')') }

  override fun fromJson(reader: JsonReader): Page {
    var id: String? = null
    var pageId: String? = null
    var label: String? = null
    var images: List<PageImage>? = null
    var frames: List<PageFrame>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Error messages use the property name pageId and the JSON name page_id.
          1 -> pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "page_id", reader)
          2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
          // An empty array is accepted; only a null value throws.
          3 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
          4 -> frames = framesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frames", "frames", reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // If any of the five keys is absent, for example an object without frames, this throws even
    // when every other field parsed.
    return Page(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        frames = frames ?: throw Util.missingProperty("frames", "frames", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys go out in the same order as the options list, and list fields are written through the
    // same list adapters used for reading.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("page_id")
    stringAdapter.toJson(writer, value_.pageId)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("frames")
    framesAdapter.toJson(writer, value_.frames)
    writer.endObject()
  }
}
