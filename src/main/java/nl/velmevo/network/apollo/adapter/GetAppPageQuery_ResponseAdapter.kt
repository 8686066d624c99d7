/*
 * Turns the JSON of a GetAppPage reply into GetAppPageQuery.Data and writes such a value back as
 * JSON. Reading goes from Data to AppPage and then to Cell for each entry of cells. Cell reads the
 * __typename of the open cell object and hands the rest of that object to the per-type adapter,
 * passing the typename along. Every adapter gathers fields by name into local nullable variables
 * in a selectName loop and builds its model at the end, where each required field is asserted with
 * !!, so one missing required field anywhere ends the whole read with an exception. Writing walks
 * the same tree from the top down, with a fixed field order.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.network.apollo.GetRecommendationsQuery
import nl.velmevo.network.apollo.type.AppArticleStyle
import nl.velmevo.network.apollo.type.AppBannerFormat
import nl.velmevo.network.apollo.type.ImageRatio
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.network.apollo.type.adapter.AppArticleStyle_ResponseAdapter
import nl.velmevo.network.apollo.type.adapter.AppBannerFormat_ResponseAdapter
import nl.velmevo.network.apollo.type.adapter.ImageRatio_ResponseAdapter
import nl.velmevo.network.apollo.type.adapter.RecommendationListName_ResponseAdapter

/**
 * Reads and writes the GetAppPage response. A cell is read by the adapter of its __typename, which
 * the response gives first in every cell; an unknown type becomes an OtherCell.
 */
object GetAppPageQuery_ResponseAdapter {
  /**
   * Reads and writes the root object, whose only field is appPage.
   */
  object Data : Adapter<GetAppPageQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so appPage is 0, the
     * one case handled below.
     */
    val RESPONSE_NAMES: List<String> = listOf("appPage")

    /**
     * Returns Data with appPage null when the key is absent or its value is JSON null. An empty
     * root object {} therefore reads as Data(appPage = null) and does not fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data {
      var _appPage: GetAppPageQuery.Data.AppPage? = null

      // Fields are matched by name, not by position, so their order in the reply does not matter.
      // Any selectName result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the appPage object before AppPage.fromJson and closes it afterwards.
          // nullable() returns null for a JSON null without calling AppPage at all.
          0 -> _appPage = AppPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAppPageQuery.Data(
        appPage = _appPage
      )
    }

    /**
     * The key is written even when appPage is null, as an explicit JSON null, which fromJson above
     * reads back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data) {
      writer.name("appPage")
      AppPage.obj().nullable().toJson(writer, customScalarAdapters, value.appPage)
    }

    /**
     * Reads the page body: the list of cells, an optional next page number and optional
     * recommendation parameters.
     */
    object AppPage : Adapter<GetAppPageQuery.Data.AppPage> {
      /**
       * selectName indexes are cells 0, nextPage 1 and recommendationParameters 2. The when below
       * depends on these positions, so reordering this list without changing the cases would put
       * values into the wrong variables.
       */
      val RESPONSE_NAMES: List<String> = listOf("cells", "nextPage", "recommendationParameters")

      /**
       * Only cells is required. nextPage and recommendationParameters stay null when their keys
       * are absent or their values are JSON null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage {
        var _cells: List<GetAppPageQuery.Data.AppPage.Cell?>? = null
        var _nextPage: Int? = null
        var _recommendationParameters: GetAppPageQuery.Data.AppPage.RecommendationParameters? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Reads a JSON array in which each entry is either null or a cell object. Because
            // list() sits outside nullable(), the array itself must be present, while [null,
            // {...}] gives a two-entry list whose first entry is null. Cell is not wrapped in
            // obj() because it opens each object itself.
            0 -> _cells = Cell.nullable().list().fromJson(reader, customScalarAdapters)
            // NullableIntAdapter accepts a number or JSON null. An absent key and a null value
            // both leave nextPage null.
            1 -> _nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // obj() opens the parameters object here, because RecommendationParameters reads only
            // the fields inside it.
            2 -> _recommendationParameters = RecommendationParameters.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // cells!! throws a NullPointerException when the reply has no cells key, so an AppPage is
        // never built without a cell list. The list may still be empty.
        return GetAppPageQuery.Data.AppPage(
          cells = _cells!!,
          nextPage = _nextPage,
          recommendationParameters = _recommendationParameters
        )
      }

      /**
       * Writes all three keys in RESPONSE_NAMES order. The two nullable ones come out as JSON null
       * when empty, so reading the output back gives an equal AppPage.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage) {
        writer.name("cells")
        // Cell.toJson writes the braces of each cell object itself, which is why Cell is not
        // wrapped in obj() here either.
        Cell.nullable().list().toJson(writer, customScalarAdapters, value.cells)

        writer.name("nextPage")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)

        writer.name("recommendationParameters")
        RecommendationParameters.obj().nullable().toJson(writer, customScalarAdapters, value.recommendationParameters)
      }

      /**
       * Reads the three recommendation parameters of the page: excludedIds, nrOfPremiums and
       * listNames.
       */
      object RecommendationParameters : Adapter<GetAppPageQuery.Data.AppPage.RecommendationParameters> {
        /**
         * Indexes are excludedIds 0, nrOfPremiums 1 and listNames 2, matching the three cases
         * below.
         */
        val RESPONSE_NAMES: List<String> = listOf("excludedIds", "nrOfPremiums", "listNames")

