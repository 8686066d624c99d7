/*
 * Describes as compiled selections which fields the article cell config fragment requests: three
 * scalars, plus a recommendation object whose subfields come from the nested list. These lists
 * mirror the fragment so that the runtime can walk the response by them.
 */
package nl.velmevo.network.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.*

public object articleCellConfigSelections {
  // Must be declared before __fields, which reads it while the object initializes; declared later,
  // it would still be null when it is used.
  private val __rootrecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listName",
      type = RecommendationListName.type
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type
    ).build()
  )
  // Only recommendation carries subselections; the other three fields are scalars or enums with
  // none.
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "style",
      type = AppArticleStyle.type
    ).build(),
    CompiledField.Builder(
      name = "positionLabel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showSummary",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "recommendation",
      type = AppRecommendation.type
    ).selections(__rootrecommendation).build()
  )

  // The public entry point, the same list instance as __fields.
  public val __root: List<CompiledSelection> = __fields
}
