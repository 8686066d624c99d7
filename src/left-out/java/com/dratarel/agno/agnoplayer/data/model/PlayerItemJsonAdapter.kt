/*
 * Converts PlayerItem objects to and from JSON with Moshi, handing each field's value to an
 * adapter obtained once from the supplied Moshi instance. Reading walks the object's names and
 * matches each against a fixed key table. It collects the values into locals, then builds the item
 * through a cached reflective constructor that also takes a bitmask of parameters left to their
 * defaults. Writing emits every key in one fixed order. The only state that changes after
 * construction is that cached constructor, which all calls share.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlayerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerItem>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering this
   * list would route values into the wrong branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "account",
      "audioonly", "live", "title", "description", "poster", "datecreated", "duration", "adtag",
      "locations", "metadata", "keywords", "publishedstart")

  /**
   * Shared by the required id and account fields; a JSON null read through it is rejected in
   * fromJson by the elvis throw, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "audioOnly")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration")

  private val remoteMediaLocationAdapter: JsonAdapter<RemoteMediaLocation> =
      moshi.adapter(RemoteMediaLocation::class.java, emptySet(), "locations")

  private val nullableListOfNullablePlayerItemMetadataAdapter:
      JsonAdapter<List<PlayerItemMetadata>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PlayerItemMetadata::class.java), emptySet(), "metadata")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "keywords")

  @Volatile
  private var constructorRef: Constructor<PlayerItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PlayerItem").append(')') }

  override fun fromJson(reader: JsonReader): PlayerItem {
    var id: String? = null
    var account: String? = null
    var audioOnly: Boolean? = null
    var live: Boolean? = null
    var title: String? = null
    var description: String? = null
    var poster: String? = null
    var datecreated: String? = null
    var duration: Long? = null
    var adtag: String? = null
    var locations: RemoteMediaLocation? = null
    var metadata: List<PlayerItemMetadata>? = null
    var keywords: List<String>? = null
    var publishedstart: String? = null
    // Starts with every bit set; bits 11, 12 and 13 stand for metadata, keywords and
    // publishedstart, and a bit still set when the constructor runs asks for that parameter's
    // default. For an object holding only keywords, -1 and 0xffffefff gives 0xffffefff, so
    // metadata and publishedstart fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field whose value is JSON null fails here with unexpectedNull, while one that
        // is absent altogether fails later with missingProperty, so the two errors read
        // differently.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
            "account", reader)
        2 -> audioOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioOnly",
            "audioonly", reader)
        // Nullable fields without a mask bit stay null when they are missing or when the JSON
        // holds null.
        3 -> live = nullableBooleanAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> poster = nullableStringAdapter.fromJson(reader)
        7 -> datecreated = nullableStringAdapter.fromJson(reader)
        8 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        9 -> adtag = nullableStringAdapter.fromJson(reader)
        10 -> locations = remoteMediaLocationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locations", "locations", reader)
        11 -> {
          metadata = nullableListOfNullablePlayerItemMetadataAdapter.fromJson(reader)
          // Mark the parameter as present so its default value is not used.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          keywords = nullableListOfStringAdapter.fromJson(reader)
          // Mark the parameter as present so its default value is not used.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          publishedstart = nullableStringAdapter.fromJson(reader)
          // Mark the parameter as present so its default value is not used.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup lists the fourteen property types, then the int mask and the default-argument
    // marker type, matching the Kotlin constructor that applies defaults.
    val localConstructor: Constructor<PlayerItem> = constructorRef ?:
        PlayerItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
        String::class.java, RemoteMediaLocation::class.java, List::class.java, List::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // Arguments must follow the constructor's parameter order; mask0 fills the int slot and the
    // trailing null fills the marker slot.
    return localConstructor.newInstance(
       id ?: throw Util.missingProperty("id", "id", reader),
       account ?: throw Util.missingProperty("account", "account", reader),
       audioOnly ?: throw Util.missingProperty("audioOnly", "audioonly", reader),
       live,
       title,
       description,
       poster,
       datecreated,
       duration ?: throw Util.missingProperty("duration", "duration", reader),
       adtag,
       locations ?: throw Util.missingProperty("locations", "locations", reader),
       metadata,
       keywords,
       publishedstart,
       mask0,
       null
    )
  }

  /**
   * Writes all fourteen keys under their lower-case JSON names, such as dateCreated as
   * datecreated, so fromJson can read this output back; whether null values appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PlayerItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("account")
    stringAdapter.toJson(writer, value.account)
    writer.name("audioonly")
    booleanAdapter.toJson(writer, value.audioOnly)
    writer.name("live")
    nullableBooleanAdapter.toJson(writer, value.live)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("poster")
    nullableStringAdapter.toJson(writer, value.poster)
    writer.name("datecreated")
    nullableStringAdapter.toJson(writer, value.dateCreated)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.name("adtag")
    nullableStringAdapter.toJson(writer, value.adTag)
    writer.name("locations")
    remoteMediaLocationAdapter.toJson(writer, value.locations)
    writer.name("metadata")
    nullableListOfNullablePlayerItemMetadataAdapter.toJson(writer, value.metadata)
    writer.name("keywords")
    nullableListOfStringAdapter.toJson(writer, value.keywords)
    writer.name("publishedstart")
    nullableStringAdapter.toJson(writer, value.publishedStart)
    writer.endObject()
  }
}
