/*
 * Reads and writes RecommendationListName values as JSON strings, for example when list names are
 * sent or parsed through Apollo.
 */
package nl.velmevo.network.apollo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import nl.velmevo.network.apollo.type.RecommendationListName

object RecommendationListName_ResponseAdapter : Adapter<RecommendationListName> {
    /**
     * The !! requires a non-null string, so a JSON null throws; safeValueOf converts the string to
     * a RecommendationListName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationListName =
        RecommendationListName.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationListName) {
        // Serializes by raw string, the inverse of the read above.
        writer.value(value.rawValue)
    }
}
