/*
 * Converts NEPMediaAsset objects to and from JSON objects with Moshi. It maps lowercase keys such
 * as "audioonly" and "datecreated" to the model's properties and hands each value to a Moshi
 * adapter for its type. fromJson reads keys in any order into local variables and skips unknown
 * keys. It also records in a bit mask whether metadata, keywords and publishedStart were seen. It
 * then calls the constructor directly, or, when some of those were absent, a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all fifteen keys in a fixed
 * order.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.PlayerItemMetadata
import com.dratarel.agno.agnoplayer.data.model.Thumbnails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NEPMediaAssetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NEPMediaAsset>() {
  /**
   * Index order here is the contract with selectName in fromJson: position 0 is "id", 14 is
   * "publishedstart", and any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "account", "audioonly",
      "live", "title", "description", "poster", "datecreated", "duration", "adtag",
      "previewthumbnails", "locations", "metadata", "keywords", "publishedstart")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val audioOnlyAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "audioOnly")

  /**
   * Uses the boxed Boolean type because live is nullable, unlike audioOnly, whose adapter uses the
   * primitive type.
   */
  private val liveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val durationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "duration")

  private val thumbnailsAdapter: JsonAdapter<Thumbnails?> = moshi.adapter(Thumbnails::class.java,
      emptySet(), "previewThumbnails")

  private val locationsAdapter: JsonAdapter<NEPLocationData> =
      moshi.adapter(NEPLocationData::class.java, emptySet(), "locations")

  private val metadataAdapter: JsonAdapter<List<PlayerItemMetadata>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerItemMetadata::class.java),
      emptySet(), "metadata")

  private val keywordsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * may each look it up, and the later write simply replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<NEPMediaAsset>? = null

  /**
   * The capacity of 35 equals the exact length of the text built here.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NEPMediaAsset").append(')') }

  override fun fromJson(reader: JsonReader): NEPMediaAsset {
    var id: String? = null
    var account: String? = null
    var audioOnly: Boolean? = null
    var live: Boolean? = null
    var title: String? = null
    var description: String? = null
    var poster: String? = null
    var dateCreated: String? = null
    var duration: Long? = null
    var adTag: String? = null
    var previewThumbnails: Thumbnails? = null
    var locations: NEPLocationData? = null
    var metadata: List<PlayerItemMetadata>? = null
    var keywords: List<String>? = null
    var publishedStart: String? = null
    // Starts with every bit set; bits 12, 13 and 14 are cleared when metadata, keywords or
    // publishedStart is read, matching their places as the 13th to 15th constructor arguments. A
    // bit still set after the loop tells the defaults constructor to use that argument's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a null value raises unexpectedNull here, while a key that never
          // appears is caught after the loop by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
              "account", reader)
        }
        2 -> {
          audioOnly = audioOnlyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioOnly",
              "audioonly", reader)
        }
        3 -> {
          // live may be null or absent and has no mask bit, so an absent key passes null rather
          // than a default.
          live = liveAdapter.fromJson(reader)
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          poster = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          dateCreated = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        9 -> {
          adTag = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          previewThumbnails = thumbnailsAdapter.fromJson(reader)
        }
        11 -> {
          locations = locationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations",
              "locations", reader)
        }
        12 -> {
          metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)

          // $mask is inverted
          mask0 = mask0 and (0x1000.inv())
        }
        13 -> {
          // An explicit JSON null still clears bit 13, so keywords becomes null instead of taking
          // its default.
          keywords = keywordsAdapter.fromJson(reader)
          mask0 = mask0 and (0x2000.inv())
        }
        14 -> {
          publishedStart = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4000.inv())
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -28673 is -1 with 0x7000 cleared, meaning all three defaultable keys were present, so the
    // plain constructor receives every value. For example, JSON lacking only keywords leaves mask0
    // as -1 & ~0x1000 & ~0x4000 = -20481, which takes the else branch.
    if (mask0 == -28673) {
      return NEPMediaAsset(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        account = account ?: throw Util.missingProperty("account", "account", reader),
        audioOnly = audioOnly ?: throw Util.missingProperty("audioOnly", "audioonly", reader),
        live = live,
        title = title,
        description = description,
        poster = poster,
        dateCreated = dateCreated,
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        adTag = adTag,
        previewThumbnails = previewThumbnails,
        locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
        metadata = metadata as List<PlayerItemMetadata>,
        keywords = keywords,
        publishedStart = publishedStart,
      )
    } else {
      // Looked up once and then reused; its parameter list is the fifteen properties followed by
      // an Int mask and the marker type that keeps its signature distinct from the primary
      // constructor.
      val localConstructor: Constructor<NEPMediaAsset> =
          this.constructorRef ?:
          NEPMediaAsset::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Thumbnails::class.java, NEPLocationData::class.java, List::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 selects which arguments the constructor replaces with defaults, and the trailing
      // null fills the marker slot; required properties are still checked for absence before the
      // call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          account ?: throw Util.missingProperty("account", "account", reader),
          audioOnly ?: throw Util.missingProperty("audioOnly", "audioonly", reader),
          live,
          title,
          description,
          poster,
          dateCreated,
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          adTag,
          previewThumbnails,
          locations ?: throw Util.missingProperty("locations", "locations", reader),
          metadata,
          keywords,
          publishedStart,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NEPMediaAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, nulls included, and whether null-valued keys survive depends on
    // the writer's serializeNulls setting. Key spellings match options, so the output reads back
    // through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("audioonly")
    audioOnlyAdapter.toJson(writer, value_.audioOnly)
    writer.name("live")
    liveAdapter.toJson(writer, value_.live)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value_.poster)
    writer.name("datecreated")
    nullableStringAdapter.toJson(writer, value_.dateCreated)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("adtag")
    nullableStringAdapter.toJson(writer, value_.adTag)
    writer.name("previewthumbnails")
    thumbnailsAdapter.toJson(writer, value_.previewThumbnails)
    writer.name("locations")
    locationsAdapter.toJson(writer, value_.locations)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("keywords")
    keywordsAdapter.toJson(writer, value_.keywords)
    writer.name("publishedstart")
    nullableStringAdapter.toJson(writer, value_.publishedStart)
    writer.endObject()
  }
}
