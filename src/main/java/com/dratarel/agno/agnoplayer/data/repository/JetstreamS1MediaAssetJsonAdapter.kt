/*
 * Converts JSON objects to JetstreamS1MediaAsset and back through Moshi. fromJson matches each key
 * against a fixed name table and hands its value to a child adapter chosen for that property's
 * type. It records in a bitmask which of the three defaulted properties (publishedstart, metadata,
 * keywords) appeared. It then calls the plain constructor when all three were seen, or a
 * reflectively found defaults constructor, cached across calls, when any were missing. toJson
 * writes the same keys in the same order, so its output reads back through fromJson.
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

/**
 * Moshi adapter for JetstreamS1MediaAsset; the JSON keys are all lower case even where the Kotlin
 * property is camel case, such as "audioonly" for audioOnly.
 */
@Suppress("DEPRECATION")
internal class JetstreamS1MediaAssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JetstreamS1MediaAsset>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting a key shifts every later branch and the mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "account",
        "audioonly",
        "live",
        "title",
        "description",
        "poster",
        "datecreated",
        "duration",
        "adtag",
        "previewthumbnails",
        "locations",
        "publishedstart",
        "metadata",
        "keywords",
    )

    /**
     * Typed non-null, so fromJson turns a JSON null for "id" into an unexpectedNull error; the
     * last argument only names the field in Moshi's lookup error messages.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Shared by the seven nullable string properties: account, title, description, poster,
     * dateCreated, adTag and publishedStart.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "account",
    )

    /**
     * Looked up with the primitive boolean type, unlike liveAdapter, which uses the boxed type so
     * that JSON null can stay null.
     */
    private val audioOnlyAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "audioOnly",
    )

    private val liveAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "live",
    )

    private val durationAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "duration",
    )

    private val previewThumbnailsAdapter: JsonAdapter<Thumbnails?> = moshi.adapter(
        Thumbnails::class.java,
        emptySet(),
        "previewThumbnails",
    )

    /**
     * Required property: a JSON null fails at once in fromJson, and an absent key fails after the
     * object ends.
     */
    private val locationsAdapter: JsonAdapter<JetstreamS1LocationData> = moshi.adapter(
        JetstreamS1LocationData::class.java,
        emptySet(),
        "locations",
    )

    /**
     * Built as a parameterized List type so that each element is read by Moshi's
     * PlayerItemMetadata adapter.
     */
    private val metadataAdapter: JsonAdapter<List<PlayerItemMetadata>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PlayerItemMetadata::class.java),
        emptySet(),
        "metadata",
    )

    private val keywordsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "keywords",
    )

    /**
     * Volatile so that a constructor found on one thread is seen by others; if two threads race,
     * both only repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<JetstreamS1MediaAsset>? = null

    override fun fromJson(reader: JsonReader): JetstreamS1MediaAsset {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        // Every slot starts null so that "key absent" can be told apart after the loop; duplicate
        // keys simply overwrite, so the last value wins.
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
        var locations: JetstreamS1LocationData? = null
        var publishedStart: String? = null
        var metadata: List<PlayerItemMetadata>? = null
        var keywords: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here; a missing "id" is only caught after endObject.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    account = this.stringAdapter.fromJson(reader)
                }
                2 -> {
                    audioOnly = this.audioOnlyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioOnly", "audioonly", reader)
                }
                3 -> {
                    live = this.liveAdapter.fromJson(reader)
                }
                4 -> {
                    title = this.stringAdapter.fromJson(reader)
                }
                5 -> {
                    description = this.stringAdapter.fromJson(reader)
                }
                6 -> {
                    poster = this.stringAdapter.fromJson(reader)
                }
                7 -> {
                    dateCreated = this.stringAdapter.fromJson(reader)
                }
                8 -> {
                    duration = this.durationAdapter.fromJson(reader)
                }
                9 -> {
                    adTag = this.stringAdapter.fromJson(reader)
                }
                10 -> {
                    previewThumbnails = this.previewThumbnailsAdapter.fromJson(reader)
                }
                11 -> {
                    locations = this.locationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locations", "locations", reader)
                }
                12 -> {
                    publishedStart = this.stringAdapter.fromJson(reader)
                    // Clears bit 12 (0x1000) even when the value is JSON null, so an explicit null
                    // is passed to the constructor rather than replaced by the default.
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    metadata = this.metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                    // Clears bit 13 (0x2000) only after a non-null list was assigned, because a
                    // null throws first.
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    keywords = this.keywordsAdapter.fromJson(reader)
                    // Clears bit 14 (0x4000).
                    mask = mask and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff8fff is -1 with bits 12 to 14 cleared, so it holds only when all three defaulted
        // keys were read; for example, with only "keywords" present the mask is 0xffffbfff and the
        // else branch runs.
        if (mask == 0xffff8fff.toLong().toInt()) {
            val id1 = id ?: throw Util.missingProperty("id", "id", reader)
            val audioOnly1 = audioOnly ?: throw Util.missingProperty("audioOnly", "audioonly", reader)
            val locations1 = locations ?: throw Util.missingProperty("locations", "locations", reader)
            
            // The cast of metadata cannot fail here because bit 13 is cleared only after a
            // non-null list was stored.
            return JetstreamS1MediaAsset(
                id = id1,
                account = account,
                audioOnly = audioOnly1,
                live = live,
                title = title,
                description = description,
                poster = poster,
                dateCreated = dateCreated,
                duration = duration,
                adTag = adTag,
                previewThumbnails = previewThumbnails,
                locations = locations1,
                publishedStart = publishedStart,
                metadata = metadata as List<PlayerItemMetadata>,
                keywords = keywords,
            )
        } else {
            // Some defaulted properties are absent: use the synthetic defaults constructor
            val localConstructor = cachedConstructor ?: JetstreamS1MediaAsset::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Thumbnails::class.java,
                JetstreamS1LocationData::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
            
            // The required properties are checked before the constructor is called, so a missing
            // one fails with missingProperty instead of a reflection error.
            val idValue = id ?: throw Util.missingProperty("id", "id", reader)
            val audioOnlyValue = audioOnly ?: throw Util.missingProperty("audioOnly", "audioonly", reader)
            val locationsValue = locations ?: throw Util.missingProperty("locations", "locations", reader)
            
            // The synthetic constructor uses the default for each parameter whose bit is still set
            // in mask and ignores the null passed for it; with only "keywords" present,
            // publishedStart and metadata take their defaults.
            return localConstructor.newInstance(
                idValue,
                account,
                audioOnlyValue,
                live,
                title,
                description,
                poster,
                dateCreated,
                duration,
                adTag,
                previewThumbnails,
                locationsValue,
                publishedStart,
                metadata,
                keywords,
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws, so nullable assets must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: JetstreamS1MediaAsset?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same spelling as options; whether null properties are written depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("account")
        this.stringAdapter.toJson(writer, value.account)
        writer.name("audioonly")
        this.audioOnlyAdapter.toJson(writer, value.audioOnly)
        writer.name("live")
        this.liveAdapter.toJson(writer, value.live)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("poster")
        this.stringAdapter.toJson(writer, value.poster)
        writer.name("datecreated")
        this.stringAdapter.toJson(writer, value.dateCreated)
        writer.name("duration")
        this.durationAdapter.toJson(writer, value.duration)
        writer.name("adtag")
        this.stringAdapter.toJson(writer, value.adTag)
        writer.name("previewthumbnails")
        this.previewThumbnailsAdapter.toJson(writer, value.previewThumbnails)
        writer.name("locations")
        this.locationsAdapter.toJson(writer, value.locations)
        writer.name("publishedstart")
        this.stringAdapter.toJson(writer, value.publishedStart)
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.name("keywords")
        this.keywordsAdapter.toJson(writer, value.keywords)
        writer.endObject()
    }

    /**
     * Label used in logs and debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(JetstreamS1MediaAsset)"
    }
}
