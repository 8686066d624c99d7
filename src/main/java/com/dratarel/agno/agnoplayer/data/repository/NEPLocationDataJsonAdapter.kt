/*
 * Reads and writes NEPLocationData with Moshi. fromJson collects the two known keys, skips any
 * others and requires "adaptive", while "progressive" may be null or absent; toJson writes both
 * keys back.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.ProgressiveMedia
import com.dratarel.agno.agnoplayer.data.model.RemoteMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NEPLocationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NEPLocationData>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adaptive",
        "progressive",
    )

    /**
     * Non-null list type: a JSON null for "adaptive" is rejected while reading.
     */
    private val adaptiveAdapter: JsonAdapter<List<RemoteMedia>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteMedia::class.java),
        emptySet(),
        "adaptive",
    )

    /**
     * Nullable, so "progressive" may be JSON null or missing.
     */
    private val progressiveAdapter: JsonAdapter<List<ProgressiveMedia>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgressiveMedia::class.java),
        emptySet(),
        "progressive",
    )

    /**
     * No bitmask is needed because the class has no default values; an absent "progressive" simply
     * stays null.
     */
    override fun fromJson(reader: JsonReader): NEPLocationData {
        var adaptive: List<RemoteMedia>? = null
        var progressive: List<ProgressiveMedia>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null fails here at once, while an absent "adaptive" fails only after
                    // the object has been read.
                    adaptive = this.adaptiveAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "adaptive",
                            "adaptive",
                            reader,
                        )
                }

                1 -> progressive = this.progressiveAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent "adaptive" is reported as missingProperty.
        return NEPLocationData(
            adaptive = adaptive ?: throw Util.missingProperty("adaptive", "adaptive", reader),
            progressive = progressive,
        )
    }

    /**
     * A null value throws; use nullSafe for nullable values. Nulls in "progressive" are written
     * according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NEPLocationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptive")
        this.adaptiveAdapter.toJson(writer, value.adaptive)
        writer.name("progressive")
        this.progressiveAdapter.toJson(writer, value.progressive)
        writer.endObject()
    }

    /**
     * Label shown in logs and debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NEPLocationData)"
    }
}
