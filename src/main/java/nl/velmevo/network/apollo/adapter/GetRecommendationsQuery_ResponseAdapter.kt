/*
 * Converts the JSON response of the recommendations query into the nested GetRecommendationsQuery
 * data classes and writes those classes back out as JSON. Each nested object has one adapter: Data
 * holds a RecResult list, each RecResult holds Article entries, and each Article may hold a main
 * section, comments settings, a teaser with an image and a podcast episode with its own image.
 * Every fromJson works the same way: it loops over the keys of one object, matches each key
 * against its RESPONSE_NAMES list by index, and reads the value with the matching scalar or nested
 * adapter. Missing keys stay null unless the field is required. Each toJson writes every field by
 * name in a fixed order, nulls included.
 */
package nl.velmevo.network.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nl.velmevo.network.apollo.GetRecommendationsQuery
import nl.velmevo.network.apollo.type.ImageRatio
import nl.velmevo.network.apollo.type.adapter.ImageRatio_ResponseAdapter

/**
 * Namespace only; it holds no state, and every nested adapter is a stateless singleton, so one
 * instance can be shared by any number of concurrent parses.
 */
object GetRecommendationsQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, which carries a single optional recResult list.
   */
  object Data : Adapter<GetRecommendationsQuery.Data> {
    /**
     * The position of each name is the number that selectName returns, so the when branches below
     * depend on this order; inserting or reordering a name without renumbering the branches would
     * route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("recResult")

    /**
     * Expects the reader to be positioned inside the data object already, because opening and
     * closing the braces is left to the caller or to an obj() wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data {
      // Stays null when the key is absent, so a response without recResult yields Data(recResult =
      // null) rather than an error.
      var _recResult: List<GetRecommendationsQuery.Data.RecResult?>? = null
      while (true) {
        // Each recognised key returns its index, and the loop ends once selectName reports no
        // further key from RESPONSE_NAMES. If a key appears twice, the later value overwrites the
        // earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper chain is read from the inside out: obj() opens and closes each RecResult
          // object, the first nullable() allows null entries, list() reads the JSON array, and the
          // outer nullable() allows the whole array to be null. For example, [null,
          // {"requestId":"r1","articles":[]}] becomes a list of null and a RecResult with
          // requestId "r1", null version and source, and an empty articles list.
          0 -> _recResult = RecResultAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All parsing has finished by this point, so the constructor only receives whatever the loop
      // collected.
      return GetRecommendationsQuery.Data(
        recResult = _recResult
      )
    }

    /**
     * Writes only the field names and values. The surrounding braces come from the caller,
     * mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data) {
      writer.name("recResult")
      // Uses the same wrapper chain as fromJson, so a null list is written as JSON null and null
      // entries inside the list stay null.
      RecResultAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recResult)
    }

    /**
     * Adapter for one recommendation result. All four of its fields are optional.
     */
    object RecResultAdapter : Adapter<GetRecommendationsQuery.Data.RecResult> {
      /**
       * Indices 0 to 3 match the branches of fromJson below, in this order.
       */
      val RESPONSE_NAMES: List<String> = listOf("requestId", "version", "source", "articles")

      /**
       * A RecResult with no recognised keys still parses, giving an object whose fields are all
       * null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult {
        var _requestId: String? = null
        var _version: String? = null
        var _source: String? = null
        var _articles: List<GetRecommendationsQuery.Data.RecResult.Article?>? = null
        // The three string fields accept JSON null through NullableStringAdapter, and an absent
        // key also leaves its field null.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _requestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Articles use the same nullable-list-of-nullable-objects shape as recResult, so a
            // single null article in the array does not fail the parse.
            3 -> _articles = ArticleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // No field here is required, so no null checks are made before construction.
        return GetRecommendationsQuery.Data.RecResult(
          requestId = _requestId,
          version = _version,
          source = _source,
          articles = _articles
        )
      }

      /**
       * Writes the four keys in the same order as RESPONSE_NAMES, so serialising and then parsing
       * returns an equal object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult) {
        writer.name("requestId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestId)

        writer.name("version")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)

        writer.name("source")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

        writer.name("articles")
        // A null articles value is written as JSON null, not omitted, because the key is always
        // written first.
        ArticleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.articles)
      }

      /**
       * Adapter for a single recommended article. Of all its fields, only __typename is required.
       */
      object ArticleAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article> {
        /**
         * Holds fourteen names with indices 0 to 13. "chapeau" and "title" also appear in the
         * teaser adapter but are matched separately there, since each object uses its own list.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uid", "type", "publishDate", "chapeau", "premium", "webcmsID", "mainSection", "comments", "author", "title", "teaser", "url", "podcastEpisode")

        /**
         * Reads scalars directly. The four nested objects (main section, comments, teaser, podcast
         * episode) go through obj().nullable() so that each may be JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article {
          var ___typename: String? = null
          var _uid: Int? = null
          var _type: String? = null
          var _publishDate: String? = null
          var _chapeau: String? = null
          var _premium: Boolean? = null
          var _webcmsID: String? = null
          var _mainSection: GetRecommendationsQuery.Data.RecResult.Article.MainSection? = null
          var _comments: GetRecommendationsQuery.Data.RecResult.Article.Comments? = null
          var _author: String? = null
          var _title: String? = null
          var _teaser: GetRecommendationsQuery.Data.RecResult.Article.Teaser? = null
          var _url: String? = null
          var _podcastEpisode: GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode? = null
          // Keys may arrive in any order. Each value is stored by its index, and the constructor
          // call afterwards does not depend on the order they came in.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // StringAdapter is the non-nullable string adapter, so a JSON null for __typename
              // fails here instead of being stored as null.
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // uid is read as a nullable Int. A JSON number that does not fit an Int is left to
              // NullableIntAdapter to handle.
              1 -> _uid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _chapeau = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> _premium = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
              6 -> _webcmsID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // obj() consumes the braces of mainSection, so MainSectionAdapter.fromJson starts
              // inside the object, matching the convention of every adapter in this file.
              7 -> _mainSection = MainSectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              8 -> _comments = CommentsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              9 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              10 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              11 -> _teaser = TeaserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              12 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The podcast episode may be null. When present, its own __typename and id are
              // required.
              13 -> _podcastEpisode = PodcastEpisodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The !! on __typename throws a NullPointerException when the key never appeared in the
          // object. For example, {"uid":5} reaches this line with ___typename still null and
          // fails.
          return GetRecommendationsQuery.Data.RecResult.Article(
            __typename = ___typename!!,
            uid = _uid,
            type = _type,
            publishDate = _publishDate,
            chapeau = _chapeau,
            premium = _premium,
            webcmsID = _webcmsID,
            mainSection = _mainSection,
            comments = _comments,
            author = _author,
            title = _title,
            teaser = _teaser,
            url = _url,
            podcastEpisode = _podcastEpisode
          )
        }

        /**
         * Writes the fourteen fields in RESPONSE_NAMES order. __typename is written with the
         * non-null adapter because the class field is non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("uid")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.uid)

          writer.name("type")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

          writer.name("publishDate")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

          writer.name("chapeau")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.chapeau)

          writer.name("premium")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.premium)

          writer.name("webcmsID")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.webcmsID)

          writer.name("mainSection")
          // Nested objects use the same obj().nullable() wrapper as in fromJson, so null writes
          // JSON null and a value writes a braced object.
          MainSectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainSection)

          writer.name("comments")
          CommentsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.comments)

          writer.name("author")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

          writer.name("title")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("teaser")
          TeaserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)

          writer.name("url")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

          writer.name("podcastEpisode")
          PodcastEpisodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.podcastEpisode)
        }

        /**
         * Adapter for an article's main section, with two optional strings.
         */
        object MainSectionAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.MainSection> {
          val RESPONSE_NAMES: List<String> = listOf("name", "path")

          /**
           * An empty object {} gives MainSection(name = null, path = null).
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.MainSection {
            var _name: String? = null
            var _path: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRecommendationsQuery.Data.RecResult.Article.MainSection(
              name = _name,
              path = _path
            )
          }

          /**
           * Writes name and then path. Both are emitted even when null.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.MainSection) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("path")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
          }
        }

        /**
         * Adapter for an article's comments settings, holding one optional flag.
         */
        object CommentsAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.Comments> {
          val RESPONSE_NAMES: List<String> = listOf("enabledV2")

          /**
           * Because the flag is nullable, three outcomes are possible: true, false, or null when
           * the key is missing or explicitly null.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.Comments {
            var _enabledV2: Boolean? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _enabledV2 = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetRecommendationsQuery.Data.RecResult.Article.Comments(
              enabledV2 = _enabledV2
            )
          }

          /**
           * Writes the single enabledV2 key, using JSON null when the flag is unset.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.Comments) {
            writer.name("enabledV2")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabledV2)
          }
        }

        /**
         * Adapter for an article teaser. Its image is parsed by the nested TeaserImageAdapter.
         */
        object TeaserAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.Teaser> {
          val RESPONSE_NAMES: List<String> = listOf("title", "chapeau", "summary", "dataLayer", "image")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.Teaser {
            var _title: String? = null
            var _chapeau: String? = null
            var _summary: String? = null
            // dataLayer has no fixed schema, so it is held as Any? and filled by AnyAdapter with
            // whatever JSON value arrives.
            var _dataLayer: Any? = null
            var _image: GetRecommendationsQuery.Data.RecResult.Article.Teaser.Image? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _chapeau = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter reads any JSON value, including nested objects and arrays, into plain
                // Kotlin values. The nullable() wrapper lets a JSON null pass through as null.
                3 -> _dataLayer = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> _image = TeaserImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Every teaser field is optional, so a teaser of {} parses to an object whose fields
            // are all null.
            return GetRecommendationsQuery.Data.RecResult.Article.Teaser(
              title = _title,
              chapeau = _chapeau,
              summary = _summary,
              dataLayer = _dataLayer,
              image = _image
            )
          }

          /**
           * Writes the five fields in RESPONSE_NAMES order. dataLayer goes back through
           * AnyAdapter, so whatever structure was read is written out again.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.Teaser) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("chapeau")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.chapeau)

            writer.name("summary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

            writer.name("dataLayer")
            // Whatever Kotlin value dataLayer holds is handed to AnyAdapter to write, and a null
            // value becomes JSON null.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.dataLayer)

            writer.name("image")
            TeaserImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
          }

          /**
           * Adapter for the teaser image. Apart from its target class, it is identical to
           * PodcastImageAdapter further down, so a change to one usually needs the same change in
           * the other.
           */
          object TeaserImageAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.Teaser.Image> {
            /**
             * Holds eleven names, indices 0 to 10. Of these, only __typename is required.
             */
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * The string fields s, m, l and xl are read the same way as the other optional
             * strings; nothing here ties them to each other.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.Teaser.Image {
              var ___typename: String? = null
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
                  0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The ratio value is decoded into the ImageRatio type by
                  // ImageRatio_ResponseAdapter, and nullable() lets a JSON null through as null.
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
              // Throws on a missing __typename through !!, just as Article does. Every other field
              // may be null.
              return GetRecommendationsQuery.Data.RecResult.Article.Teaser.Image(
                __typename = ___typename!!,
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
             * Writes all eleven keys in RESPONSE_NAMES order and uses ImageRatio_ResponseAdapter
             * for ratio, making the output symmetric with fromJson.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.Teaser.Image) {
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

        /**
         * Adapter for an article's podcast episode. Two of its fields, __typename and id, are
         * required.
         */
        object PodcastEpisodeAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode> {
          /**
           * Holds ten names with indices 0 to 9. "uid" and "publishDate" match the episode's own
           * fields, not the article's, because each object is read with its own list.
           */
          val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "uid", "videoId", "title", "description", "podcastUrl", "publishDate", "image", "trackingUrl")

          /**
           * A required field fails in two ways: a JSON null is rejected by StringAdapter while it
           * is being read, and a missing key is rejected by !! during construction.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode {
            var ___typename: String? = null
            var _id: String? = null
            var _uid: Int? = null
            var _videoId: String? = null
            var _title: String? = null
            var _description: String? = null
            var _podcastUrl: String? = null
            var _publishDate: String? = null
            var _image: GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode.Image? = null
            var _trackingUrl: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // id uses the non-nullable StringAdapter. An explicit "id": null therefore fails
                // at this point, not at construction.
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _uid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _videoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _podcastUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _publishDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _image = PodcastImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> _trackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both !! checks run before the object is built. An episode of {"__typename":"X"}
            // reaches here with _id still null and throws.
            return GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode(
              __typename = ___typename!!,
              id = _id!!,
              uid = _uid,
              videoId = _videoId,
              title = _title,
              description = _description,
              podcastUrl = _podcastUrl,
              publishDate = _publishDate,
              image = _image,
              trackingUrl = _trackingUrl
            )
          }

          /**
           * Writes the ten fields in RESPONSE_NAMES order. __typename and id go through
           * StringAdapter because they are non-null in the class.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("uid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.uid)

            writer.name("videoId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoId)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("podcastUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.podcastUrl)

            writer.name("publishDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishDate)

            writer.name("image")
            // The podcast image is written with the same obj().nullable() wrapper used for reading
            // it.
            PodcastImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("trackingUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)
          }

          /**
           * Adapter for the podcast episode image. It has the same eleven keys and the same
           * reading rules as TeaserImageAdapter but builds the PodcastEpisode.Image class.
           */
          object PodcastImageAdapter : Adapter<GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode.Image> {
            val RESPONSE_NAMES: List<String> = listOf("__typename", "ratio", "s", "m", "l", "xl", "ratioPortrait", "ratioLandscape", "ratioSquare", "description", "copyright")

            /**
             * An image without __typename throws at construction. An image that is JSON null never
             * reaches this method, because the nullable() wrapper in the episode adapter handles
             * it first.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode.Image {
              var ___typename: String? = null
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
                  0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
              // Only __typename is checked with !!. ratio and all the string fields may stay null.
              return GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode.Image(
                __typename = ___typename!!,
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
             * Mirrors fromJson field for field, so serialising an image and then parsing it back
             * returns an equal Image.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendationsQuery.Data.RecResult.Article.PodcastEpisode.Image) {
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
    }
  }
}
