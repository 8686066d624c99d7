/*
 * Lists the compiled selections of the podcast episode fragment. id is the only non-null field,
 * and image nests the shared image fragment's selections under a type condition.
 */
package nl.velmevo.network.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.GraphQLID
import nl.velmevo.network.apollo.type.GraphQLInt
import nl.velmevo.network.apollo.type.GraphQLString
import nl.velmevo.network.apollo.type.Image

/**
 * Holds only immutable lists, which are built once when the object is first accessed and are
 * shared by all readers.
 */
public object podcastEpisodeSelections {
  /**
   * Selections for the image field: the required __typename first, then an inline fragment on
   * Image that reuses imageSelections.__root. Its fields apply when the response's __typename is
   * in possibleTypes. It is declared before __root because __root reads it during object
   * initialization, and a later declaration would leave it null at that point.
   */
  private val __image: List<CompiledSelection> = listOf(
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

  /**
   * The fields of the podcastEpisode fragment, in document order.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "uid",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "videoId",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "podcastUrl",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "publishDate",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "image",
          type = Image.type
        ).selections(__image)
        .build(),
        CompiledField.Builder(
          name = "trackingUrl",
          type = GraphQLString.type
        ).build()
      )
}
