/*
 * Converts ImageRatio values to and from JSON strings when Apollo parses or writes data.
 */
package nl.velmevo.network.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import nl.velmevo.network.apollo.type.ImageRatio

object ImageRatio_ResponseAdapter : Adapter<ImageRatio> {
    /**
     * A JSON null makes the !! throw before any lookup; otherwise safeValueOf turns the string
     * into an ImageRatio.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageRatio =
        ImageRatio.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageRatio) {
        // Writes rawValue, so output uses the same strings that fromJson accepts.
        writer.value(value.rawValue)
    }
}
