/*
 * Writes the two variables of GetPublicationsQuery, domain and editionToken, as JSON fields for
 * the request; reading them back always throws.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import nl.velmevo.network.apollo.GetPublicationsQuery

public object GetPublicationsQuery_VariablesAdapter : Adapter<GetPublicationsQuery> {
  /**
   * Variables are output-only, so any attempt to parse them is an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPublicationsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPublicationsQuery,
  ) {
    // Both values are non-null strings, and both are always written in this order.
    writer.name("domain")
    StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    writer.name("editionToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.editionToken)
  }
}
