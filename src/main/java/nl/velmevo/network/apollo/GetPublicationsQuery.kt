/*
 * Describes the GetPublications operation: the query text with its two required variables, domain
 * and editionToken, its name and fixed id, and the adapters that write those variables and read
 * the publications list into Data. Every field of a Publication is nullable, so the model can hold
 * an issue with any of its values missing.
 */
package nl.velmevo.network.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.adapter.GetPublicationsQuery_ResponseAdapter
import nl.velmevo.network.apollo.adapter.GetPublicationsQuery_VariablesAdapter
import nl.velmevo.network.apollo.selections.GetPublicationsQuerySelections
import nl.velmevo.network.apollo.type.RootQuery

/**
 * The issues of one edition of a brand's newspaper, newest first.
 */
data class GetPublicationsQuery(
  val domain: String,
  val editionToken: String,
) : Query<GetPublicationsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query text declares both variables as String!, which matches the non-null Kotlin
    // properties that the variables adapter writes here.
    GetPublicationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPublicationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  ).selections(GetPublicationsQuerySelections.__root)
      .build()

  data class Data(
    val publications: List<Publication>,
  ) : Query.Data {
    /**
     * One issue as the API gives it; a value the API lacks is null, and the mapper leaves such an issue out.
     */
    data class Publication(
      val name: String?,
      val isoDate: String?,
      val contentPackageId: Int?,
      val publicationId: Int?,
      val thumbnailPath: String?,
      val type: String?,
      val issue: String?,
    )
  }

  companion object {
    const val OPERATION_ID: String =
      "4de27d43de5fb67db2b985cd8c0bb64da389b1c7210a03f72bdd5cc857e6b8ea"

    /**
     * Built on each access. The selection lists the seven fields of Publication in the same order
     * as the data class declares them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPublications(${'$'}domain: String!, ${'$'}editionToken: String!) { publications(domain: ${'$'}domain, editionToken: ${'$'}editionToken) { name isoDate contentPackageId publicationId thumbnailPath type issue } }"

    const val OPERATION_NAME: String = "GetPublications"
  }
}
