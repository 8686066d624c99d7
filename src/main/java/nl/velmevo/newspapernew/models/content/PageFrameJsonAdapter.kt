/*
 * Converts PageFrame to and from JSON, mapping keys such as article_id, rel, images and regions
 * onto the model's properties. fromJson collects every known key into nullable locals and skips
 * unknown keys. It then builds PageFrame once the object closes and throws for any required key
 * that was absent. The order property is not a constructor argument: it is assigned to the built
 * object afterwards, and only when its key appeared. toJson names all ten keys in a fixed order
 * and delegates the lists to adapters for PageFrameImage and PageFrameRegion.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageFrameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageFrame>() {
  /**
   * Each name's position is the index that selectName returns and that the when branch in fromJson
   * uses, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "article_id", "content",
      "id", "type", "urn", "rel", "images", "regions", "order")

  /**
   * Nullable String adapter shared by url and urn, the only string keys that may be null or
   * absent.
   */
  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "articleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "content")

  private val frameImagesAdapter: JsonAdapter<List<PageFrameImage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageFrameImage::class.java),
      emptySet(), "frameImages")

  private val frameRegionsAdapter: JsonAdapter<List<PageFrameRegion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageFrameRegion::class.java),
      emptySet(), "frameRegions")

  /**
   * Boxed Int type, matching the nullable order property, so a JSON null reads as null.
   */
  private val orderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PageFrame").append(')') }

  override fun fromJson(reader: JsonReader): PageFrame {
    var url: String? = null
    var articleId: String? = null
    var content: Boolean? = null
    var id: String? = null
    var type: String? = null
    var urn: String? = null
    var relativePath: String? = null
    var frameImages: List<PageFrameImage>? = null
    var frameRegions: List<PageFrameRegion>? = null
    var order: Int? = null
    // Tracks whether the order key was seen at all, so an explicit null can be told apart from an
    // absent key.
    var orderSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader)
        1 -> articleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
            "article_id", reader)
        2 -> content = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        5 -> urn = urlAdapter.fromJson(reader)
        6 -> relativePath = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relativePath", "rel", reader)
        7 -> frameImages = frameImagesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frameImages", "images", reader)
        8 -> frameRegions = frameRegionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frameRegions", "regions", reader)
        // Records that the key was present even when its value is null, so {"order":null} later
        // overwrites the model's order with null.
        9 -> { order = orderAdapter.fromJson(reader)
            orderSet = true }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw here in argument order, so an object lacking both article_id and
    // id reports only article_id.
    val result = PageFrame(
        url = url,
        articleId = articleId ?: throw Util.missingProperty("articleId", "article_id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        urn = urn,
        relativePath = relativePath ?: throw Util.missingProperty("relativePath", "rel", reader),
        frameImages = frameImages ?: throw Util.missingProperty("frameImages", "images", reader),
        frameRegions = frameRegions ?: throw Util.missingProperty("frameRegions", "regions", reader)
    )
    // When the key was absent, skipping the assignment leaves whatever order PageFrame sets
    // itself.
    if (orderSet) {
      result.order = order
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PageFrame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // For a null url, urn or order the key is still named, but Moshi drops it unless the writer
    // has serializeNulls enabled.
    urlAdapter.toJson(writer, value_.url)
    writer.name("article_id")
    stringAdapter.toJson(writer, value_.articleId)
    writer.name("content")
    booleanAdapter.toJson(writer, value_.content)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("urn")
    urlAdapter.toJson(writer, value_.urn)
    writer.name("rel")
    stringAdapter.toJson(writer, value_.relativePath)
    writer.name("images")
    frameImagesAdapter.toJson(writer, value_.frameImages)
    writer.name("regions")
    frameRegionsAdapter.toJson(writer, value_.frameRegions)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