        /**
         * excludedIds may be absent or null. nrOfPremiums and listNames are required and are
         * asserted when the loop has ended.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.RecommendationParameters {
          var _excludedIds: List<String>? = null
          var _nrOfPremiums: List<Int>? = null
          var _listNames: List<RecommendationListName>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Here nullable() wraps the list, the opposite of the cells chain: the whole array
              // may be null, but each entry must be a string.
              0 -> _excludedIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              // With no nullable() anywhere in the chain, both the array and every entry must be
              // present. A null entry fails inside IntAdapter, which reads a plain number.
              1 -> _nrOfPremiums = IntAdapter.list().fromJson(reader, customScalarAdapters)
              // Each entry is turned into a RecommendationListName by its enum adapter. Neither
              // the array nor any entry may be null.
              2 -> _listNames = RecommendationListName_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"nrOfPremiums":[1,2],"listNames":[]} gives excludedIds = null, nrOfPremiums
          // = [1, 2] and an empty listNames. Leaving out nrOfPremiums instead throws at its !!.
          return GetAppPageQuery.Data.AppPage.RecommendationParameters(
            excludedIds = _excludedIds,
            nrOfPremiums = _nrOfPremiums!!,
            listNames = _listNames!!
          )
        }

        /**
         * Writes excludedIds as JSON null when it is null, so the written object always has all
         * three keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.RecommendationParameters) {

          writer.name("excludedIds")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.excludedIds)

          writer.name("nrOfPremiums")
          IntAdapter.list().toJson(writer, customScalarAdapters, value.nrOfPremiums)

          writer.name("listNames")
          RecommendationListName_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.listNames)
        }
      }

      /**
       * Reads a cell with the adapter of its __typename; the cell object itself is opened here.
       */
      object Cell : Adapter<GetAppPageQuery.Data.AppPage.Cell> {
        /**
         * The typename has to be read after beginObject and before an adapter is chosen, which is
         * why Cell is not used through obj() like the other adapters. The chosen adapter then
         * reads the remaining fields of the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.Cell {
          reader.beginObject()
          // The value read here reaches the per-type adapter as its typename parameter and seeds
          // that adapter's __typename variable.
          val __typename = reader.readTypename()
          // The match is on the exact, case-sensitive string. For example, "apptopstory" does not
          // match "AppTopStory" and takes the else branch like any other unlisted name.
          val cell = when (__typename) {
            "AppTopStory" -> AppTopStoryCell.fromJson(reader, customScalarAdapters, __typename)
            "AppDefaultPlayFair" -> AppDefaultPlayFairCell.fromJson(reader, customScalarAdapters, __typename)
            "AppDefault" -> AppDefaultCell.fromJson(reader, customScalarAdapters, __typename)
            "AppRowMedium" -> AppRowMediumCell.fromJson(reader, customScalarAdapters, __typename)
            "AppLabeledRowMedium" -> AppLabeledRowMediumCell.fromJson(reader, customScalarAdapters, __typename)
            "AppRowSmall" -> AppRowSmallCell.fromJson(reader, customScalarAdapters, __typename)
            "AppBanner" -> AppBannerCell.fromJson(reader, customScalarAdapters, __typename)
            "AppAdvertorial" -> AppAdvertorialCell.fromJson(reader, customScalarAdapters, __typename)
            "AppColumnsBlock" -> AppColumnsBlockCell.fromJson(reader, customScalarAdapters, __typename)
            "AppVideoBlock" -> AppVideoBlockCell.fromJson(reader, customScalarAdapters, __typename)
            "AppHeader" -> AppHeaderCell.fromJson(reader, customScalarAdapters, __typename)
            "AppImageBanner" -> AppImageBannerCell.fromJson(reader, customScalarAdapters, __typename)
            "AppFeedback" -> AppFeedbackCell.fromJson(reader, customScalarAdapters, __typename)
            "AppVrouwBlock" -> AppVrouwBlockCell.fromJson(reader, customScalarAdapters, __typename)
            "AppSlider" -> AppSliderCell.fromJson(reader, customScalarAdapters, __typename)
            "AppSeparator" -> AppSeparatorCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPuzzleHeader" -> AppPuzzleHeaderCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPuzzleTop" -> AppPuzzleTopCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPuzzleDefault" -> AppPuzzleDefaultCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPuzzleRowSmall" -> AppPuzzleRowSmallCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPuzzlesOverviewMoreButton" -> AppPuzzlesOverviewMoreButtonCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPodcastHeader" -> AppPodcastHeaderCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPodcastDefault" -> AppPodcastDefaultCell.fromJson(reader, customScalarAdapters, __typename)
            "AppPodcastLatestEpisode" -> AppPodcastLatestEpisodeCell.fromJson(reader, customScalarAdapters, __typename)
            "AppHtml" -> AppHtmlCell.fromJson(reader, customScalarAdapters, __typename)
            else -> OtherCell.fromJson(reader, customScalarAdapters, __typename)
          }
          // Closes the object opened above once the per-type adapter has returned, so every
          // branch, OtherCell included, leaves the reader after the end of the cell.
          reader.endObject()
          return cell
        }

        /**
         * Mirrors fromJson: it opens the object, lets the per-type adapter write the fields with
         * __typename first, and closes the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.Cell) {
          writer.beginObject()
          // The branch is chosen by the Kotlin class of value, not by its __typename string. An
          // AppHtmlCell is therefore always written by AppHtmlCell.toJson, whatever typename it
          // carries.
          when (value) {
            is GetAppPageQuery.Data.AppPage.AppTopStoryCell -> AppTopStoryCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell -> AppDefaultPlayFairCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppDefaultCell -> AppDefaultCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppRowMediumCell -> AppRowMediumCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell -> AppLabeledRowMediumCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppRowSmallCell -> AppRowSmallCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppBannerCell -> AppBannerCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppAdvertorialCell -> AppAdvertorialCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppColumnsBlockCell -> AppColumnsBlockCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppVideoBlockCell -> AppVideoBlockCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppHeaderCell -> AppHeaderCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppImageBannerCell -> AppImageBannerCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppFeedbackCell -> AppFeedbackCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppVrouwBlockCell -> AppVrouwBlockCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppSliderCell -> AppSliderCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppSeparatorCell -> AppSeparatorCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPuzzleHeaderCell -> AppPuzzleHeaderCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPuzzleTopCell -> AppPuzzleTopCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell -> AppPuzzleDefaultCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell -> AppPuzzleRowSmallCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell -> AppPuzzlesOverviewMoreButtonCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPodcastHeaderCell -> AppPodcastHeaderCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell -> AppPodcastDefaultCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell -> AppPodcastLatestEpisodeCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.AppHtmlCell -> AppHtmlCell.toJson(writer, customScalarAdapters, value)
            is GetAppPageQuery.Data.AppPage.OtherCell -> OtherCell.toJson(writer, customScalarAdapters, value)
          }
          writer.endObject()
        }
      }

      /**
       * Stands for a cell whose typename is not named by any branch in Cell. It keeps nothing but
       * that typename.
       */
      object OtherCell {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The typename from Cell seeds the variable, so the !! below holds even when the object
         * has no further __typename key.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.OtherCell {
          var __typename: String? = typename

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Matches only when the object repeats __typename after the one Cell has already
              // read. The later value then replaces the seeded one.
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The fields of a cell type this app does not know are skipped.
          while (reader.hasNext()) {
            reader.skipValue()
          }

          // The typename is the only value kept, so an OtherCell carries no layout data such as
          // spanSize.
          return GetAppPageQuery.Data.AppPage.OtherCell(
            __typename = __typename!!
          )
        }

