/*
 * Serializes the variables of GetRecommendationsQuery for the request: two id strings, an optional
 * excludedIds list, a list of ints and a list of enum names. Reading them back always throws.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import nl.velmevo.network.apollo.GetRecommendationsQuery
import nl.velmevo.network.apollo.type.adapter.RecommendationListName_ResponseAdapter

/**
 * Writes the variables of [GetRecommendationsQuery]; an absent excludedIds is left out.
 */
public object GetRecommendationsQuery_VariablesAdapter : Adapter<GetRecommendationsQuery> {
  /**
   * Variables are output-only, so parsing them is treated as an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRecommendationsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRecommendationsQuery,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    if (value.excludedIds is Optional.Present) {
      writer.name("excludedIds")
      // The adapter chain wraps from the inside out. Each id is a non-null string, the list itself
      // may be null, and present() unwraps the Optional. So Present(null) writes excludedIds with
      // a JSON null, while Present(listOf("a")) writes an array with one element.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludedIds)
    }
    writer.name("nrOfPremiums")
    // A non-null list of non-null ints, written as a JSON array and always included.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.nrOfPremiums)
    writer.name("listNames")
    // Each enum value goes through its own type adapter, element by element, inside a JSON array.
    RecommendationListName_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.listNames)
  }
}
