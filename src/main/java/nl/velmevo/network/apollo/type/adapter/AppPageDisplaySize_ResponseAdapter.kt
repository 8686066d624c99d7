/*
 * Translates AppPageDisplaySize values between their JSON string form and the Kotlin type for
 * Apollo's reading and writing.
 */
package nl.velmevo.network.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import nl.velmevo.network.apollo.type.AppPageDisplaySize

object AppPageDisplaySize_ResponseAdapter : Adapter<AppPageDisplaySize> {
    /**
     * The string read here must not be null, since the !! throws on a JSON null; safeValueOf maps
     * it to AppPageDisplaySize.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppPageDisplaySize =
        AppPageDisplaySize.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppPageDisplaySize) {
        // The raw string is written back unchanged, matching what fromJson reads.
        writer.value(value.rawValue)
    }
}
