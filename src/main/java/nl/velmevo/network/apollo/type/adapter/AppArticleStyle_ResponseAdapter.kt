/*
 * Converts AppArticleStyle values to and from their JSON string form when Apollo reads or writes
 * data.
 */
package nl.velmevo.network.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import nl.velmevo.network.apollo.type.AppArticleStyle

object AppArticleStyle_ResponseAdapter : Adapter<AppArticleStyle> {
    /**
     * The !! makes a JSON null here throw instead of reaching safeValueOf, which turns the raw
     * string into an AppArticleStyle.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppArticleStyle =
        AppArticleStyle.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppArticleStyle) {
        // Writing rawValue makes a read-then-write round trip emit the same string that was read.
        writer.value(value.rawValue)
    }
}
