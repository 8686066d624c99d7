/*
 * Reads and writes JetstreamS1LocationData as a JSON object, using list adapters that are looked
 * up once at construction. Parsing matches names against a fixed options table, requires a
 * non-null adaptive, and allows progressive to be absent or null. Writing always emits both names.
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

class JetstreamS1LocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<JetstreamS1LocationData>() {
    /**
     * These indexes must match the when branches in fromJson: 0 is adaptive, 1 is progressive, and
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptive", "progressive")

    private val adaptiveAdapter: JsonAdapter<List<RemoteMedia>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteMedia::class.java),
        emptySet(), "adaptive"
    )

    private val progressiveAdapter: JsonAdapter<List<ProgressiveMedia>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgressiveMedia::class.java),
        emptySet(), "progressive"
    )

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("JetstreamS1LocationData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JetstreamS1LocationData {
        var adaptive: List<RemoteMedia>? = null
        var progressive: List<ProgressiveMedia>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for adaptive fails at once; a repeated key simply
                // overwrites the earlier value.
                0 -> adaptive = adaptiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "adaptive", "adaptive", reader
                )

                1 -> progressive = progressiveAdapter.fromJson(reader)
                -1 -> {
                    // Unknown properties are skipped, name and value together, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing adaptive can only be detected after the whole object is read, so that check
        // sits here and not in the loop.
        return JetstreamS1LocationData(
            adaptive = adaptive ?: throw Util.missingProperty("adaptive", "adaptive", reader),
            progressive = progressive
        )
    }

    override fun toJson(writer: JsonWriter, value_: JetstreamS1LocationData?) {
        // Callers that want JSON null written must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptive")
        adaptiveAdapter.toJson(writer, value_.adaptive)
        writer.name("progressive")
        progressiveAdapter.toJson(writer, value_.progressive)
        writer.endObject()
    }
}