        /**
         * Writes only __typename, so the fields skipped while reading are lost. Reading this
         * output back gives an equal OtherCell, but not the JSON it was first read from.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.OtherCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }

      /**
       * Reads an AppTopStory cell: its span, its display config and its article.
       * AppDefaultPlayFairCell, AppDefaultCell, AppRowMediumCell, AppLabeledRowMediumCell and
       * AppRowSmallCell repeat this shape field for field, each with its own model classes.
       */
      object AppTopStoryCell {
        /**
         * __typename stays in the list so that a second __typename key still lands in case 0.
         * spanSize is 1, config 2 and articleItem 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * All four fields are required. The typename arrives as a parameter, while spanSize,
         * config and articleItem must each appear in the object, or the matching !! throws.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppTopStoryCell {
          // Seeded with the value that Cell already read from the object, because this loop will
          // not meet that key again.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // IntAdapter reads a plain JSON number. A null spanSize therefore fails here, before
              // the !! is reached.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // Config implements Adapter, unlike this cell object, so it can be wrapped in obj(),
              // which opens and closes the config object around its field reads.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.Config.obj().fromJson(reader, customScalarAdapters)
              // Also wrapped in obj(), so the shared article adapter behind ArticleItem reads
              // fields inside an object that is already open.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"__typename":"AppTopStory","spanSize":2,"config":{...},"articleItem":{...}}
          // yields spanSize = 2. The same object without "articleItem" throws a
          // NullPointerException at articleItem!!, and the exception leaves Data.fromJson without
          // building any page.
          return GetAppPageQuery.Data.AppPage.AppTopStoryCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * __typename is written first, which is the position where Cell.fromJson reads it when
         * this output is read back.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppTopStoryCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Reads the display settings of the cell. Its __typename is a plain required field, not a
         * parameter, because this object is reached through obj() and not through Cell.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config> {
          /**
           * Indexes 0 to 4 are __typename, style, positionLabel, showSummary and recommendation.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Only __typename is asserted. style, positionLabel, showSummary and recommendation may
           * each be absent or null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config {
            // Starts null, unlike the cell's own typename, so a config object without __typename
            // throws at the !! below.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null style gives null. Any other value is converted by
                // AppArticleStyle_ResponseAdapter.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // After reading, showSummary has three possible states: true, false, or null when
                // the key is absent or null.
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The nested recommendation is optional: obj() opens it, and nullable() turns a
                // JSON null into null without opening anything.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // An object holding only __typename builds a Config whose other four fields are null.
            // An empty object throws at __typename!!.
            return GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * Writes all five keys in RESPONSE_NAMES order, the empty ones as JSON null, so reading
           * the output back gives an equal Config.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppTopStoryCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the listName and rank of the config's recommendation. Neither field is asserted,
           * so an empty object {} gives Recommendation(listName = null, rank = null).
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config.Recommendation> {
            /**
             * Indexes are listName 0 and rank 1.
             */
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * This object has no __typename, so no field here can make reading throw just by being
             * absent.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  // A JSON null listName stays null. Otherwise the enum adapter converts the
                  // string.
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Both keys are written even when their values are null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppTopStoryCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the cell's article by handing the open object to
         * GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter, so article
         * fields are parsed the same way in both queries. The result is kept whole in fields.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // __typename is copied from the parsed fields, so the two hold the same value right
            // after reading.
            return GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes value.fields only. The outer __typename is not written on its own, so changing
           * it on an ArticleItem does not change the output.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppDefaultPlayFair cell, with the same four fields and the same required and
       * optional rules as AppTopStoryCell. Only the model classes differ.
       */
      object AppDefaultPlayFairCell {
        /**
         * Indexes are __typename 0, spanSize 1, config 2 and articleItem 3, the same layout as the
         * other article cells.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * Called by Cell after Cell has opened the object and read __typename. This function reads
         * the remaining keys and leaves closing the object to Cell.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell {
          // Holds the typename that Cell read, so this variable is non-null from the start.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // spanSize is required and must be a JSON number. A null value is rejected by
              // IntAdapter.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // The config object is opened by obj() and read by this cell's own Config adapter
              // below.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.Config.obj().fromJson(reader, customScalarAdapters)
              // The article object goes through obj() into ArticleItem, which delegates its fields
              // to the shared article adapter.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: a cell with spanSize 1 and both objects present builds normally. A cell whose
          // "config" is JSON null already fails inside obj(), because no nullable() precedes it,
          // so the !! here is never reached.
          return GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * Writes __typename first, so Cell.fromJson finds it at the start of the object when the
         * output is read again.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Display settings of the PlayFair cell: the same five keys as AppTopStoryCell.Config,
         * with __typename required.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Builds the Config after the loop, asserting only __typename.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config {
            // Starts null, because a config reached through obj() gets no typename from a caller
            // and must carry __typename itself.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // style may be JSON null. Otherwise AppArticleStyle_ResponseAdapter maps the
                // value.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // positionLabel accepts a number or null. An absent key and a null value both give
                // null.
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // recommendation is optional. A JSON null returns null without opening an object.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: an object with __typename and positionLabel 3 gives positionLabel = 3,
            // while style, showSummary and recommendation are null.
            return GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * Writes all five keys. Null values become JSON null, so the set of keys in the output
           * is fixed.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the listName and rank of the PlayFair config's recommendation. Both are
           * optional.
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation> {
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * Nothing is asserted here. An object with only rank 5 gives Recommendation(listName =
             * null, rank = 5).
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Writes listName and then rank, each as JSON null when it is null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the article of a PlayFair cell with the shared article adapter that
         * GetRecommendationsQuery also uses.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Takes __typename from the parsed fields instead of reading it a second time from the
            // JSON.
            return GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Only fields is written, so the copied __typename does not add a second key.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppDefault cell, the branch Cell picks for the exact typename "AppDefault". Its
       * fields and rules are the same as in AppTopStoryCell.
       */
      object AppDefaultCell {
        /**
         * Case positions are __typename 0, spanSize 1, config 2 and articleItem 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * Returns an AppDefaultCell once selectName reports no further listed key. All required
         * fields are checked in one place, in the return below.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppDefaultCell {
          // Seeded from the parameter. A later __typename key in the object would overwrite it.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppDefaultCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required, non-null JSON number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // There is no nullable() before obj(), so a JSON null config is rejected while
              // reading, not at the !!.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.Config.obj().fromJson(reader, customScalarAdapters)
              // The same holds for articleItem: its value must be an object.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The four !! turn an absent key into a NullPointerException. For example, an object
          // with only __typename and spanSize fails at config!!.
          return GetAppPageQuery.Data.AppPage.AppDefaultCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * Writes the fields in the order of RESPONSE_NAMES, with the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Config of the AppDefault cell, with the same keys as in the other article cells.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Only __typename must be present.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultCell.Config {
            // Stays null until the __typename key is read.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppDefaultCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A nullable enum read: null stays null, and other values go through
                // AppArticleStyle_ResponseAdapter.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A three-state Boolean: true, false or null.
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // An optional nested object, opened only when the value is not JSON null.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // A config object without __typename throws at the !! here. The other four values pass
            // through as they were read.
            return GetAppPageQuery.Data.AppPage.AppDefaultCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * Writes every key, including the null ones.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppDefaultCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the recommendation block of the AppDefault config: listName and rank, both
           * optional.
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultCell.Config.Recommendation> {
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * Both fields are optional. A repeated key keeps its last value, because each match
             * overwrites the variable.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppDefaultCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Writes both keys, with null values as JSON null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the article of an AppDefault cell by delegating to the shared article adapter.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Copies __typename out of the parsed fields, so no extra JSON read is needed.
            return GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppRowMedium cell. Its four fields and their rules match AppTopStoryCell, and its
       * model classes are its own.
       */
      object AppRowMediumCell {
        /**
         * Indexes are __typename 0, spanSize 1, config 2 and articleItem 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * Cell calls this with the object already open and its typename already read. The loop
         * collects the other three fields in any order.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppRowMediumCell {
          // The typename from Cell makes this non-null before the loop starts.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // spanSize must be present as a number. JSON null is not accepted.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // Opened by obj() and read by the Config adapter below. It must be an object, not
              // null.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.Config.obj().fromJson(reader, customScalarAdapters)
              // Read through obj() into ArticleItem. A null value here fails at once.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: with spanSize 1 and both objects present, the cell is built. Without
          // "spanSize", the !! throws and the whole page read ends.
          return GetAppPageQuery.Data.AppPage.AppRowMediumCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * The typename leads the written object, where Cell.fromJson looks for it.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowMediumCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Settings of the AppRowMedium cell, with the same five keys as the other article configs.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Asserts only __typename and keeps every other field as read.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config {
            // No typename is passed in here, so the object has to supply __typename itself.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // style is nullable. Non-null values are mapped by the enum adapter.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // positionLabel is a nullable number.
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // recommendation is nullable and, when present, is read as an object.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // An object with only __typename gives a Config whose other fields are null.
            return GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * Writes all five keys, in the order in which RESPONSE_NAMES lists them.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowMediumCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the listName and rank of the AppRowMedium config's recommendation.
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config.Recommendation> {
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * Neither field is asserted, so reading never throws for a missing key here.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Writes listName and rank, each possibly as JSON null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowMediumCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the article of an AppRowMedium cell through the shared article adapter.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // The outer __typename is the one the parsed fields carry.
            return GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields, which include their own typename.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppLabeledRowMedium cell, the same shape as AppTopStoryCell with its own model
       * classes.
       */
      object AppLabeledRowMediumCell {
        /**
         * Indexes are __typename 0, spanSize 1, config 2 and articleItem 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * Reads the fields that follow __typename in the object Cell opened. Closing that object
         * is left to Cell.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell {
          // Seeded with Cell's typename, so __typename!! cannot fail.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required integer. Null is not accepted.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // Must be an object, which obj() opens and closes around Config.fromJson.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.Config.obj().fromJson(reader, customScalarAdapters)
              // Must be an object. ArticleItem reads it with the shared article adapter.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Any of spanSize, config or articleItem missing from the object throws a
          // NullPointerException at its !!.
          return GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * __typename goes out first, then spanSize, config and articleItem.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Display settings of the AppLabeledRowMedium cell. __typename is required.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Returns a Config when the object ends. Only __typename is asserted.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config {
            // Null until the object's own __typename key is read.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Null or a mapped AppArticleStyle.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // showSummary is true, false or null.
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // An optional recommendation object.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: an object with __typename and showSummary false gives showSummary = false
            // and the rest null.
            return GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * Writes every key, null values included.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the optional listName and rank for the AppLabeledRowMedium config.
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation> {
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * Both fields stay null when absent, so {} reads as Recommendation(null, null).
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Writes both keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the article of an AppLabeledRowMedium cell via the shared article adapter.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // __typename is taken from the parsed article.
            return GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the article fields, not a separate typename.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppRowSmall cell, the last of the six article cells with identical fields and
       * rules.
       */
      object AppRowSmallCell {
        /**
         * Indexes are __typename 0, spanSize 1, config 2 and articleItem 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config", "articleItem")

        /**
         * Reads spanSize, config and articleItem from the object Cell has opened, in whatever
         * order they come.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppRowSmallCell {
          // Begins with the typename Cell read from this object.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config? = null
          var _articleItem: GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number. Null fails here.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object, read by the Config adapter below.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.Config.obj().fromJson(reader, customScalarAdapters)
              // A required object, read by ArticleItem.
              3 -> _articleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.ArticleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // The !! checks mean a missing key throws. For example, a cell with no "config" key
          // fails at config!!.
          return GetAppPageQuery.Data.AppPage.AppRowSmallCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!,
            articleItem = _articleItem!!
          )
        }

        /**
         * Writes the typename first, then the other three fields.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowSmallCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.Config.obj().toJson(writer, customScalarAdapters, value.config)

          writer.name("articleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.ArticleItem.obj().toJson(writer, customScalarAdapters, value.articleItem)
        }

        /**
         * Settings of the AppRowSmall cell, with __typename required and the other four fields
         * optional.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "positionLabel", "showSummary", "recommendation")

          /**
           * Asserts __typename only.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config {
            // Must come from the object, since obj() passes no typename in.
            var __typename: String? = null
            var _style: AppArticleStyle? = null
            var _positionLabel: Int? = null
            var _showSummary: Boolean? = null
            var _recommendation: GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config.Recommendation? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // style is null or an AppArticleStyle.
                1 -> _style = AppArticleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> _positionLabel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // showSummary is a three-state Boolean.
                3 -> _showSummary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // An optional object.
                4 -> _recommendation = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.Config.Recommendation.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // A config without __typename throws here. Otherwise the five values go in as read.
            return GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config(
              __typename = __typename!!,
              style = _style,
              positionLabel = _positionLabel,
              showSummary = _showSummary,
              recommendation = _recommendation
            )
          }

          /**
           * All five keys are written, even when null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("style")
            AppArticleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)

            writer.name("positionLabel")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.positionLabel)

            writer.name("showSummary")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSummary)

            writer.name("recommendation")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppRowSmallCell.Config.Recommendation.obj().nullable().toJson(writer, customScalarAdapters, value.recommendation)
          }

          /**
           * Reads the AppRowSmall config's recommendation: optional listName and rank.
           */
          object Recommendation : Adapter<GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config.Recommendation> {
            val RESPONSE_NAMES: List<String> = listOf("listName", "rank")

