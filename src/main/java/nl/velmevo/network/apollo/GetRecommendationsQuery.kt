/*
 * Defines a GraphQL query that fetches recommendation lists for a given user and device, together
 * with typed models for its response. When the Apollo client runs it, it sends the operation
 * document, writes the five variables through serializeVariables, and reads the JSON reply into
 * the nested Data classes through the response adapter. rootField hands the client the compiled
 * selection tree rooted at RootQuery, which must describe the same fields as the document text.
 * The nested classes implement the articleTeaser, podcastEpisode and image fragment interfaces, so
 * callers can pass them on as fragment types.
 */
package nl.velmevo.network.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.adapter.GetRecommendationsQuery_ResponseAdapter
import nl.velmevo.network.apollo.adapter.GetRecommendationsQuery_VariablesAdapter
import nl.velmevo.network.apollo.fragment.ArticleTeaser
import nl.velmevo.network.apollo.selections.GetRecommendationsQuerySelections
import nl.velmevo.network.apollo.type.ImageRatio
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.network.apollo.type.RootQuery

/**
 * excludedIds defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) would send an explicit null instead. nrOfPremiums and listNames are
 * non-null Kotlin lists because the document declares them as [Int!]! and
 * [RecommendationListName!]!.
 */
data class GetRecommendationsQuery(
  val userId: String,
  val deviceId: String,
  val excludedIds: Optional<List<String>?> = Optional.Absent,
  val nrOfPremiums: List<Int>,
  val listNames: List<RecommendationListName>,
) : Query<GetRecommendationsQuery.Data> {
  /**
   * The variable names and selected fields in this text must stay in step with the variables
   * adapter, the response adapter and the Data classes below, or requests and parsing will not
   * line up.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads this instance's properties, so a renamed or added constructor
    // parameter also needs a matching change there.
    GetRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data adapter into one that reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetRecommendationsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed RootQuery to match the top level of a GraphQL
   * response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  ).selections(GetRecommendationsQuerySelections.__root)
      .build()

  data class Data(
    val recResult: List<RecResult?>?,
  ) : Query.Data {
    // Returns null when recResult is null, and otherwise drops null entries: for example, [a,
    // null, b] becomes [a, b].
    fun recResultFilterNotNull(): List<RecResult>? = recResult?.filterNotNull()

    data class RecResult(
      val requestId: String?,
      val version: String?,
      val source: String?,
      val articles: List<Article?>?,
    ) {
      // Works the same way as recResultFilterNotNull: null articles stay null, and null elements
      // are removed from the list.
      fun articlesFilterNotNull(): List<Article>? = articles?.filterNotNull()

      // __typename is non-null because the document asks for __typename on every article before
      // spreading articleTeaser.
      data class Article(
        val __typename: String,
        override val uid: Int?,
        override val type: String?,
        override val publishDate: String?,
        override val chapeau: String?,
        override val premium: Boolean?,
        override val webcmsID: String?,
        override val mainSection: MainSection?,
        override val comments: Comments?,
        override val author: String?,
        override val title: String?,
        override val teaser: Teaser?,
        override val url: String?,
        override val podcastEpisode: PodcastEpisode?,
      ) : ArticleTeaser {
        companion object {
          /**
           * Article implements ArticleTeaser, so this safe cast returns the receiver itself and
           * never null.
           */
          fun Article.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
        }

        data class Teaser(
          override val title: String?,
          override val chapeau: String?,
          override val summary: String?,
          override val dataLayer: Any?,
          override val image: Image?,
        ) : ArticleTeaser.Teaser {
          /**
           * s, m, l and xl are aliases for thumbnail calls in the document, ranging from 256x144
           * up to 1536x864 at rising quality. ratioPortrait fixes only the height, while
           * ratioLandscape and ratioSquare fix only the width.
           */
          data class Image(
            override val __typename: String,
            override val ratio: ImageRatio?,
            override val s: String?,
            override val m: String?,
            override val l: String?,
            override val xl: String?,
            override val ratioPortrait: String?,
            override val ratioLandscape: String?,
            override val ratioSquare: String?,
            override val description: String?,
            override val copyright: String?,
          ) : nl.velmevo.network.apollo.fragment.Image, ArticleTeaser.Teaser.Image {
            companion object {
              /**
               * The class implements the image fragment interface, so this cast always yields the
               * receiver.
               */
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? =
                this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
        }

        data class MainSection(
          override val name: String?,
          override val path: String?,
        ) : ArticleTeaser.MainSection

        // id is the only non-null field besides __typename, matching the podcastEpisode fragment's
        // selection.
        data class PodcastEpisode(
          override val __typename: String,
          override val id: String,
          override val uid: Int?,
          override val videoId: String?,
          override val title: String?,
          override val description: String?,
          override val podcastUrl: String?,
          override val publishDate: String?,
          override val image: Image?,
          override val trackingUrl: String?,
        ) : nl.velmevo.network.apollo.fragment.PodcastEpisode, ArticleTeaser.PodcastEpisode {
          companion object {
            fun PodcastEpisode.podcastEpisode(): nl.velmevo.network.apollo.fragment.PodcastEpisode? =
              this as? nl.velmevo.network.apollo.fragment.PodcastEpisode
          }

          /**
           * Implements three interfaces so that a podcast image can be used wherever the image
           * fragment or either parent's image type is expected.
           */
          data class Image(
            override val __typename: String,
            override val ratio: ImageRatio?,
            override val s: String?,
            override val m: String?,
            override val l: String?,
            override val xl: String?,
            override val ratioPortrait: String?,
            override val ratioLandscape: String?,
            override val ratioSquare: String?,
            override val description: String?,
            override val copyright: String?,
          ) : nl.velmevo.network.apollo.fragment.Image,
              nl.velmevo.network.apollo.fragment.PodcastEpisode.Image,
              ArticleTeaser.PodcastEpisode.Image {
            companion object {
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? =
                this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
        }

        data class Comments(
          override val enabledV2: Boolean?,
        ) : ArticleTeaser.Comments
      }
    }
  }

  companion object {
    /**
     * id() returns this value, so it has to change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
      "7f1418d366a3fdc5679cc6e19b9627a84ee9d76a4a8326afa4680723eeb3db0e"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The getter builds the string again on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRecommendations(${'$'}userId: String!, ${'$'}deviceId: String!, ${'$'}excludedIds: [String!], ${'$'}nrOfPremiums: [Int!]!, ${'$'}listNames: [RecommendationListName!]!) { recResult: getMultipleRecommendations(listNames: ${'$'}listNames, userId: ${'$'}userId, deviceId: ${'$'}deviceId, excludedIds: ${'$'}excludedIds, nrOfPremiums: ${'$'}nrOfPremiums) { requestId version source articles { __typename ...articleTeaser } } }  fragment image on Image { ratio s: thumbnail(width: 256, height: 144, quality: 30) m: thumbnail(width: 384, height: 216, quality: 40) l: thumbnail(width: 768, height: 432, quality: 50) xl: thumbnail(width: 1536, height: 864, quality: 80) ratioPortrait: thumbnail(height: 768, quality: 50) ratioLandscape: thumbnail(width: 768, quality: 50) ratioSquare: thumbnail(width: 768, quality: 50) description copyright }  fragment podcastEpisode on PodcastEpisode { id uid videoId title description podcastUrl publishDate image { __typename ...image } trackingUrl }  fragment articleTeaser on Article { uid type publishDate chapeau premium webcmsID mainSection { name path } comments { enabledV2 } author title teaser { title chapeau summary dataLayer image { __typename ...image } } url podcastEpisode { __typename ...podcastEpisode } }"

    const val OPERATION_NAME: String = "GetRecommendations"
  }
}
