/*
 * Describes the GetAppPage GraphQL operation for Apollo: its five variables, the query text with
 * its fragments, and the Kotlin model a response is read into. Apollo writes the variables through
 * GetAppPageQuery_VariablesAdapter and reads the JSON through GetAppPageQuery_ResponseAdapter. The
 * result is a Data with one AppPage whose cells form a sealed Cell hierarchy. Cells with article,
 * puzzle or podcast content implement shared fragment interfaces such as ArticleTeaser, Puzzle and
 * PodcastProgramDetail, so code written against those works on any of them. As a data class, two
 * queries with equal variables are equal.
 */
package nl.velmevo.network.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.adapter.GetAppPageQuery_ResponseAdapter
import nl.velmevo.network.apollo.adapter.GetAppPageQuery_VariablesAdapter
import nl.velmevo.network.apollo.fragment.ArticleCellConfig
import nl.velmevo.network.apollo.fragment.ArticleTeaser
import nl.velmevo.network.apollo.fragment.PodcastProgramDetail
import nl.velmevo.network.apollo.fragment.Puzzle
import nl.velmevo.network.apollo.selections.GetAppPageQuerySelections
import nl.velmevo.network.apollo.type.AppArticleStyle
import nl.velmevo.network.apollo.type.AppBannerFormat
import nl.velmevo.network.apollo.type.AppPageDisplaySize
import nl.velmevo.network.apollo.type.ImageRatio
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.network.apollo.type.RootQuery

/**
 * One page of a section grid of the brand [product]: its cells, the next page number and the
 * recommendation lists the page asks for. An absent regionId leaves the regional cells out.
 */
