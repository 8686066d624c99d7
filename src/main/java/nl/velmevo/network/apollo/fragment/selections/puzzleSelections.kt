/*
 * Lists the compiled selections of the puzzle fragment. The non-null id comes first, then nullable
 * scalars, then image, which nests the shared image fields.
 */
package nl.velmevo.network.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.*

public object puzzleSelections {
  // Requires __typename so that the Image condition can be checked against it, then reuses
  // imageSelections.__root. It is declared before __fields, which reads it during initialization.
  private val __rootImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(imageSelections.__root)
    .build()
  )
  // id is the only field marked notNull; a response missing it fails as required data.
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).selections(__rootImage).build()
  )

  // The public entry point, the same list instance as __fields.
  public val __root: List<CompiledSelection> = __fields
}
