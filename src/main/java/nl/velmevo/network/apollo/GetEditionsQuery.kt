/*
 * Describes the GetEditions operation for an Apollo client: the query text, its name and id, how
 * its one variable, domain, is written into the request, and how the editions list in the reply is
 * read into Data. The client calls serializeVariables when it sends the query and uses the adapter
 * from adapter() when the reply arrives.
 */
package nl.velmevo.network.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.adapter.GetEditionsQuery_ResponseAdapter
import nl.velmevo.network.apollo.adapter.GetEditionsQuery_VariablesAdapter
import nl.velmevo.network.apollo.selections.GetEditionsQuerySelections
import nl.velmevo.network.apollo.type.RootQuery

/**
 * The regional editions of the newspaper of a brand, by the brand's site domain.
 */
data class GetEditionsQuery(
  val domain: String,
) : Query<GetEditionsQuery.Data> {
  /**
   * The document is built by a getter on each call. ${'$'} puts a literal dollar sign into the
   * Kotlin string template, so the query text contains $domain.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEditionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it opens and closes the root JSON object around the field
   * reads.
   */
  override fun adapter(): Adapter<Data> = GetEditionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  ).selections(GetEditionsQuerySelections.__root)
      .build()

  data class Data(
    val editions: List<Edition>,
  ) : Query.Data {
    /**
     * One edition; the token selects its publications.
     */
    data class Edition(
      val description: String,
      val token: String,
    )
  }

  companion object {
    const val OPERATION_ID: String =
      "bfe73832cb87e5869aba20a4615303644d82c81a34f5baaf5446c661ee078759"

    val OPERATION_DOCUMENT: String
      get() = "query GetEditions(${'$'}domain: String!) { editions(domain: ${'$'}domain) { description token } }"

    const val OPERATION_NAME: String = "GetEditions"
  }
}