data class GetAppPageQuery(
  val product: String,
  val path: String,
  val page: Int,
  val displaySize: AppPageDisplaySize,
  val regionId: Optional<String?> = Optional.Absent,
) : Query<GetAppPageQuery.Data> {
  /**
   * Returns the full text, including every fragment the cells use, so the one string is
   * self-contained.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equal to the name after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The separate adapter writes the variables. Because regionId is an Optional, Absent leaves the
   * variable out, while Optional.Present(null) sends it as null, following Apollo's Optional
   * rules.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAppPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the JSON object under data; Apollo calls this
   * when parsing a response.
   */
  override fun adapter(): Adapter<Data> = GetAppPageQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the selection tree under the root field data of type RootQuery, for reading or
   * writing the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  ).selections(GetAppPageQuerySelections.__root)
      .build()

  /**
   * appPage is nullable, so a response whose appPage is null still parses to a Data.
   */
  data class Data(
    val appPage: AppPage?,
  ) : Query.Data {
    // cells keeps the server's order and may contain null entries; nextPage and
    // recommendationParameters may each be null.
    data class AppPage(
      val cells: List<Cell?>,
      val nextPage: Int?,
      val recommendationParameters: RecommendationParameters?,
    ) {
      /**
       * Drops nulls and keeps order: [top story, null, banner] becomes [top story, banner].
       */
      fun cellsFilterNotNull(): List<Cell> = cells.filterNotNull()

      /**
       * excludedIds may be null, while nrOfPremiums and listNames are always lists, possibly
       * empty.
       */
      data class RecommendationParameters(
        val excludedIds: List<String>?,
        val nrOfPremiums: List<Int>,
        val listNames: List<RecommendationListName>,
      )

      /**
       * A cell of the page: one of the App* cell types, or [OtherCell] for a type this app does not know.
       */
      sealed interface Cell {
        // Read from the response; the "... on" branches of the document decide which fields each
        // subclass carries.
        val __typename: String

        companion object {
          /**
           * Every cell type here except OtherCell implements IAppCell, so among them only
           * OtherCell gives null, which lets callers skip unknown cells before reading spanSize.
           */
          fun Cell.asIAppCell(): IAppCell? = this as? IAppCell
        }
      }

      /**
       * What every known cell has: its width in grid columns.
       */
      interface IAppCell {
        val spanSize: Int
      }

      /**
       * Carries only __typename and has no spanSize, so it is not an IAppCell.
       */
      data class OtherCell(
        override val __typename: String,
      ) : Cell


      /**
       * Its fields match the "... on AppTopStory" branch: spanSize, a config read through the
       * articleCellConfig fragment, and an article read through articleTeaser.
       */
      data class AppTopStoryCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        /**
         * Implements the ArticleCellConfig fragment interface; all four of its values may be null.
         */
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          /**
           * listName and rank are both nullable, so a cell may carry a recommendation with either
           * one missing.
           */
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            /**
             * Always returns the receiver, because Config already implements ArticleCellConfig;
             * the nullable type comes only from the form of the cast.
             */
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        /**
         * ArticleTeaser by fields forwards every teaser property to fields, a
         * GetRecommendationsQuery article, so that type must itself implement ArticleTeaser; only
         * __typename is stored here.
         */
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            /**
             * Never null: ArticleItem is an ArticleTeaser through delegation.
             */
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * Same shape as AppTopStoryCell, from the "... on AppDefaultPlayFair" branch; its Config and
       * ArticleItem are separate classes with identical fields.
       */
      data class AppDefaultPlayFairCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        /**
         * Has the same fields as AppTopStoryCell.Config but is a distinct type, so instances of
         * the two never compare equal.
         */
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        /**
         * The teaser values again come from fields by delegation.
         */
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * The "... on AppDefault" cell, with the same config and article pair as the other article
       * cells.
       */
      data class AppDefaultCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        /**
         * Read through the articleCellConfig fragment, like every article cell's Config.
         */
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * From the "... on AppRowMedium" branch, built like AppTopStoryCell.
       */
      data class AppRowMediumCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * From "... on AppLabeledRowMedium"; positionLabel may be null here, as in every article
       * config.
       */
      data class AppLabeledRowMediumCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * From "... on AppRowSmall", the last of the six article cells that carry config and
       * articleItem.
       */
      data class AppRowSmallCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
        val articleItem: ArticleItem,
      ) : Cell, IAppCell {
        data class Config(
          val __typename: String,
          override val style: AppArticleStyle?,
          override val positionLabel: Int?,
          override val showSummary: Boolean?,
          override val recommendation: Recommendation?,
        ) : ArticleCellConfig {
          data class Recommendation(
            override val listName: RecommendationListName?,
            override val rank: Int?,
          ) : ArticleCellConfig.Recommendation
          companion object {
            fun Config.articleCellConfig(): ArticleCellConfig? = this as? ArticleCellConfig
          }
        }
        data class ArticleItem(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleItem.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * A banner carries only ad setup and no article; format is the only nullable value in its
       * config.
       */
      data class AppBannerCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
      ) : Cell, IAppCell {
        data class Config(
          val adUnit: String,
          val pageType: String,
          val slot: String,
          val format: AppBannerFormat?,
          val prebidAdUnit: String,
        )
      }

      /**
       * Has the same config fields as AppBannerCell, as the document asks for, but is a separate
       * type from "... on AppAdvertorial".
       */
      data class AppAdvertorialCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
      ) : Cell, IAppCell {
        data class Config(
          val adUnit: String,
          val pageType: String,
          val slot: String,
          val format: AppBannerFormat?,
          val prebidAdUnit: String,
        )
      }

      /**
       * A block of several articles; articleList entries may be null, and unlike cells they have
       * no filtering helper.
       */
      data class AppColumnsBlockCell(
        override val __typename: String,
        override val spanSize: Int,
        val articleList: List<ArticleList?>,
      ) : Cell, IAppCell {
        /**
         * Each entry delegates its teaser values to fields, as ArticleItem does in the
         * single-article cells.
         */
        data class ArticleList(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleList.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * Like AppColumnsBlockCell plus videoBlockConfig, which is itself non-null while its title
       * and moreLink may be missing.
       */
      data class AppVideoBlockCell(
        override val __typename: String,
        override val spanSize: Int,
        val articleList: List<ArticleList?>,
        val videoBlockConfig: VideoBlockConfig,
      ) : Cell, IAppCell {
        /**
         * The same delegating ArticleList as in AppColumnsBlockCell, in its own class.
         */
        data class ArticleList(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleList.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
        /**
         * moreLink and its url are nullable on two levels, so a link exists only when
         * moreLink?.url is non-null.
         */
        data class VideoBlockConfig(
          val title: String?,
          val moreLink: MoreLink?,
        ) {
          data class MoreLink(
            val url: String?,
          )
        }
      }

      /**
       * A heading cell: headerConfig and its title are required, and the rest is optional.
       */
      data class AppHeaderCell(
        override val __typename: String,
        override val spanSize: Int,
        val headerConfig: HeaderConfig,
      ) : Cell, IAppCell {
        /**
         * isMyRegionHeader is a Boolean?, so it has three states: true, false and null.
         */
        data class HeaderConfig(
          val title: String,
          val color: String?,
          val moreText: String?,
          val moreUrl: String?,
          val isMyRegionHeader: Boolean?,
        )
      }

      /**
       * imageBanner has its image URL and click URLs for both platforms as non-null strings, while
       * width and height may be absent.
       */
      data class AppImageBannerCell(
        override val __typename: String,
        override val spanSize: Int,
        val imageBanner: ImageBanner,
      ) : Cell, IAppCell {
        data class ImageBanner(
          val imageUrl: String,
          val clickUrlAndroid: String,
          val clickUrlIos: String,
          val width: Int?,
          val height: Int?,
        )
      }

      /**
       * Carries nothing but its type and spanSize.
       */
      data class AppFeedbackCell(
        override val __typename: String,
        override val spanSize: Int,
      ) : Cell, IAppCell

      /**
       * Same shape as AppColumnsBlockCell, from "... on AppVrouwBlock".
       */
      data class AppVrouwBlockCell(
        override val __typename: String,
        override val spanSize: Int,
        val articleList: List<ArticleList?>,
      ) : Cell, IAppCell {
        data class ArticleList(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleList.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * Same shape again, from "... on AppSlider"; entries may be null.
       */
      data class AppSliderCell(
        override val __typename: String,
        override val spanSize: Int,
        val articleList: List<ArticleList?>,
      ) : Cell, IAppCell {
        data class ArticleList(
          val __typename: String,
          val fields: GetRecommendationsQuery.Data.RecResult.Article,
        ) : ArticleTeaser by fields {
          companion object {
            fun ArticleList.articleTeaser(): ArticleTeaser? = this as? ArticleTeaser
          }
        }
      }

      /**
       * color is required; marginTop, marginBottom and width are nullable Ints.
       */
      data class AppSeparatorCell(
        override val __typename: String,
        override val spanSize: Int,
        val config: Config,
      ) : Cell, IAppCell {
        data class Config(
          val color: String,
          val marginTop: Int?,
          val marginBottom: Int?,
          val width: Int?,
        )
      }

      /**
       * title and text are both nullable, and the cell has no item of its own.
       */
      data class AppPuzzleHeaderCell(
        override val __typename: String,
        override val spanSize: Int,
        val title: String?,
        val text: String?,
      ) : Cell, IAppCell

      /**
       * Holds one puzzleItem selected through the puzzle fragment, as the two other puzzle cells
       * do.
       */
      data class AppPuzzleTopCell(
        override val __typename: String,
        override val spanSize: Int,
        val puzzleItem: PuzzleItem,
      ) : Cell, IAppCell {
        /**
         * Implements the Puzzle fragment with its own stored fields rather than by delegation;
         * only id is non-null.
         */
        data class PuzzleItem(
          val __typename: String,
          override val id: String,
          override val type: String?,
          override val title: String?,
          override val date: String?,
          override val premium: Boolean?,
          override val url: String?,
          override val image: Image?,
        ) : Puzzle {
          /**
           * Implements both the shared image fragment and Puzzle.Image. The fragment asks for s,
           * m, l and xl thumbnails of 256x144, 384x216, 768x432 and 1536x864, each 16:9 (256 / 144
           * = 1.78), with quality rising from 30 to 80.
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
          ) : nl.velmevo.network.apollo.fragment.Image, Puzzle.Image {
            companion object {
              /**
               * Written with the full package name because the nested Image hides the fragment's
               * Image; the cast always succeeds.
               */
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? = this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
          companion object {
            /**
             * Never null, since PuzzleItem implements Puzzle.
             */
            fun PuzzleItem.puzzle(): Puzzle? = this as? Puzzle
          }
        }
      }

      /**
       * Same puzzleItem shape as AppPuzzleTopCell, from "... on AppPuzzleDefault".
       */
      data class AppPuzzleDefaultCell(
        override val __typename: String,
        override val spanSize: Int,
        val puzzleItem: PuzzleItem,
      ) : Cell, IAppCell {
        data class PuzzleItem(
          val __typename: String,
          override val id: String,
          override val type: String?,
          override val title: String?,
          override val date: String?,
          override val premium: Boolean?,
          override val url: String?,
          override val image: Image?,
        ) : Puzzle {
          /**
           * Same fields and interfaces as the Image of the top puzzle cell, in a separate class.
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
          ) : nl.velmevo.network.apollo.fragment.Image, Puzzle.Image {
            companion object {
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? = this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
          companion object {
            fun PuzzleItem.puzzle(): Puzzle? = this as? Puzzle
          }
        }
      }

      /**
       * The third puzzle cell, from "... on AppPuzzleRowSmall", again with its own copies of
       * PuzzleItem and Image.
       */
      data class AppPuzzleRowSmallCell(
        override val __typename: String,
        override val spanSize: Int,
        val puzzleItem: PuzzleItem,
      ) : Cell, IAppCell {
        data class PuzzleItem(
          val __typename: String,
          override val id: String,
          override val type: String?,
          override val title: String?,
          override val date: String?,
          override val premium: Boolean?,
          override val url: String?,
          override val image: Image?,
        ) : Puzzle {
          /**
           * ratioPortrait fixes only the height at 768, and ratioLandscape and ratioSquare fix
           * only the width at 768, as the image fragment sets them.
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
          ) : nl.velmevo.network.apollo.fragment.Image, Puzzle.Image {
            companion object {
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? = this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
          companion object {
            fun PuzzleItem.puzzle(): Puzzle? = this as? Puzzle
          }
        }
      }

      /**
       * config holds separate click URLs for Android and iOS, both required, while title may be
       * null.
       */
      data class AppPuzzlesOverviewMoreButtonCell(
        override val __typename: String,
        override val spanSize: Int,
        val title: String?,
        val config: Config,
      ) : Cell, IAppCell {
        data class Config(
          val clickUrlAndroid: String,
          val clickUrlIos: String,
        )
      }

      /**
       * title and text are both nullable, as in AppPuzzleHeaderCell, and there is no item.
       */
      data class AppPodcastHeaderCell(
        override val __typename: String,
        override val spanSize: Int,
        val title: String?,
        val text: String?,
      ) : Cell, IAppCell

      /**
       * Holds a podcastItem read through the podcastProgramDetail fragment; every value except
       * __typename may be null.
       */
      data class AppPodcastDefaultCell(
        override val __typename: String,
        override val spanSize: Int,
        val podcastItem: PodcastItem,
      ) : Cell, IAppCell {
        /**
         * Implements PodcastProgramDetail with stored fields; publishDate is a String?, not a
         * parsed date.
         */
        data class PodcastItem(
          val __typename: String,
          override val uid: Int?,
          override val title: String?,
          override val author: String?,
          override val description: String?,
          override val url: String?,
          override val publishDate: String?,
          override val image: Image?,
        ) : PodcastProgramDetail {
          /**
           * Implements the shared fragment and PodcastProgramDetail.Image, with the same thumbnail
           * fields as the puzzle images.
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
          ) : nl.velmevo.network.apollo.fragment.Image, PodcastProgramDetail.Image {
            companion object {
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? = this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
          companion object {
            /**
             * Always returns the receiver, since PodcastItem implements PodcastProgramDetail.
             */
            fun PodcastItem.podcastProgramDetail(): PodcastProgramDetail? = this as? PodcastProgramDetail
          }
        }
      }

      /**
       * Same podcastItem shape as AppPodcastDefaultCell, from "... on AppPodcastLatestEpisode".
       */
      data class AppPodcastLatestEpisodeCell(
        override val __typename: String,
        override val spanSize: Int,
        val podcastItem: PodcastItem,
      ) : Cell, IAppCell {
        data class PodcastItem(
          val __typename: String,
          override val uid: Int?,
          override val title: String?,
          override val author: String?,
          override val description: String?,
          override val url: String?,
          override val publishDate: String?,
          override val image: Image?,
        ) : PodcastProgramDetail {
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
          ) : nl.velmevo.network.apollo.fragment.Image, PodcastProgramDetail.Image {
            companion object {
              fun Image.image(): nl.velmevo.network.apollo.fragment.Image? = this as? nl.velmevo.network.apollo.fragment.Image
            }
          }
          companion object {
            fun PodcastItem.podcastProgramDetail(): PodcastProgramDetail? = this as? PodcastProgramDetail
          }
        }
      }

      /**
       * Carries raw html as a required string besides spanSize.
       */
      data class AppHtmlCell(
        override val __typename: String,
        override val spanSize: Int,
        val html: String,
      ) : Cell, IAppCell
    }
  }

  companion object {
    /**
     * Returned by id(): a fixed hexadecimal string that nothing here derives from the document, so
     * editing the document leaves it as it is.
     */
    const val OPERATION_ID: String =
      "1d6cc560caebe58fc9a6f2103814970e5767cae6716101c58c49814559e58b79"

    /**
     * A getter around a constant string. ${'$'} puts a literal dollar sign in the text, so
     * $product and the other variables reach the server unchanged instead of being read as Kotlin
     * templates. The fragments after the query (image, podcastEpisode, articleTeaser,
     * articleCellConfig, podcastProgramDetail, puzzle) all travel in the one string, and
     * articleTeaser itself uses image and podcastEpisode.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAppPage(${'$'}product: String!, ${'$'}path: String!, ${'$'}page: Int!, ${'$'}displaySize: AppPageDisplaySize!, ${'$'}regionId: String) { appPage(product: ${'$'}product, path: ${'$'}path, page: ${'$'}page, displaySize: ${'$'}displaySize, regionId: ${'$'}regionId) { cells { __typename ... on AppTopStory { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppDefaultPlayFair { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppDefault { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppRowMedium { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppLabeledRowMedium { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppRowSmall { spanSize config { __typename ...articleCellConfig } articleItem { __typename ...articleTeaser } } ... on AppBanner { spanSize config { adUnit pageType slot format prebidAdUnit } } ... on AppAdvertorial { spanSize config { adUnit pageType slot format prebidAdUnit } } ... on AppColumnsBlock { spanSize articleList { __typename ...articleTeaser } } ... on AppVideoBlock { spanSize articleList { __typename ...articleTeaser } videoBlockConfig { title moreLink { url } } } ... on AppHeader { spanSize headerConfig { title color moreText moreUrl isMyRegionHeader } } ... on AppImageBanner { spanSize imageBanner { imageUrl clickUrlAndroid clickUrlIos width height } } ... on AppFeedback { spanSize } ... on AppVrouwBlock { spanSize articleList { __typename ...articleTeaser } } ... on AppSlider { spanSize articleList { __typename ...articleTeaser } } ... on AppSeparator { spanSize config { color marginTop marginBottom width } } ... on AppPuzzleHeader { spanSize title text } ... on AppPuzzleTop { spanSize puzzleItem { __typename ...puzzle } } ... on AppPuzzleDefault { spanSize puzzleItem { __typename ...puzzle } } ... on AppPuzzleRowSmall { spanSize puzzleItem { __typename ...puzzle } } ... on AppPuzzlesOverviewMoreButton { spanSize title config { clickUrlAndroid clickUrlIos } } ... on AppPodcastHeader { spanSize title text } ... on AppPodcastDefault { spanSize podcastItem { __typename ...podcastProgramDetail } } ... on AppPodcastLatestEpisode { spanSize podcastItem { __typename ...podcastProgramDetail } } ... on AppHtml { spanSize html } } nextPage recommendationParameters { excludedIds nrOfPremiums listNames } } }  fragment image on Image { ratio s: thumbnail(width: 256, height: 144, quality: 30) m: thumbnail(width: 384, height: 216, quality: 40) l: thumbnail(width: 768, height: 432, quality: 50) xl: thumbnail(width: 1536, height: 864, quality: 80) ratioPortrait: thumbnail(height: 768, quality: 50) ratioLandscape: thumbnail(width: 768, quality: 50) ratioSquare: thumbnail(width: 768, quality: 50) description copyright }  fragment podcastEpisode on PodcastEpisode { id uid videoId title description podcastUrl publishDate image { __typename ...image } trackingUrl }  fragment articleTeaser on Article { uid type publishDate chapeau premium webcmsID mainSection { name path } comments { enabledV2 } author title teaser { title chapeau summary dataLayer image { __typename ...image } } url podcastEpisode { __typename ...podcastEpisode } }  fragment articleCellConfig on AppArticleConfig { style positionLabel showSummary recommendation { listName rank } }  fragment podcastProgramDetail on PodcastProgram { uid title author description url publishDate image { __typename ...image } }  fragment puzzle on Puzzle { id type title date premium url image { __typename ...image } }"

    const val OPERATION_NAME: String = "GetAppPage"
  }
}