            /**
             * Nothing is asserted, so this adapter does not throw for an absent key.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config.Recommendation {
              var _listName: RecommendationListName? = null
              var _rank: Int? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _listName = RecommendationListName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  1 -> _rank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config.Recommendation(
                listName = _listName,
                rank = _rank
              )
            }

            /**
             * Writes listName and rank.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowSmallCell.Config.Recommendation) {

              writer.name("listName")
              RecommendationListName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.listName)

              writer.name("rank")
              NullableIntAdapter.toJson(writer, customScalarAdapters, value.rank)
            }
          }
        }

        /**
         * Reads the article of an AppRowSmall cell with the shared article adapter.
         */
        object ArticleItem : Adapter<GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Copies __typename from the parsed fields.
            return GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppBanner cell: its span and an ad config. It has no article, and three fields in
       * all.
       */
      object AppBannerCell {
        /**
         * Indexes are __typename 0, spanSize 1 and config 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config")

        /**
         * All three values are required. The typename comes from Cell, and spanSize and config
         * must be in the object.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppBannerCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppBannerCell.Config? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number. Null is rejected by IntAdapter.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object. obj() opens it and a JSON null fails.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppBannerCell.Config.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: an object with __typename and spanSize but no config throws at config!!.
          return GetAppPageQuery.Data.AppPage.AppBannerCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!
          )
        }

        /**
         * Writes __typename, spanSize and config in that order.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppBannerCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppBannerCell.Config.obj().toJson(writer, customScalarAdapters, value.config)
        }

        /**
         * Reads the ad settings of the banner. Unlike the article configs, this object has no
         * __typename, and four of its five fields are required.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppBannerCell.Config> {
          /**
           * Indexes are adUnit 0, pageType 1, slot 2, format 3 and prebidAdUnit 4.
           */
          val RESPONSE_NAMES: List<String> = listOf("adUnit", "pageType", "slot", "format", "prebidAdUnit")

          /**
           * adUnit, pageType, slot and prebidAdUnit must be present as strings. format may be
           * absent or null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppBannerCell.Config {
            var _adUnit: String? = null
            var _pageType: String? = null
            var _slot: String? = null
            var _format: AppBannerFormat? = null
            var _prebidAdUnit: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter takes a string value. A JSON null for adUnit does not pass it.
                0 -> _adUnit = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _pageType = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _slot = StringAdapter.fromJson(reader, customScalarAdapters)
                // format is optional. Non-null values go through AppBannerFormat_ResponseAdapter.
                3 -> _format = AppBannerFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Required, like adUnit, pageType and slot.
                4 -> _prebidAdUnit = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: an object with all four strings and "format":null builds with format =
            // null. The same object without prebidAdUnit throws at prebidAdUnit!!.
            return GetAppPageQuery.Data.AppPage.AppBannerCell.Config(
              adUnit = _adUnit!!,
              pageType = _pageType!!,
              slot = _slot!!,
              format = _format,
              prebidAdUnit = _prebidAdUnit!!
            )
          }

          /**
           * Writes the five keys, with format as JSON null when it is null. The four required
           * strings always hold a value after reading.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppBannerCell.Config) {

            writer.name("adUnit")
            StringAdapter.toJson(writer, customScalarAdapters, value.adUnit)

            writer.name("pageType")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageType)

            writer.name("slot")
            StringAdapter.toJson(writer, customScalarAdapters, value.slot)

            writer.name("format")
            AppBannerFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)

            writer.name("prebidAdUnit")
            StringAdapter.toJson(writer, customScalarAdapters, value.prebidAdUnit)
          }
        }
      }

      /**
       * Reads an AppAdvertorial cell, which has the same shape and rules as AppBannerCell but its
       * own model classes.
       */
      object AppAdvertorialCell {
        /**
         * Indexes are __typename 0, spanSize 1 and config 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config")

        /**
         * Requires spanSize and config in the object. The typename arrives from Cell.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppAdvertorialCell {
          // Non-null from the start, holding Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppAdvertorialCell.Config? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object, read by the Config adapter below.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppAdvertorialCell.Config.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing spanSize or config throws a NullPointerException here.
          return GetAppPageQuery.Data.AppPage.AppAdvertorialCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!
          )
        }

        /**
         * Writes the typename first so the output can be read back through Cell.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppAdvertorialCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppAdvertorialCell.Config.obj().toJson(writer, customScalarAdapters, value.config)
        }

        /**
         * Ad settings of the advertorial, with the same five keys as the banner config and no
         * __typename.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppAdvertorialCell.Config> {
          val RESPONSE_NAMES: List<String> = listOf("adUnit", "pageType", "slot", "format", "prebidAdUnit")

          /**
           * Asserts adUnit, pageType, slot and prebidAdUnit. format alone may stay null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppAdvertorialCell.Config {
            var _adUnit: String? = null
            var _pageType: String? = null
            var _slot: String? = null
            var _format: AppBannerFormat? = null
            var _prebidAdUnit: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // A required string.
                0 -> _adUnit = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _pageType = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _slot = StringAdapter.fromJson(reader, customScalarAdapters)
                // A nullable enum.
                3 -> _format = AppBannerFormat_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // A required string.
                4 -> _prebidAdUnit = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: if every key but format is present, the Config builds with format null. If
            // slot is absent, slot!! throws.
            return GetAppPageQuery.Data.AppPage.AppAdvertorialCell.Config(
              adUnit = _adUnit!!,
              pageType = _pageType!!,
              slot = _slot!!,
              format = _format,
              prebidAdUnit = _prebidAdUnit!!
            )
          }

          /**
           * Writes all five keys in RESPONSE_NAMES order.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppAdvertorialCell.Config) {

            writer.name("adUnit")
            StringAdapter.toJson(writer, customScalarAdapters, value.adUnit)

            writer.name("pageType")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageType)

            writer.name("slot")
            StringAdapter.toJson(writer, customScalarAdapters, value.slot)

            writer.name("format")
            AppBannerFormat_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)

            writer.name("prebidAdUnit")
            StringAdapter.toJson(writer, customScalarAdapters, value.prebidAdUnit)
          }
        }
      }

      /**
       * Reads an AppColumnsBlock cell: its span and a list of article objects.
       */
      object AppColumnsBlockCell {
        /**
         * Indexes are __typename 0, spanSize 1 and articleList 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "articleList")

        /**
         * spanSize and articleList are required. Entries of the list may be null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppColumnsBlockCell {
          // Seeded with the typename Cell read.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _articleList: List<GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList?>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // In obj().nullable().list(), the array must be present, but any entry may be JSON
              // null, and each non-null entry is an object read by ArticleList.
              2 -> _articleList = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppColumnsBlockCell.ArticleList.obj().nullable().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: "articleList":[null,{...}] gives a two-entry list whose first entry is null.
          // An absent articleList throws at articleList!!.
          return GetAppPageQuery.Data.AppPage.AppColumnsBlockCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            articleList = _articleList!!
          )
        }

        /**
         * Writes the typename first, then spanSize and the list.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppColumnsBlockCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("articleList")
          // Null entries are written as JSON null, so list positions survive a write and a read.
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppColumnsBlockCell.ArticleList.obj().nullable().list().toJson(writer, customScalarAdapters, value.articleList)
        }

        /**
         * Reads one entry of the list with the shared article adapter, wrapped the same way as
         * ArticleItem in the single-article cells.
         */
        object ArticleList : Adapter<GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // __typename is copied from the parsed fields.
            return GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppVideoBlock cell: its span, a list of articles and a required videoBlockConfig.
       */
      object AppVideoBlockCell {
        /**
         * Indexes are __typename 0, spanSize 1, articleList 2 and videoBlockConfig 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "articleList", "videoBlockConfig")

        /**
         * All four values are required. The config object may still hold only nulls.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppVideoBlockCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _articleList: List<GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList?>? = null
          var _videoBlockConfig: GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // The array is required, and its entries may be null.
              2 -> _articleList = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.ArticleList.obj().nullable().list().fromJson(reader, customScalarAdapters)
              // There is no nullable() here, so videoBlockConfig must be an object, though every
              // field inside it is optional.
              3 -> _videoBlockConfig = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: "videoBlockConfig":{} still builds, with title and moreLink null. An absent
          // videoBlockConfig throws at its !!.
          return GetAppPageQuery.Data.AppPage.AppVideoBlockCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            articleList = _articleList!!,
            videoBlockConfig = _videoBlockConfig!!
          )
        }

        /**
         * Writes the four keys, with the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVideoBlockCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("articleList")
          // Null list entries are written as JSON null.
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.ArticleList.obj().nullable().list().toJson(writer, customScalarAdapters, value.articleList)

          writer.name("videoBlockConfig")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.obj().toJson(writer, customScalarAdapters, value.videoBlockConfig)
        }

        /**
         * Reads one video-block article with the shared article adapter.
         */
        object ArticleList : Adapter<GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Takes __typename from the parsed fields.
            return GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }

