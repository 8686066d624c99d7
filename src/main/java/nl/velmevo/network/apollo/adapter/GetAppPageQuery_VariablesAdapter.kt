/*
 * Serializes the variables of GetAppPageQuery into a JSON object for sending with the request,
 * always in the same field order. Reading variables back is refused, since they only travel
 * outward.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.network.apollo.type.adapter.AppPageDisplaySize_ResponseAdapter

/**
 * Writes the variables of [GetAppPageQuery]; an absent regionId is left out.
 */
public object GetAppPageQuery_VariablesAdapter : Adapter<GetAppPageQuery> {
  /**
   * Always throws, because variables are only ever written and never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAppPageQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAppPageQuery,
  ) {
    writer.name("product")
    StringAdapter.toJson(writer, customScalarAdapters, value.product)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("displaySize")
    // displaySize is an enum type, so it is written through its own type adapter rather than a
    // plain string adapter.
    AppPageDisplaySize_ResponseAdapter.toJson(writer, customScalarAdapters, value.displaySize)
    // Presence decides whether the key appears at all. Present(null) still writes regionId with a
    // JSON null, because present() unwraps the Optional and hands its content to the nullable
    // string adapter.
    if (value.regionId is Optional.Present) {
      writer.name("regionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regionId)
    }
  }
}
