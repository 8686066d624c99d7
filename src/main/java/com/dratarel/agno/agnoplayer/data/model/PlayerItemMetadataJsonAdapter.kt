/*
 * Converts PlayerItemMetadata to and from a JSON object with string fields key, label and value,
 * and one shared String adapter handles all three. Reading matches each name against a prebuilt
 * options table by index, skips unknown names, and rejects fields that are null or absent.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlayerItemMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerItemMetadata>() {
    /**
     * selectName returns the position in this list, so the branches 0, 1 and 2 in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlayerItemMetadata").append(')')
    }

    /**
     * Fields start as null, so after endObject a field that is still null means its name never
     * appeared, and missingProperty is thrown. An explicit JSON null throws unexpectedNull at once
     * instead. If a name repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PlayerItemMetadata {
        var key: String? = null
        var label: String? = null
        var value__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                2 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayerItemMetadata(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes the three names in a fixed order. A null value throws rather than writing JSON null;
     * nullSafe wraps the adapter for that case.
     */
    override fun toJson(writer: JsonWriter, value: PlayerItemMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