        /**
         * Reads the title and moreLink of a video block. Both are optional.
         */
        object VideoBlockConfig : Adapter<GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig> {
          /**
           * Indexes are title 0 and moreLink 1.
           */
          val RESPONSE_NAMES: List<String> = listOf("title", "moreLink")

          /**
           * Nothing is asserted, so {} gives VideoBlockConfig(title = null, moreLink = null).
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig {
            var _title: String? = null
            var _moreLink: GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // title may be absent or null.
                0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // {"moreLink":{}} gives a MoreLink whose url is null, while {"moreLink":null}
                // gives moreLink = null, so code reading url has to handle both cases.
                1 -> _moreLink = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Both fields pass through as read.
            return GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig(
              title = _title,
              moreLink = _moreLink
            )
          }

          /**
           * Writes title and moreLink, with null values as JSON null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig) {

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("moreLink")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink.obj().nullable().toJson(writer, customScalarAdapters, value.moreLink)
          }

          /**
           * Holds one optional url.
           */
          object MoreLink : Adapter<GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink> {
            val RESPONSE_NAMES: List<String> = listOf("url")

            /**
             * An object without url reads as MoreLink(url = null).
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink {
              var _url: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              return GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink(
                url = _url
              )
            }

            /**
             * Writes url, as JSON null when it is null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVideoBlockCell.VideoBlockConfig.MoreLink) {

              writer.name("url")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            }
          }
        }
      }

      /**
       * Reads an AppHeader cell: its span and a required headerConfig.
       */
      object AppHeaderCell {
        /**
         * Indexes are __typename 0, spanSize 1 and headerConfig 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "headerConfig")

        /**
         * spanSize and headerConfig must be present. The typename comes from Cell.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppHeaderCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _headerConfig: GetAppPageQuery.Data.AppPage.AppHeaderCell.HeaderConfig? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object. A JSON null fails inside obj().
              2 -> _headerConfig = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppHeaderCell.HeaderConfig.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing spanSize or headerConfig throws at its !!.
          return GetAppPageQuery.Data.AppPage.AppHeaderCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            headerConfig = _headerConfig!!
          )
        }

        /**
         * Writes the typename first, then spanSize and headerConfig.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppHeaderCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("headerConfig")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppHeaderCell.HeaderConfig.obj().toJson(writer, customScalarAdapters, value.headerConfig)
        }

        /**
         * Reads the header settings: a required title and four optional values.
         */
        object HeaderConfig : Adapter<GetAppPageQuery.Data.AppPage.AppHeaderCell.HeaderConfig> {
          /**
           * Indexes are title 0, color 1, moreText 2, moreUrl 3 and isMyRegionHeader 4.
           */
          val RESPONSE_NAMES: List<String> = listOf("title", "color", "moreText", "moreUrl", "isMyRegionHeader")

          /**
           * Asserts title only. color, moreText, moreUrl and isMyRegionHeader stay null when
           * absent.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppHeaderCell.HeaderConfig {
            var _title: String? = null
            var _color: String? = null
            var _moreText: String? = null
            var _moreUrl: String? = null
            var _isMyRegionHeader: Boolean? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // title uses StringAdapter, so a JSON null title fails here.
                0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                // color may be null.
                1 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // moreText may be null.
                2 -> _moreText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // moreUrl may be null, independently of moreText.
                3 -> _moreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // isMyRegionHeader is true, false or null. Null and false are different values
                // after reading.
                4 -> _isMyRegionHeader = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: {"title":"X"} gives a HeaderConfig with title "X" and the other four fields
            // null. An object without title throws at title!!.
            return GetAppPageQuery.Data.AppPage.AppHeaderCell.HeaderConfig(
              title = _title!!,
              color = _color,
              moreText = _moreText,
              moreUrl = _moreUrl,
              isMyRegionHeader = _isMyRegionHeader
            )
          }

          /**
           * Writes the five keys, with the optional ones as JSON null when empty.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppHeaderCell.HeaderConfig) {

            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)

            writer.name("moreText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.moreText)

            writer.name("moreUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.moreUrl)

            writer.name("isMyRegionHeader")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMyRegionHeader)
          }
        }
      }

      /**
       * Reads an AppImageBanner cell: its span and a required imageBanner object.
       */
      object AppImageBannerCell {
        /**
         * Indexes are __typename 0, spanSize 1 and imageBanner 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "imageBanner")

        /**
         * All three values are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppImageBannerCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _imageBanner: GetAppPageQuery.Data.AppPage.AppImageBannerCell.ImageBanner? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object, read by ImageBanner below.
              2 -> _imageBanner = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppImageBannerCell.ImageBanner.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Without imageBanner, the !! here throws.
          return GetAppPageQuery.Data.AppPage.AppImageBannerCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            imageBanner = _imageBanner!!
          )
        }

        /**
         * Writes __typename, spanSize and imageBanner in that order.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppImageBannerCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("imageBanner")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppImageBannerCell.ImageBanner.obj().toJson(writer, customScalarAdapters, value.imageBanner)
        }

        /**
         * Reads the image banner: three required strings and an optional width and height.
         */
        object ImageBanner : Adapter<GetAppPageQuery.Data.AppPage.AppImageBannerCell.ImageBanner> {
          /**
           * Indexes are imageUrl 0, clickUrlAndroid 1, clickUrlIos 2, width 3 and height 4.
           */
          val RESPONSE_NAMES: List<String> = listOf("imageUrl", "clickUrlAndroid", "clickUrlIos", "width", "height")

          /**
           * imageUrl, clickUrlAndroid and clickUrlIos must be present. width and height may be
           * absent or null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppImageBannerCell.ImageBanner {
            var _imageUrl: String? = null
            var _clickUrlAndroid: String? = null
            var _clickUrlIos: String? = null
            var _width: Int? = null
            var _height: Int? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // A required string. Null does not pass StringAdapter.
                0 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // A required string.
                1 -> _clickUrlAndroid = StringAdapter.fromJson(reader, customScalarAdapters)
                // A required string, read even though only its value is stored.
                2 -> _clickUrlIos = StringAdapter.fromJson(reader, customScalarAdapters)
                // width is a nullable number.
                3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // height is a nullable number, independent of width.
                4 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: the three strings with "width":320 and no height give width = 320 and
            // height = null. Dropping clickUrlIos throws at its !!.
            return GetAppPageQuery.Data.AppPage.AppImageBannerCell.ImageBanner(
              imageUrl = _imageUrl!!,
              clickUrlAndroid = _clickUrlAndroid!!,
              clickUrlIos = _clickUrlIos!!,
              width = _width,
              height = _height
            )
          }

          /**
           * Writes all five keys, with width and height as JSON null when absent.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppImageBannerCell.ImageBanner) {

            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

            writer.name("clickUrlAndroid")
            StringAdapter.toJson(writer, customScalarAdapters, value.clickUrlAndroid)

            writer.name("clickUrlIos")
            StringAdapter.toJson(writer, customScalarAdapters, value.clickUrlIos)

            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
          }
        }
      }

      /**
       * Reads an AppFeedback cell, which has only a typename and a span.
       */
      object AppFeedbackCell {
        /**
         * Indexes are __typename 0 and spanSize 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize")

        /**
         * spanSize is the one field this object has to supply.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppFeedbackCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"__typename":"AppFeedback","spanSize":2} gives AppFeedbackCell with spanSize
          // 2. Without spanSize, spanSize!! throws.
          return GetAppPageQuery.Data.AppPage.AppFeedbackCell(
            __typename = __typename!!,
            spanSize = _spanSize!!
          )
        }

        /**
         * Writes the typename and then spanSize.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppFeedbackCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)
        }
      }

      /**
       * Reads an AppVrouwBlock cell: its span and a list of article objects, like
       * AppColumnsBlockCell.
       */
      object AppVrouwBlockCell {
        /**
         * Indexes are __typename 0, spanSize 1 and articleList 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "articleList")

        /**
         * spanSize and articleList are required. The list's entries may be null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppVrouwBlockCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _articleList: List<GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList?>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // The array must be present. Each entry is JSON null or an article object.
              2 -> _articleList = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVrouwBlockCell.ArticleList.obj().nullable().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing articleList throws at articleList!!. An empty array gives an empty list.
          return GetAppPageQuery.Data.AppPage.AppVrouwBlockCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            articleList = _articleList!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVrouwBlockCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("articleList")
          // Null list entries come out as JSON null.
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppVrouwBlockCell.ArticleList.obj().nullable().list().toJson(writer, customScalarAdapters, value.articleList)
        }

        /**
         * Reads one entry with the shared article adapter.
         */
        object ArticleList : Adapter<GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Copies __typename from the parsed fields.
            return GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppSlider cell, which also holds a span and a list of article objects.
       */
      object AppSliderCell {
        /**
         * Indexes are __typename 0, spanSize 1 and articleList 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "articleList")

        /**
         * spanSize and articleList are required. List entries may be null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppSliderCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _articleList: List<GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList?>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // The array is required, and any entry may be null.
              2 -> _articleList = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppSliderCell.ArticleList.obj().nullable().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: "articleList":[] builds a slider with no articles. An absent articleList
          // throws at its !!.
          return GetAppPageQuery.Data.AppPage.AppSliderCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            articleList = _articleList!!
          )
        }

        /**
         * Writes the typename, spanSize and the list.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppSliderCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("articleList")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppSliderCell.ArticleList.obj().nullable().list().toJson(writer, customScalarAdapters, value.articleList)
        }

        /**
         * Reads one slider article with the shared article adapter.
         */
        object ArticleList : Adapter<GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList> {
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList {
            val fields = GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.fromJson(reader, customScalarAdapters)
            // Takes __typename from the parsed fields.
            return GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList(__typename = fields.__typename, fields = fields)
          }

