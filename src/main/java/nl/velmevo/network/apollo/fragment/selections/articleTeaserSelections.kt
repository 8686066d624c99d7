/*
 * Builds, as static data, the tree of fields that the ArticleTeaser fragment selects, with each
 * field's schema type and nested selections. __root lists the top-level fields. Object-valued
 * fields point to the private lists declared above it. The image and podcast episode branches pull
 * in the separately compiled Image and PodcastEpisode fragment selections. Types without notNull()
 * are nullable, which is why the matching ArticleTeaser properties are nullable too.
 */
package nl.velmevo.network.apollo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.Comments
import nl.velmevo.network.apollo.type.GraphQLBoolean
import nl.velmevo.network.apollo.type.GraphQLInt
import nl.velmevo.network.apollo.type.GraphQLString
import nl.velmevo.network.apollo.type.Image
import nl.velmevo.network.apollo.type.PodcastEpisode
import nl.velmevo.network.apollo.type.Section
import nl.velmevo.network.apollo.type.Teaser

/**
 * Property initializers run from top to bottom, so every private list must be declared before
 * __root, which reads them. If one were moved below __root, __root would capture null for it.
 */
public object articleTeaserSelections {
  private val mainSectionFields: List<CompiledField> =
    listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "path",
          type = GraphQLString.type
        )
      .build()
      )

  private val commentsFields: List<CompiledField> =
    listOf(
        CompiledField.Builder(
          name = "enabledV2",
          type = GraphQLBoolean.type
        )
      .build()
      )

  /**
   * Selects a non-null __typename and spreads the Image fragment only for objects whose type is
   * Image. The client can then tell from __typename whether the fragment's fields apply.
   */
  private val imageFields: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
      .build(),
        CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
        )
      .selections(imageSelections.__root)
      .build()
      )

  /**
   * Only image has sub-selections here. dataLayer is requested as a single value of the schema
   * type Object, with no fields selected inside it.
   */
  private val teaserFields: List<CompiledField> =
    listOf(
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "chapeau",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "summary",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "dataLayer",
          type = nl.velmevo.network.apollo.type.Object.type
        )
      .build(),
        CompiledField.Builder(
          name = "image",
          type = Image.type
        )
      .selections(imageFields)
      .build()
      )

  /**
   * Follows the imageFields pattern: a required __typename plus the PodcastEpisode fragment,
   * limited to the PodcastEpisode type.
   */
  private val podcastEpisodeFields: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
      .build(),
        CompiledFragment.Builder(
          typeCondition = "PodcastEpisode",
          possibleTypes = listOf("PodcastEpisode")
        )
      .selections(podcastEpisodeSelections.__root)
      .build()
      )

  /**
   * mainSection, comments, teaser and podcastEpisode carry nested selection lists. The remaining
   * entries are scalars with no sub-selections.
   */
  public val __root: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
          name = "uid",
          type = GraphQLInt.type
        )
      .build(),
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "publishDate",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "chapeau",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "premium",
          type = GraphQLBoolean.type
        )
      .build(),
        CompiledField.Builder(
          name = "webcmsID",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "mainSection",
          type = Section.type
        )
      .selections(mainSectionFields)
      .build(),
        CompiledField.Builder(
          name = "comments",
          type = Comments.type
        )
      .selections(commentsFields)
      .build(),
        CompiledField.Builder(
          name = "author",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "teaser",
          type = Teaser.type
        )
      .selections(teaserFields)
      .build(),
        CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
        )
      .build(),
        CompiledField.Builder(
          name = "podcastEpisode",
          type = PodcastEpisode.type
        )
      .selections(podcastEpisodeFields)
      .build()
      )
}
