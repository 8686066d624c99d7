/*
 * Writes the single domain variable of GetEditionsQuery as a JSON field for the request; reading
 * the variables back always throws.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import nl.velmevo.network.apollo.GetEditionsQuery

public object GetEditionsQuery_VariablesAdapter : Adapter<GetEditionsQuery> {
  /**
   * Variables go out only, so any attempt to parse them is treated as an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEditionsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEditionsQuery,
  ) {
    // domain is non-null and is always written.
    writer.name("domain")
    StringAdapter.toJson(writer, customScalarAdapters, value.domain)
  }
}