          /**
           * Writes the parsed fields only.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList) {
            GetRecommendationsQuery_ResponseAdapter.Data.RecResultAdapter.ArticleAdapter.toJson(writer, customScalarAdapters, value.fields)
          }
        }
      }

      /**
       * Reads an AppSeparator cell: its span and a required config.
       */
      object AppSeparatorCell {
        /**
         * Indexes are __typename 0, spanSize 1 and config 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "config")

        /**
         * spanSize and config must be present.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppSeparatorCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _config: GetAppPageQuery.Data.AppPage.AppSeparatorCell.Config? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object, read by the Config adapter below.
              2 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppSeparatorCell.Config.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing config throws at config!!.
          return GetAppPageQuery.Data.AppPage.AppSeparatorCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            config = _config!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppSeparatorCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppSeparatorCell.Config.obj().toJson(writer, customScalarAdapters, value.config)
        }

        /**
         * Reads the separator settings: a required color and three optional numbers.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppSeparatorCell.Config> {
          /**
           * Indexes are color 0, marginTop 1, marginBottom 2 and width 3.
           */
          val RESPONSE_NAMES: List<String> = listOf("color", "marginTop", "marginBottom", "width")

          /**
           * Asserts color only. The three numbers stay null when absent.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppSeparatorCell.Config {
            var _color: String? = null
            var _marginTop: Int? = null
            var _marginBottom: Int? = null
            var _width: Int? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // color uses StringAdapter, so it must be a non-null string.
                0 -> _color = StringAdapter.fromJson(reader, customScalarAdapters)
                // A nullable number.
                1 -> _marginTop = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A nullable number, independent of marginTop.
                2 -> _marginBottom = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A nullable number.
                3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: an object with color and "marginTop":8 gives marginTop = 8 and marginBottom
            // and width null. Without color, color!! throws.
            return GetAppPageQuery.Data.AppPage.AppSeparatorCell.Config(
              color = _color!!,
              marginTop = _marginTop,
              marginBottom = _marginBottom,
              width = _width
            )
          }

          /**
           * Writes the four keys, with the empty numbers as JSON null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppSeparatorCell.Config) {

            writer.name("color")
            StringAdapter.toJson(writer, customScalarAdapters, value.color)

            writer.name("marginTop")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.marginTop)

            writer.name("marginBottom")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.marginBottom)

            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
          }
        }
      }

      /**
       * Reads an AppPuzzleHeader cell: its span and an optional title and text.
       */
      object AppPuzzleHeaderCell {
        /**
         * Indexes are __typename 0, spanSize 1, title 2 and text 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "title", "text")

        /**
         * Only spanSize must be present. title and text may be absent or null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPuzzleHeaderCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _title: String? = null
          var _text: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // title may be null.
              2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // text may be null.
              3 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"__typename":"AppPuzzleHeader","spanSize":2} gives title and text null. A
          // missing spanSize throws.
          return GetAppPageQuery.Data.AppPage.AppPuzzleHeaderCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            title = _title,
            text = _text
          )
        }

        /**
         * Writes all four keys, with title and text as JSON null when empty.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleHeaderCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("title")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
      }

      /**
       * Reads an AppPuzzleTop cell: its span and a required puzzleItem. AppPuzzleDefaultCell and
       * AppPuzzleRowSmallCell repeat this shape.
       */
      object AppPuzzleTopCell {
        /**
         * Indexes are __typename 0, spanSize 1 and puzzleItem 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "puzzleItem")

        /**
         * spanSize and puzzleItem are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPuzzleTopCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _puzzleItem: GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object. A JSON null fails inside obj().
              2 -> _puzzleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleTopCell.PuzzleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing puzzleItem throws at its !!.
          return GetAppPageQuery.Data.AppPage.AppPuzzleTopCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            puzzleItem = _puzzleItem!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleTopCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("puzzleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleTopCell.PuzzleItem.obj().toJson(writer, customScalarAdapters, value.puzzleItem)
        }

        /**
         * Reads one puzzle. Its __typename and id are required, and the other six fields are
         * optional.
         */
        object PuzzleItem : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem> {
          /**
           * Indexes are __typename 0, id 1, type 2, title 3, date 4, premium 5, url 6 and image 7.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title", "date", "premium", "url", "image")

          /**
           * Asserts __typename and id. Everything else stays null when absent.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem {
            // Must come from the object, because obj() passes no typename in.
            var __typename: String? = null
            var _id: String? = null
            var _type: String? = null
            var _title: String? = null
            var _date: String? = null
            var _premium: Boolean? = null
            var _url: String? = null
            var _image: GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is read as a string, unlike the uid of podcast items, which is read as a
                // number.
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // date is kept as the raw string and is not parsed in this adapter.
                4 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // premium is true, false or null.
                5 -> _premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // image is an optional object.
                7 -> _image = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: {"__typename":"P","id":"42"} gives a PuzzleItem with id "42" and six null
            // fields. An object without id throws at id!!.
            return GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem(
              __typename = __typename!!,
              id = _id!!,
              type = _type,
              title = _title,
              date = _date,
              premium = _premium,
              url = _url,
              image = _image
            )
          }

          /**
           * Writes all eight keys in RESPONSE_NAMES order.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

            writer.name("premium")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.premium)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("image")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Reads a puzzle image: eleven keys, of which only __typename is required.
           */
          object Image : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * Asserts __typename alone. The other ten values may each be absent or null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image {
              // Must be supplied by the image object itself.
              var __typename: String? = null
              var _ratio: ImageRatio? = null
              var _s: String? = null
              var _m: String? = null
              var _l: String? = null
              var _xl: String? = null
              var _ratioPortrait: String? = null
              var _ratioLandscape: String? = null
              var _ratioSquare: String? = null
              var _description: String? = null
              var _copyright: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // ratio is null or a value mapped by ImageRatio_ResponseAdapter.
                  1 -> _ratio = ImageRatio_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _xl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _ratioPortrait = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _ratioLandscape = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> _ratioSquare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // description may be null.
                  9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  10 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An image object holding only __typename builds an Image with ten null fields.
              return GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image(
                __typename = __typename!!,
                ratio = _ratio,
                s = _s,
                m = _m,
                l = _l,
                xl = _xl,
                ratioPortrait = _ratioPortrait,
                ratioLandscape = _ratioLandscape,
                ratioSquare = _ratioSquare,
                description = _description,
                copyright = _copyright
              )
            }

