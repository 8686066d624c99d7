/*
 * Converts MediaMetaData to and from JSON objects with Moshi. fromJson reads keys in any order,
 * picks a per-type delegate adapter for each known key, and records every key seen by clearing one
 * bit of a mask. When all 15 keys arrived it calls the constructor directly; otherwise it calls
 * Kotlin's synthetic default-argument constructor, looked up once by reflection and cached,
 * passing the mask so absent properties take their declared defaults. toJson writes every property
 * in the same key order.
 */
package com.dratarel.agno.agnoplayer.data.model.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MediaMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MediaMetaData>() {

    /**
     * Each name's position is both the index selectName returns and the mask bit cleared in
     * fromJson, so reordering this list changes which branch and bit each key reaches.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "audioOnly",
            "categories",
            "dateCreated",
            "datePublishEnd",
            "datePublishStart",
            "description",
            "duration",
            "episodeName",
            "keywords",
            "live",
            "poster",
            "samVersion",
            "seriesName",
            "noAds",
            "title"
        )

    /**
     * Shared by audioOnly and live; Boolean::class.java is the primitive boolean type, matching
     * both non-null properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "audioOnly")

    /**
     * The parameterized List<String> type makes Moshi decode each element as a String; shared by
     * categories and keywords.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "categories"
        )

    /**
     * One instance serves all nine nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateCreated")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "duration")

    /**
     * javaObjectType gives java.lang.Boolean, matching the nullable noAds property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "noAds")

    @Volatile
    private var constructorRef: Constructor<MediaMetaData>? = null

    override fun fromJson(reader: JsonReader): MediaMetaData {
        // When a key is absent these starting values still reach the synthetic constructor, but
        // the set mask bit makes it use the declared default, so a missing duration becomes
        // Long.MIN_VALUE + 1, not 0L.
        var audioOnly: Boolean? = false
        var categories: List<String>? = null
        var dateCreated: String? = null
        var datePublishEnd: String? = null
        var datePublishStart: String? = null
        var description: String? = null
        var duration: Long? = 0L
        var episodeName: String? = null
        var keywords: List<String>? = null
        var live: Boolean? = false
        var poster: String? = null
        var samVersion: String? = null
        var seriesName: String? = null
        var noAds: Boolean? = null
        var title: String? = null

        // Each cleared bit marks a property present in the JSON; set bits fall back to defaults
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching option name, or -1 for any key not in
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null property throws a JsonDataException
                    // naming the property and reader path.
                    audioOnly = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioOnly", "audioOnly", reader)
                    // Key index n always clears bit 1 shl n; here bit 0.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    // Nullable keys clear their bit even on an explicit null, so that null is
                    // passed on instead of the default.
                    categories = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    dateCreated = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    datePublishEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    datePublishStart = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    duration = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    episodeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    keywords = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    live = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("live", "live", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    poster = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    samVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    seriesName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    // Unlike audioOnly and live, a JSON null here is stored.
                    noAds = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        reader.endObject()

        // -32768 is 0xFFFF8000, the low 15 bits all cleared, meaning every key was read; the !!
        // casts hold because the non-null branches threw on null. JSON with only title and
        // duration clears bits 6 and 14, leaving others set, so the reflective branch runs.
        if (mask == -32768) {
            return MediaMetaData(
                audioOnly = audioOnly!!,
                categories = categories,
                dateCreated = dateCreated,
                datePublishEnd = datePublishEnd,
                datePublishStart = datePublishStart,
                description = description,
                duration = duration!!,
                episodeName = episodeName,
                keywords = keywords,
                live = live!!,
                poster = poster,
                samVersion = samVersion,
                seriesName = seriesName,
                noAds = noAds,
                title = title
            )
        } else {
            // This parameter list must match Kotlin's synthetic default-argument constructor
            // exactly: the 15 properties, primitive types for non-null Boolean and Long, then the
            // Int mask and DefaultConstructorMarker; property changes must be mirrored here and in
            // newInstance.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MediaMetaData> =
                constructorRef ?: MediaMetaData::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Reflection unboxes audioOnly, duration and live for their primitive parameters; null
            // is passed for the marker argument.
            return localConstructor.newInstance(
                audioOnly,
                categories,
                dateCreated,
                datePublishEnd,
                datePublishStart,
                description,
                duration,
                episodeName,
                keywords,
                live,
                poster,
                samVersion,
                seriesName,
                noAds,
                title,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaMetaData?) {
        // This adapter refuses a null object; callers needing null output wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("audioOnly")
        booleanAdapter.toJson(writer, value_.audioOnly)

        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)

        writer.name("dateCreated")
        nullableStringAdapter.toJson(writer, value_.dateCreated)

        writer.name("datePublishEnd")
        nullableStringAdapter.toJson(writer, value_.datePublishEnd)

        writer.name("datePublishStart")
        nullableStringAdapter.toJson(writer, value_.datePublishStart)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)

        writer.name("episodeName")
        nullableStringAdapter.toJson(writer, value_.episodeName)

        writer.name("keywords")
        nullableListOfStringAdapter.toJson(writer, value_.keywords)

        writer.name("live")
        booleanAdapter.toJson(writer, value_.live)

        writer.name("poster")
        nullableStringAdapter.toJson(writer, value_.poster)

        writer.name("samVersion")
        nullableStringAdapter.toJson(writer, value_.samVersion)

        writer.name("seriesName")
        nullableStringAdapter.toJson(writer, value_.seriesName)

        writer.name("noAds")
        nullableBooleanAdapter.toJson(writer, value_.noAds)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MediaMetaData" + ")"
    }
}
