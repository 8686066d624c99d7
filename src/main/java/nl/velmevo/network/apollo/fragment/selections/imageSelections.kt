/*
 * Builds the compiled selections of the image fragment. Seven aliased fields request the same
 * thumbnail field with different size and quality arguments, and a private helper builds each of
 * them, leaving out any dimension passed as null.
 */
package nl.velmevo.network.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import nl.velmevo.network.apollo.type.GraphQLString
import nl.velmevo.network.apollo.type.ImageRatio

public object imageSelections {
  /**
   * Arguments are listed as height, quality, width, and listOfNotNull drops a missing dimension.
   * For example, thumbnail("ratioPortrait", null, 768, 50) yields height 768 and quality 50, with
   * no width. The alias becomes the response key, so it has to match a property of the Image
   * fragment.
   */
  private fun thumbnail(alias: String, width: Int?, height: Int?, quality: Int): CompiledField =
      CompiledField.Builder(
        name = "thumbnail",
        type = GraphQLString.type
      ).alias(alias)
      .arguments(listOfNotNull(
        height?.let { CompiledArgument.Builder("height", it).build() },
        CompiledArgument.Builder("quality", quality).build(),
        width?.let { CompiledArgument.Builder("width", it).build() }
      ))
      .build()

  /**
   * The fields of the image fragment, in document order.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "ratio",
          type = ImageRatio.type
        ).build(),
        thumbnail("s", 256, 144, 30),
        thumbnail("m", 384, 216, 40),
        thumbnail("l", 768, 432, 50),
        thumbnail("xl", 1536, 864, 80),
        thumbnail("ratioPortrait", null, 768, 50),
        thumbnail("ratioLandscape", 768, null, 50),
        thumbnail("ratioSquare", 768, null, 50),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "copyright",
          type = GraphQLString.type
        ).build()
      )
}