            /**
             * Writes all eleven keys, with the null ones as JSON null.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleTopCell.PuzzleItem.Image) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("ratio")
              ImageRatio_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratio)

              writer.name("s")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

              writer.name("m")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

              writer.name("l")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)

              writer.name("xl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.xl)

              writer.name("ratioPortrait")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioPortrait)

              writer.name("ratioLandscape")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioLandscape)

              writer.name("ratioSquare")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioSquare)

              writer.name("description")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

              writer.name("copyright")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
            }
          }
        }
      }

      /**
       * Reads an AppPuzzleDefault cell, with the same fields and rules as AppPuzzleTopCell.
       */
      object AppPuzzleDefaultCell {
        /**
         * Indexes are __typename 0, spanSize 1 and puzzleItem 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "puzzleItem")

        /**
         * spanSize and puzzleItem are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _puzzleItem: GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object.
              2 -> _puzzleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing spanSize or puzzleItem throws here.
          return GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            puzzleItem = _puzzleItem!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("puzzleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.obj().toJson(writer, customScalarAdapters, value.puzzleItem)
        }

        /**
         * Reads one puzzle for the default cell, requiring __typename and id.
         */
        object PuzzleItem : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem> {
          /**
           * Indexes are __typename 0, id 1, type 2, title 3, date 4, premium 5, url 6 and image 7.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title", "date", "premium", "url", "image")

          /**
           * Only __typename and id are asserted.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem {
            // Null until the object's own __typename key is read.
            var __typename: String? = null
            var _id: String? = null
            var _type: String? = null
            var _title: String? = null
            var _date: String? = null
            var _premium: Boolean? = null
            var _url: String? = null
            var _image: GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is a required string.
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // date is the raw string as received.
                4 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A three-state Boolean.
                5 -> _premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An optional object.
                7 -> _image = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // An object without __typename or without id throws at the matching !!.
            return GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem(
              __typename = __typename!!,
              id = _id!!,
              type = _type,
              title = _title,
              date = _date,
              premium = _premium,
              url = _url,
              image = _image
            )
          }

          /**
           * Writes all eight keys.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

            writer.name("premium")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.premium)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("image")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Reads the puzzle image of the default cell. Only __typename is required.
           */
          object Image : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * Asserts __typename only.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image {
              // Must come from the image object.
              var __typename: String? = null
              var _ratio: ImageRatio? = null
              var _s: String? = null
              var _m: String? = null
              var _l: String? = null
              var _xl: String? = null
              var _ratioPortrait: String? = null
              var _ratioLandscape: String? = null
              var _ratioSquare: String? = null
              var _description: String? = null
              var _copyright: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // A nullable enum.
                  1 -> _ratio = ImageRatio_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _xl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _ratioPortrait = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _ratioLandscape = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> _ratioSquare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  10 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An image with only __typename gives ten null fields.
              return GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image(
                __typename = __typename!!,
                ratio = _ratio,
                s = _s,
                m = _m,
                l = _l,
                xl = _xl,
                ratioPortrait = _ratioPortrait,
                ratioLandscape = _ratioLandscape,
                ratioSquare = _ratioSquare,
                description = _description,
                copyright = _copyright
              )
            }

            /**
             * Writes all eleven keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell.PuzzleItem.Image) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("ratio")
              ImageRatio_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratio)

              writer.name("s")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

              writer.name("m")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

              writer.name("l")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)

              writer.name("xl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.xl)

              writer.name("ratioPortrait")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioPortrait)

              writer.name("ratioLandscape")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioLandscape)

              writer.name("ratioSquare")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioSquare)

              writer.name("description")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

              writer.name("copyright")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
            }
          }
        }
      }

      /**
       * Reads an AppPuzzleRowSmall cell, the third puzzle cell with identical fields and rules.
       */
      object AppPuzzleRowSmallCell {
        /**
         * Indexes are __typename 0, spanSize 1 and puzzleItem 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "puzzleItem")

        /**
         * spanSize and puzzleItem are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _puzzleItem: GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object.
              2 -> _puzzleItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing puzzleItem throws at puzzleItem!!.
          return GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            puzzleItem = _puzzleItem!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("puzzleItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.obj().toJson(writer, customScalarAdapters, value.puzzleItem)
        }

        /**
         * Reads one puzzle for the small row cell. __typename and id are required.
         */
        object PuzzleItem : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem> {
          /**
           * Indexes are __typename 0, id 1, type 2, title 3, date 4, premium 5, url 6 and image 7.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "title", "date", "premium", "url", "image")

          /**
           * Asserts __typename and id.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem {
            // Supplied by the object, not by a caller.
            var __typename: String? = null
            var _id: String? = null
            var _type: String? = null
            var _title: String? = null
            var _date: String? = null
            var _premium: Boolean? = null
            var _url: String? = null
            var _image: GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A required string.
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // date stays a raw string.
                4 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A three-state Boolean.
                5 -> _premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An optional object.
                7 -> _image = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // A missing id throws at id!!. A missing title just leaves title null.
            return GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem(
              __typename = __typename!!,
              id = _id!!,
              type = _type,
              title = _title,
              date = _date,
              premium = _premium,
              url = _url,
              image = _image
            )
          }

          /**
           * Writes all eight keys.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

            writer.name("premium")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.premium)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("image")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Reads the puzzle image of the small row cell. Only __typename is required.
           */
          object Image : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * Asserts __typename only.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image {
              // Must come from the image object.
              var __typename: String? = null
              var _ratio: ImageRatio? = null
              var _s: String? = null
              var _m: String? = null
              var _l: String? = null
              var _xl: String? = null
              var _ratioPortrait: String? = null
              var _ratioLandscape: String? = null
              var _ratioSquare: String? = null
              var _description: String? = null
              var _copyright: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // A nullable enum.
                  1 -> _ratio = ImageRatio_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _xl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _ratioPortrait = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _ratioLandscape = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> _ratioSquare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  10 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An image with only __typename gives ten null fields.
              return GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image(
                __typename = __typename!!,
                ratio = _ratio,
                s = _s,
                m = _m,
                l = _l,
                xl = _xl,
                ratioPortrait = _ratioPortrait,
                ratioLandscape = _ratioLandscape,
                ratioSquare = _ratioSquare,
                description = _description,
                copyright = _copyright
              )
            }

            /**
             * Writes all eleven keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell.PuzzleItem.Image) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("ratio")
              ImageRatio_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratio)

              writer.name("s")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

              writer.name("m")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

              writer.name("l")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)

              writer.name("xl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.xl)

              writer.name("ratioPortrait")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioPortrait)

              writer.name("ratioLandscape")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioLandscape)

              writer.name("ratioSquare")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioSquare)

              writer.name("description")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

              writer.name("copyright")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
            }
          }
        }
      }

      /**
       * Reads an AppPuzzlesOverviewMoreButton cell: its span, an optional title and a required
       * config with two click URLs.
       */
      object AppPuzzlesOverviewMoreButtonCell {
        /**
         * Indexes are __typename 0, spanSize 1, title 2 and config 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "title", "config")

        /**
         * spanSize and config are required. title may be absent or null.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _title: String? = null
          var _config: GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // title may be null.
              2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // A required object.
              3 -> _config = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: an object without title but with spanSize and config builds with title =
          // null. Without config, it throws at config!!.
          return GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            title = _title,
            config = _config!!
          )
        }

        /**
         * Writes the four keys, with the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("title")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("config")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config.obj().toJson(writer, customScalarAdapters, value.config)
        }

        /**
         * Reads the two click URLs of the button. Both are required.
         */
        object Config : Adapter<GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config> {
          /**
           * Indexes are clickUrlAndroid 0 and clickUrlIos 1.
           */
          val RESPONSE_NAMES: List<String> = listOf("clickUrlAndroid", "clickUrlIos")

          /**
           * Both fields are asserted, so either key missing throws.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config {
            var _clickUrlAndroid: String? = null
            var _clickUrlIos: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // A required string.
                0 -> _clickUrlAndroid = StringAdapter.fromJson(reader, customScalarAdapters)
                // A required string.
                1 -> _clickUrlIos = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: an object with only clickUrlAndroid throws at clickUrlIos!!.
            return GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config(
              clickUrlAndroid = _clickUrlAndroid!!,
              clickUrlIos = _clickUrlIos!!
            )
          }

          /**
           * Writes both URLs.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell.Config) {

            writer.name("clickUrlAndroid")
            StringAdapter.toJson(writer, customScalarAdapters, value.clickUrlAndroid)

            writer.name("clickUrlIos")
            StringAdapter.toJson(writer, customScalarAdapters, value.clickUrlIos)
          }
        }
      }

      /**
       * Reads an AppPodcastHeader cell: its span and an optional title and text, like
       * AppPuzzleHeaderCell.
       */
      object AppPodcastHeaderCell {
        /**
         * Indexes are __typename 0, spanSize 1, title 2 and text 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "title", "text")

        /**
         * Only spanSize must be present.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPodcastHeaderCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _title: String? = null
          var _text: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // May be null.
              2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // May be null.
              3 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A cell with only typename and spanSize builds with title and text null.
          return GetAppPageQuery.Data.AppPage.AppPodcastHeaderCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            title = _title,
            text = _text
          )
        }

        /**
         * Writes all four keys.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastHeaderCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("title")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
      }

      /**
       * Reads an AppPodcastDefault cell: its span and a required podcastItem.
       * AppPodcastLatestEpisodeCell repeats this shape.
       */
      object AppPodcastDefaultCell {
        /**
         * Indexes are __typename 0, spanSize 1 and podcastItem 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "podcastItem")

        /**
         * spanSize and podcastItem are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _podcastItem: GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object.
              2 -> _podcastItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastDefaultCell.PodcastItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing podcastItem throws at its !!.
          return GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            podcastItem = _podcastItem!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("podcastItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastDefaultCell.PodcastItem.obj().toJson(writer, customScalarAdapters, value.podcastItem)
        }

        /**
         * Reads one podcast item. Only __typename is required, and the other seven fields are
         * optional.
         */
        object PodcastItem : Adapter<GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem> {
          /**
           * Indexes are __typename 0, uid 1, title 2, author 3, description 4, url 5, publishDate
           * 6 and image 7.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "uid", "title", "author", "description", "url", "publishDate", "image")

          /**
           * Asserts __typename only.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem {
            // Must come from the object.
            var __typename: String? = null
            var _uid: Int? = null
            var _title: String? = null
            var _author: String? = null
            var _description: String? = null
            var _url: String? = null
            var _publishDate: String? = null
            var _image: GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // uid is read as a JSON number into Int?, so a null or absent uid leaves it null.
                1 -> _uid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // publishDate stays the raw string and is not parsed here.
                6 -> _publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // image is an optional object.
                7 -> _image = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Example: {"__typename":"P","uid":7} gives uid = 7 and the other six fields null.
            return GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem(
              __typename = __typename!!,
              uid = _uid,
              title = _title,
              author = _author,
              description = _description,
              url = _url,
              publishDate = _publishDate,
              image = _image
            )
          }

          /**
           * Writes all eight keys, with the null ones as JSON null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("uid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.uid)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("author")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("publishDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

            writer.name("image")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Reads the podcast image. Only __typename is required among its eleven keys.
           */
          object Image : Adapter<GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * Asserts __typename only.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image {
              // Must come from the image object.
              var __typename: String? = null
              var _ratio: ImageRatio? = null
              var _s: String? = null
              var _m: String? = null
              var _l: String? = null
              var _xl: String? = null
              var _ratioPortrait: String? = null
              var _ratioLandscape: String? = null
              var _ratioSquare: String? = null
              var _description: String? = null
              var _copyright: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // A nullable enum.
                  1 -> _ratio = ImageRatio_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _xl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _ratioPortrait = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _ratioLandscape = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> _ratioSquare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  10 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An image with only __typename gives ten null fields.
              return GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image(
                __typename = __typename!!,
                ratio = _ratio,
                s = _s,
                m = _m,
                l = _l,
                xl = _xl,
                ratioPortrait = _ratioPortrait,
                ratioLandscape = _ratioLandscape,
                ratioSquare = _ratioSquare,
                description = _description,
                copyright = _copyright
              )
            }

            /**
             * Writes all eleven keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Image) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("ratio")
              ImageRatio_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratio)

              writer.name("s")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

              writer.name("m")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

              writer.name("l")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)

              writer.name("xl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.xl)

              writer.name("ratioPortrait")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioPortrait)

              writer.name("ratioLandscape")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioLandscape)

              writer.name("ratioSquare")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioSquare)

              writer.name("description")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

              writer.name("copyright")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
            }
          }
        }
      }

      /**
       * Reads an AppPodcastLatestEpisode cell, with the same fields and rules as
       * AppPodcastDefaultCell.
       */
      object AppPodcastLatestEpisodeCell {
        /**
         * Indexes are __typename 0, spanSize 1 and podcastItem 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "podcastItem")

        /**
         * spanSize and podcastItem are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _podcastItem: GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // A required object.
              2 -> _podcastItem = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing spanSize or podcastItem throws here.
          return GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            podcastItem = _podcastItem!!
          )
        }

        /**
         * Writes the typename first.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("podcastItem")
          GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.obj().toJson(writer, customScalarAdapters, value.podcastItem)
        }

        /**
         * Reads the podcast item of the latest-episode cell. Only __typename is required.
         */
        object PodcastItem : Adapter<GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem> {
          /**
           * Indexes are __typename 0, uid 1, title 2, author 3, description 4, url 5, publishDate
           * 6 and image 7.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "uid", "title", "author", "description", "url", "publishDate", "image")

          /**
           * Asserts __typename only.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem {
            // Must come from the object.
            var __typename: String? = null
            var _uid: Int? = null
            var _title: String? = null
            var _author: String? = null
            var _description: String? = null
            var _url: String? = null
            var _publishDate: String? = null
            var _image: GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A nullable number.
                1 -> _uid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A raw string, not parsed here.
                6 -> _publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An optional object.
                7 -> _image = GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // An item with only __typename gives seven null fields.
            return GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem(
              __typename = __typename!!,
              uid = _uid,
              title = _title,
              author = _author,
              description = _description,
              url = _url,
              publishDate = _publishDate,
              image = _image
            )
          }

          /**
           * Writes all eight keys.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("uid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.uid)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("author")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("publishDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

            writer.name("image")
            GetAppPageQuery_ResponseAdapter.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Reads the image of the latest episode. Only __typename is required.
           */
          object Image : Adapter<GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * Asserts __typename only.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image {
              // Must come from the image object.
              var __typename: String? = null
              var _ratio: ImageRatio? = null
              var _s: String? = null
              var _m: String? = null
              var _l: String? = null
              var _xl: String? = null
              var _ratioPortrait: String? = null
              var _ratioLandscape: String? = null
              var _ratioSquare: String? = null
              var _description: String? = null
              var _copyright: String? = null

              while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // A nullable enum.
                  1 -> _ratio = ImageRatio_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                  2 -> _s = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _m = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _l = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  5 -> _xl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  6 -> _ratioPortrait = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  7 -> _ratioLandscape = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  8 -> _ratioSquare = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  9 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  10 -> _copyright = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // An image with only __typename gives ten null fields.
              return GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image(
                __typename = __typename!!,
                ratio = _ratio,
                s = _s,
                m = _m,
                l = _l,
                xl = _xl,
                ratioPortrait = _ratioPortrait,
                ratioLandscape = _ratioLandscape,
                ratioSquare = _ratioSquare,
                description = _description,
                copyright = _copyright
              )
            }

            /**
             * Writes all eleven keys.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Image) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("ratio")
              ImageRatio_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ratio)

              writer.name("s")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.s)

              writer.name("m")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.m)

              writer.name("l")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.l)

              writer.name("xl")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.xl)

              writer.name("ratioPortrait")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioPortrait)

              writer.name("ratioLandscape")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioLandscape)

              writer.name("ratioSquare")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratioSquare)

              writer.name("description")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

              writer.name("copyright")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyright)
            }
          }
        }
      }

      /**
       * Reads an AppHtml cell: its span and a required html string.
       */
      object AppHtmlCell {
        /**
         * Indexes are __typename 0, spanSize 1 and html 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "spanSize", "html")

        /**
         * All three values are required.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): GetAppPageQuery.Data.AppPage.AppHtmlCell {
          // Seeded with Cell's typename.
          var __typename: String? = typename
          var _spanSize: Int? = null
          var _html: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // A required number.
              1 -> _spanSize = IntAdapter.fromJson(reader, customScalarAdapters)
              // html uses StringAdapter, so a JSON null fails here. The string is stored as
              // received.
              2 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Example: {"__typename":"AppHtml","spanSize":2,"html":"<p>x</p>"} gives html
          // "<p>x</p>". Without html, html!! throws.
          return GetAppPageQuery.Data.AppPage.AppHtmlCell(
            __typename = __typename!!,
            spanSize = _spanSize!!,
            html = _html!!
          )
        }

        /**
         * Writes the typename first, then spanSize and html.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppPageQuery.Data.AppPage.AppHtmlCell) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("spanSize")
          IntAdapter.toJson(writer, customScalarAdapters, value.spanSize)

          writer.name("html")
          StringAdapter.toJson(writer, customScalarAdapters, value.html)
        }
      }
    }
  }
}
