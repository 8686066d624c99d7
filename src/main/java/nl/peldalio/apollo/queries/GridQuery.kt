/*
 * Requests one page of a section grid and turns the reply into typed cells. GridQuery carries five
 * variables, which variables() exposes as a map and writes as JSON; composeRequestBody sends them
 * with QUERY_DOCUMENT, and parse feeds the reply through Data, AppPage and Cell. Each Cell reads
 * its __typename and then tries twenty-four type-conditioned fragments, so only the As* class
 * whose type name matches is filled and the rest stay null. The As* classes read their nested
 * objects, most of which only wrap a shared fragment such as article, articleConfig, bannerConfig,
 * puzzle or podcastProgram read from the same JSON object. Every RESPONSE_FIELDS array is indexed
 * by position, so its order must match the reads in invoke, the writes in marshaller and the
 * selection in the document.
 */
package nl.peldalio.apollo.queries

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import kotlin.jvm.Throws
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ArticleConfig
import nl.peldalio.apollo.fragment.BannerConfig
import nl.peldalio.apollo.fragment.BulletListBlock
import nl.peldalio.apollo.fragment.EmbedBlock
import nl.peldalio.apollo.fragment.HtmlBlock
import nl.peldalio.apollo.fragment.IframeBlock
import nl.peldalio.apollo.fragment.ImageBlock
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.InlineRelatedArticlesBlock
import nl.peldalio.apollo.fragment.NumberedListBlock
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.apollo.fragment.SubheadBlock
import nl.peldalio.apollo.fragment.Tag
import nl.peldalio.apollo.fragment.Teaser
import nl.peldalio.apollo.fragment.Video
import nl.peldalio.apollo.fragment.VideoBlock
import nl.peldalio.apollo.type.AppPageDisplaySize
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One page of a section grid: its cells in order, each one of the App* cell types, and the number of the next page.
 */
data class GridQuery(
	val regionId: Input<String> = Input.absent(),
	val product: Input<String> = Input.absent(),
	val path: String,
	val page: Int,
	val displaySize: AppPageDisplaySize
) : Query<GridQuery.Data, GridQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// The keys mirror the variableName entries in Data's RESPONSE_FIELDS, so each appPage
		// argument resolves against this map by name.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			// regionId and product are Input values. An absent one leaves its key out, while one
			// built from a value, even null, is defined and stored.
			if (this@GridQuery.regionId.defined) {
				this["regionId"] = this@GridQuery.regionId.value
			}
			if (this@GridQuery.product.defined) {
				this["product"] = this@GridQuery.product.value
			}
			// path, page and displaySize are plain non-null properties matching the String!, Int!
			// and AppPageDisplaySize! declarations in the document, so they are always present.
			this["path"] = this@GridQuery.path
			this["page"] = this@GridQuery.page
			// The map holds the enum object itself; only the JSON writer below turns it into its
			// rawValue string.
			this["displaySize"] = this@GridQuery.displaySize
		}

		// Writes the same variables as request JSON, skipping absent Inputs exactly as valueMap
		// does, so the body and the argument map never disagree.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@GridQuery.regionId.defined) {
				writer.writeString("regionId", this@GridQuery.regionId.value)
			}
			if (this@GridQuery.product.defined) {
				writer.writeString("product", this@GridQuery.product.value)
			}
			writer.writeString("path", this@GridQuery.path)
			// page is sent as a JSON integer; for example, page = 2 writes "page": 2.
			writer.writeInt("page", this@GridQuery.page)
			// The enum goes over the wire as its rawValue string, which is the form a JSON
			// variable takes for a GraphQL enum.
			writer.writeString("displaySize", this@GridQuery.displaySize.rawValue)
		}
	}

	/**
	 * These accessors return the companion's constants, so every GridQuery instance shares one id,
	 * one document and one name.
	 */
	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * wrapData returns its input unchanged, because the operation's data type and wrapped type are
	 * both Data.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * Data(it) with a ResponseReader resolves to Data's companion invoke operator, which starts
	 * the read at the appPage field.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * Reads the whole reply through Apollo's SimpleOperationResponseParser, which builds Data via
	 * responseFieldMapper. A required field that comes back null throws out of this call, so one
	 * bad cell fails the whole page.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in an in-memory Buffer and defers to the stream overload.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * The one-argument overloads use ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Composes a body with the full document text and without the persisted-query extension.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * autoPersistQueries adds OPERATION_ID as the persisted-query id, and withQueryDocument set to
	 * false leaves QUERY_DOCUMENT out of the body.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * The shared supertype of every As* variant. Each variant writes itself through marshaller(),
	 * so code holding whichever variant matched can write it back without knowing its concrete
	 * class.
	 */
	interface CellAppPageCell {
		fun marshaller(): ResponseFieldMarshaller
	}

	/**
	 * The page object. cells is required, so a reply without it fails the read. nextPage may be
	 * null and is kept as null.
	 */
	data class AppPage(
		val __typename: String = "AppPage",
		val cells: List<Cell?>,
		val nextPage: Int?
	) {
		/**
		 * Writes the page back in RESPONSE_FIELDS order, indices 0 to 2.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// Each cell writes through its own marshaller. A null entry becomes JSON null, so cell
			// positions survive a round trip.
			writer.writeList(RESPONSE_FIELDS[1], this.cells) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
			// writeInt accepts null, so a missing nextPage round-trips as null.
			writer.writeInt(RESPONSE_FIELDS[2], this.nextPage)
		}

		companion object {
			/**
			 * cells is declared non-optional and nextPage optional. These flags must agree with
			 * the !! used on cells in invoke and its absence on nextPage.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("cells", "cells", null, false, null),
				ResponseField.forInt("nextPage", "nextPage", null, true, null)
			)

			/**
			 * Cells are read one object at a time through Cell.invoke. The !! applies to the list
			 * itself, not to its entries, which may be null.
			 */
			operator fun invoke(reader: ResponseReader): AppPage = AppPage(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				cells = reader.readList<Cell>(RESPONSE_FIELDS[1]) { reader1 -> reader1.readObject<Cell> { reader2 -> Cell(reader2) } }!!,
				nextPage = reader.readInt(RESPONSE_FIELDS[2])
			)

			/**
			 * Mapper wraps the same invoke for callers that want a ResponseFieldMapper instead of
			 * calling the operator directly.
			 */
			fun Mapper(): ResponseFieldMapper<AppPage> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * One grid cell as a union of variants: at most one as* property is non-null, the one whose
	 * type condition matches __typename. For example, a cell with __typename AppHeader fills
	 * asAppHeader and leaves the other twenty-three null, while a type name not listed here leaves
	 * all of them null. The default AppTopStory only applies to values built by hand, because
	 * invoke always passes the value it read.
	 */
	data class Cell(
		val __typename: String = "AppTopStory",
		val asAppTopStory: AsAppTopStory?,
		val asAppDefault: AsAppDefault?,
		val asAppDefaultPlayFair: AsAppDefaultPlayFair?,
		val asAppRowMedium: AsAppRowMedium?,
		val asAppSeparator: AsAppSeparator?,
		val asAppRowSmall: AsAppRowSmall?,
		val asAppBanner: AsAppBanner?,
		val asAppColumnsBlock: AsAppColumnsBlock?,
		val asAppVrouwBlock: AsAppVrouwBlock?,
		val asAppVideoBlock: AsAppVideoBlock?,
		val asAppAdvertorial: AsAppAdvertorial?,
		val asAppHeader: AsAppHeader?,
		val asAppImageBanner: AsAppImageBanner?,
		val asAppFeedback: AsAppFeedback?,
		val asAppLabeledRowMedium: AsAppLabeledRowMedium?,
		val asAppPuzzleHeader: AsAppPuzzleHeader?,
		val asAppPuzzleTop: AsAppPuzzleTop?,
		val asAppPuzzleDefault: AsAppPuzzleDefault?,
		val asAppPuzzleRowSmall: AsAppPuzzleRowSmall?,
		val asAppPuzzlesOverviewMoreButton: AsAppPuzzlesOverviewMoreButton?,
		val asAppPodcastHeader: AsAppPodcastHeader?,
		val asAppPodcastLatestEpisode: AsAppPodcastLatestEpisode?,
		val asAppSlider: AsAppSlider?,
		val asAppHtml: AsAppHtml?
	) {
		/**
		 * Writes __typename once, then lets the matching variant write its own fields into the
		 * same object. Null variants write nothing.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// The calls follow constructor and RESPONSE_FIELDS order. Since invoke fills at most
			// one variant, at most one of these lines writes anything.
			this.asAppTopStory?.marshaller()?.marshal(writer)
			this.asAppDefault?.marshaller()?.marshal(writer)
			this.asAppDefaultPlayFair?.marshaller()?.marshal(writer)
			this.asAppRowMedium?.marshaller()?.marshal(writer)
			this.asAppSeparator?.marshaller()?.marshal(writer)
			this.asAppRowSmall?.marshaller()?.marshal(writer)
			this.asAppBanner?.marshaller()?.marshal(writer)
			this.asAppColumnsBlock?.marshaller()?.marshal(writer)
			this.asAppVrouwBlock?.marshaller()?.marshal(writer)
			this.asAppVideoBlock?.marshaller()?.marshal(writer)
			this.asAppAdvertorial?.marshaller()?.marshal(writer)
			this.asAppHeader?.marshaller()?.marshal(writer)
			this.asAppImageBanner?.marshaller()?.marshal(writer)
			this.asAppFeedback?.marshaller()?.marshal(writer)
			this.asAppLabeledRowMedium?.marshaller()?.marshal(writer)
			this.asAppPuzzleHeader?.marshaller()?.marshal(writer)
			this.asAppPuzzleTop?.marshaller()?.marshal(writer)
			this.asAppPuzzleDefault?.marshaller()?.marshal(writer)
			this.asAppPuzzleRowSmall?.marshaller()?.marshal(writer)
			this.asAppPuzzlesOverviewMoreButton?.marshaller()?.marshal(writer)
			this.asAppPodcastHeader?.marshaller()?.marshal(writer)
			this.asAppPodcastLatestEpisode?.marshaller()?.marshal(writer)
			this.asAppSlider?.marshaller()?.marshal(writer)
			this.asAppHtml?.marshaller()?.marshal(writer)
		}

		companion object {
			/**
			 * Index 0 is the plain __typename. Indices 1 to 24 are fragment fields, one per
			 * variant, each limited to a single type name and listed in the same order as the
			 * constructor.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppTopStory"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppDefault"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppDefaultPlayFair"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppRowMedium"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppSeparator"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppRowSmall"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppBanner"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppColumnsBlock"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppVrouwBlock"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppVideoBlock"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppAdvertorial"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppHeader"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppImageBanner"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppFeedback"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppLabeledRowMedium"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPuzzleHeader"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPuzzleTop"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPuzzleDefault"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPuzzleRowSmall"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPuzzlesOverviewMoreButton"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPodcastHeader"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppPodcastLatestEpisode"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppSlider"))
				)),
				ResponseField.forFragment("__typename", "__typename", listOf(
					ResponseField.Condition.typeCondition(arrayOf("AppHtml"))
				))
			)

			/**
			 * __typename is read first and is required. Every fragment field is then tried, and
			 * the reader returns null for each whose type condition does not match. To add a
			 * variant, add a constructor property, a RESPONSE_FIELDS entry, a read here, a
			 * marshaller line and an inline fragment in QUERY_DOCUMENT, all at the same position.
			 */
			operator fun invoke(reader: ResponseReader): Cell = Cell(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				asAppTopStory = reader.readFragment<AsAppTopStory>(RESPONSE_FIELDS[1]) { reader1 -> AsAppTopStory(reader1) },
				asAppDefault = reader.readFragment<AsAppDefault>(RESPONSE_FIELDS[2]) { reader1 -> AsAppDefault(reader1) },
				asAppDefaultPlayFair = reader.readFragment<AsAppDefaultPlayFair>(RESPONSE_FIELDS[3]) { reader1 -> AsAppDefaultPlayFair(reader1) },
				asAppRowMedium = reader.readFragment<AsAppRowMedium>(RESPONSE_FIELDS[4]) { reader1 -> AsAppRowMedium(reader1) },
				asAppSeparator = reader.readFragment<AsAppSeparator>(RESPONSE_FIELDS[5]) { reader1 -> AsAppSeparator(reader1) },
				asAppRowSmall = reader.readFragment<AsAppRowSmall>(RESPONSE_FIELDS[6]) { reader1 -> AsAppRowSmall(reader1) },
				asAppBanner = reader.readFragment<AsAppBanner>(RESPONSE_FIELDS[7]) { reader1 -> AsAppBanner(reader1) },
				asAppColumnsBlock = reader.readFragment<AsAppColumnsBlock>(RESPONSE_FIELDS[8]) { reader1 -> AsAppColumnsBlock(reader1) },
				asAppVrouwBlock = reader.readFragment<AsAppVrouwBlock>(RESPONSE_FIELDS[9]) { reader1 -> AsAppVrouwBlock(reader1) },
				asAppVideoBlock = reader.readFragment<AsAppVideoBlock>(RESPONSE_FIELDS[10]) { reader1 -> AsAppVideoBlock(reader1) },
				asAppAdvertorial = reader.readFragment<AsAppAdvertorial>(RESPONSE_FIELDS[11]) { reader1 -> AsAppAdvertorial(reader1) },
				asAppHeader = reader.readFragment<AsAppHeader>(RESPONSE_FIELDS[12]) { reader1 -> AsAppHeader(reader1) },
				asAppImageBanner = reader.readFragment<AsAppImageBanner>(RESPONSE_FIELDS[13]) { reader1 -> AsAppImageBanner(reader1) },
				asAppFeedback = reader.readFragment<AsAppFeedback>(RESPONSE_FIELDS[14]) { reader1 -> AsAppFeedback(reader1) },
				asAppLabeledRowMedium = reader.readFragment<AsAppLabeledRowMedium>(RESPONSE_FIELDS[15]) { reader1 -> AsAppLabeledRowMedium(reader1) },
				asAppPuzzleHeader = reader.readFragment<AsAppPuzzleHeader>(RESPONSE_FIELDS[16]) { reader1 -> AsAppPuzzleHeader(reader1) },
				asAppPuzzleTop = reader.readFragment<AsAppPuzzleTop>(RESPONSE_FIELDS[17]) { reader1 -> AsAppPuzzleTop(reader1) },
				asAppPuzzleDefault = reader.readFragment<AsAppPuzzleDefault>(RESPONSE_FIELDS[18]) { reader1 -> AsAppPuzzleDefault(reader1) },
				asAppPuzzleRowSmall = reader.readFragment<AsAppPuzzleRowSmall>(RESPONSE_FIELDS[19]) { reader1 -> AsAppPuzzleRowSmall(reader1) },
				asAppPuzzlesOverviewMoreButton = reader.readFragment<AsAppPuzzlesOverviewMoreButton>(RESPONSE_FIELDS[20]) { reader1 -> AsAppPuzzlesOverviewMoreButton(reader1) },
				asAppPodcastHeader = reader.readFragment<AsAppPodcastHeader>(RESPONSE_FIELDS[21]) { reader1 -> AsAppPodcastHeader(reader1) },
				asAppPodcastLatestEpisode = reader.readFragment<AsAppPodcastLatestEpisode>(RESPONSE_FIELDS[22]) { reader1 -> AsAppPodcastLatestEpisode(reader1) },
				asAppSlider = reader.readFragment<AsAppSlider>(RESPONSE_FIELDS[23]) { reader1 -> AsAppSlider(reader1) },
				asAppHtml = reader.readFragment<AsAppHtml>(RESPONSE_FIELDS[24]) { reader1 -> AsAppHtml(reader1) }
			)

			/**
			 * Same invoke, wrapped as a ResponseFieldMapper.
			 */
			fun Mapper(): ResponseFieldMapper<Cell> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Fields of an AppTopStory cell. spanSize, articleItem and config are all declared required,
	 * so a null for any of them makes the read throw instead of giving a partial cell.
	 */
	data class AsAppTopStory(
		val __typename: String = "AppTopStory",
		val spanSize: Int,
		val articleItem: ArticleItem,
		val config: Config
	) : CellAppPageCell {
		/**
		 * Nested objects write through their own marshallers, which add their __typename and
		 * fragment fields inside each object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			/**
			 * articleItem and config are object fields without arguments; the false flags mark
			 * them non-optional, in step with the !! in invoke.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * readObject hands a reader scoped to the nested JSON object to the ArticleItem and
			 * Config invoke operators, so each reads only its own object.
			 */
			operator fun invoke(reader: ResponseReader): AsAppTopStory = AsAppTopStory(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem(reader1) }!!,
				config = reader.readObject<Config>(RESPONSE_FIELDS[3]) { reader1 -> Config(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppTopStory> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Holds only __typename and the article fragment. The fragment's fields sit in the same JSON
	 * object as __typename, which is why Fragments gets this reader and not a nested one.
	 */
	data class ArticleItem(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then flattens the fragment's fields into the same writer.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		/**
		 * Article here is the imported fragment class, because GridQuery declares no nested class
		 * of that name.
		 */
		data class Fragments(
			val article: Article
		) {
			/**
			 * writeFragment writes the fragment's fields without opening a new object.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				/**
				 * No type condition, so the article fragment is read for every object whatever its
				 * __typename.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * !! turns a null fragment from the reader into an exception rather than a null
				 * property.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename, then hands the same reader to Fragments.
			 */
			operator fun invoke(reader: ResponseReader): ArticleItem = ArticleItem(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as ArticleItem, but for the articleConfig fragment. The default __typename
	 * AppArticleConfig only matters for values built by hand.
	 */
	data class Config(
		val __typename: String = "AppArticleConfig",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then the articleConfig fields into the same object.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val articleConfig: ArticleConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.articleConfig.marshaller())
			}

			companion object {
				/**
				 * A single unconditioned fragment field, as in ArticleItem.Fragments.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads the articleConfig fragment from the config object; if the reader gives
				 * null, the read fails.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					articleConfig = reader.readFragment<ArticleConfig>(RESPONSE_FIELDS[0]) { reader1 -> ArticleConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename, then passes the reader on so the fragment comes from the same
			 * object.
			 */
			operator fun invoke(reader: ResponseReader): Config = Config(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same fields as AsAppTopStory, with its own ArticleItem1 and Config1 classes. The
	 * numbered classes have the same structure but are distinct types, so a value from one variant
	 * cannot be passed where another variant's type is expected.
	 */
	data class AsAppDefault(
		val __typename: String = "AppDefault",
		val spanSize: Int,
		val articleItem: ArticleItem1,
		val config: Config1
	) : CellAppPageCell {
		/**
		 * Writes spanSize, then the two nested objects, in the order of RESPONSE_FIELDS indices 1
		 * to 3.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * Reads in RESPONSE_FIELDS order, with each required field asserted by !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppDefault = AsAppDefault(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem1>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem1(reader1) }!!,
				config = reader.readObject<Config1>(RESPONSE_FIELDS[3]) { reader1 -> Config1(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppDefault> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A copy of ArticleItem for AppDefault cells, reading the same article fragment from the
	 * shared reader.
	 */
	data class ArticleItem1(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename and then the flattened article fields.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleItem1 = ArticleItem1(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem1> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The articleConfig wrapper for AppDefault cells, with the same structure as Config.
	 */
	data class Config1(
		val __typename: String = "AppArticleConfig",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename and then the flattened articleConfig fields.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val articleConfig: ArticleConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.articleConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					articleConfig = reader.readFragment<ArticleConfig>(RESPONSE_FIELDS[0]) { reader1 -> ArticleConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config1 = Config1(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config1> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Unlike the other article cells it has no config object, so the document selects only
	 * spanSize and articleItem under AppDefaultPlayFair.
	 */
	data class AsAppDefaultPlayFair(
		val __typename: String = "AppDefaultPlayFair",
		val spanSize: Int,
		val articleItem: ArticleItem2
	) : CellAppPageCell {
		/**
		 * Only three writes, matching the three entries in RESPONSE_FIELDS.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null)
			)

			/**
			 * Fields at indices 0 to 2. A change to the RESPONSE_FIELDS order must be mirrored
			 * here and in marshaller.
			 */
			operator fun invoke(reader: ResponseReader): AsAppDefaultPlayFair = AsAppDefaultPlayFair(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem2>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem2(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppDefaultPlayFair> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppDefaultPlayFair cells, with the same structure as ArticleItem.
	 */
	data class ArticleItem2(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleItem2 = ArticleItem2(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem2> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppTopStory, using ArticleItem3 and Config2.
	 */
	data class AsAppRowMedium(
		val __typename: String = "AppRowMedium",
		val spanSize: Int,
		val articleItem: ArticleItem3,
		val config: Config2
	) : CellAppPageCell {
		/**
		 * Writes spanSize, articleItem and config in index order.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * A null articleItem or config throws through !! and fails the whole page.
			 */
			operator fun invoke(reader: ResponseReader): AsAppRowMedium = AsAppRowMedium(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem3>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem3(reader1) }!!,
				config = reader.readObject<Config2>(RESPONSE_FIELDS[3]) { reader1 -> Config2(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppRowMedium> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppRowMedium cells.
	 */
	data class ArticleItem3(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleItem3 = ArticleItem3(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem3> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The articleConfig wrapper for AppRowMedium cells.
	 */
	data class Config2(
		val __typename: String = "AppArticleConfig",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val articleConfig: ArticleConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.articleConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					articleConfig = reader.readFragment<ArticleConfig>(RESPONSE_FIELDS[0]) { reader1 -> ArticleConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config2 = Config2(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config2> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A cell with no article: spanSize plus a required separatorConfig object.
	 */
	data class AsAppSeparator(
		val __typename: String = "AppSeparator",
		val spanSize: Int,
		val separatorConfig: SeparatorConfig
	) : CellAppPageCell {
		/**
		 * separatorConfig writes its own scalar fields inside the nested object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.separatorConfig.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("separatorConfig", "separatorConfig", null, false, null)
			)

			/**
			 * The separatorConfig object is read through a nested reader and asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppSeparator = AsAppSeparator(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				separatorConfig = reader.readObject<SeparatorConfig>(RESPONSE_FIELDS[2]) { reader1 -> SeparatorConfig(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppSeparator> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Plain scalar fields, no fragment. color is required, while marginTop, marginBottom and width
	 * are optional Ints that stay null when the reply has none.
	 */
	data class SeparatorConfig(
		val __typename: String = "AppSeparatorConfig",
		val color: String,
		val marginTop: Int?,
		val marginBottom: Int?,
		val width: Int?
	) {
		/**
		 * writeInt takes Int?, so null margins and width are written as null rather than 0.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.color)
			writer.writeInt(RESPONSE_FIELDS[2], this.marginTop)
			writer.writeInt(RESPONSE_FIELDS[3], this.marginBottom)
			writer.writeInt(RESPONSE_FIELDS[4], this.width)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("color", "color", null, false, null),
				ResponseField.forInt("marginTop", "marginTop", null, true, null),
				ResponseField.forInt("marginBottom", "marginBottom", null, true, null),
				ResponseField.forInt("width", "width", null, true, null)
			)

			/**
			 * Only __typename and color carry !!; the three optional ints are read as they come.
			 */
			operator fun invoke(reader: ResponseReader): SeparatorConfig = SeparatorConfig(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				color = reader.readString(RESPONSE_FIELDS[1])!!,
				marginTop = reader.readInt(RESPONSE_FIELDS[2]),
				marginBottom = reader.readInt(RESPONSE_FIELDS[3]),
				width = reader.readInt(RESPONSE_FIELDS[4])
			)

			fun Mapper(): ResponseFieldMapper<SeparatorConfig> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppTopStory, using ArticleItem4 and Config3.
	 */
	data class AsAppRowSmall(
		val __typename: String = "AppRowSmall",
		val spanSize: Int,
		val articleItem: ArticleItem4,
		val config: Config3
	) : CellAppPageCell {
		/**
		 * Writes spanSize, articleItem and config in index order.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * All four fields are required; a null for any of them fails the read.
			 */
			operator fun invoke(reader: ResponseReader): AsAppRowSmall = AsAppRowSmall(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem4>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem4(reader1) }!!,
				config = reader.readObject<Config3>(RESPONSE_FIELDS[3]) { reader1 -> Config3(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppRowSmall> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppRowSmall cells.
	 */
	data class ArticleItem4(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleItem4 = ArticleItem4(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem4> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The articleConfig wrapper for AppRowSmall cells.
	 */
	data class Config3(
		val __typename: String = "AppArticleConfig",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val articleConfig: ArticleConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.articleConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					articleConfig = reader.readFragment<ArticleConfig>(RESPONSE_FIELDS[0]) { reader1 -> ArticleConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config3 = Config3(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config3> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A banner cell: spanSize and a required config carrying the bannerConfig fragment, read
	 * through Config4.
	 */
	data class AsAppBanner(
		val __typename: String = "AppBanner",
		val spanSize: Int,
		val config: Config4
	) : CellAppPageCell {
		/**
		 * Writes the config object, whose marshaller flattens the bannerConfig fields inside it.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * The config object is read with a nested reader and asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppBanner = AsAppBanner(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				config = reader.readObject<Config4>(RESPONSE_FIELDS[2]) { reader1 -> Config4(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppBanner> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Wraps the bannerConfig fragment. Its default __typename AppBannerConfig only applies to
	 * values built by hand.
	 */
	data class Config4(
		val __typename: String = "AppBannerConfig",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename and then the flattened bannerConfig fields.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val bannerConfig: BannerConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.bannerConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * A missing bannerConfig fragment fails the read through !!.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					bannerConfig = reader.readFragment<BannerConfig>(RESPONSE_FIELDS[0]) { reader1 -> BannerConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config4 = Config4(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config4> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A cell holding a list of articles instead of a single one. The list is required, but its
	 * entries may be null.
	 */
	data class AsAppColumnsBlock(
		val __typename: String = "AppColumnsBlock",
		val spanSize: Int,
		val articleList: List<ArticleList?>
	) : CellAppPageCell {
		/**
		 * Writes spanSize, then the article list element by element.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			// Entries are written in order, and a null entry is written as JSON null.
			writer.writeList(RESPONSE_FIELDS[2], this.articleList) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forList("articleList", "articleList", null, false, null)
			)

			/**
			 * readList yields the list and readObject turns each entry into an ArticleList. The !!
			 * applies to the list, not to its entries.
			 */
			operator fun invoke(reader: ResponseReader): AsAppColumnsBlock = AsAppColumnsBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleList = reader.readList<ArticleList>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<ArticleList> { reader2 -> ArticleList(reader2) } }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppColumnsBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for entries of AppColumnsBlock.articleList.
	 */
	data class ArticleList(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleList = ArticleList(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleList> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppColumnsBlock, with entries of type ArticleList1.
	 */
	data class AsAppVrouwBlock(
		val __typename: String = "AppVrouwBlock",
		val spanSize: Int,
		val articleList: List<ArticleList1?>
	) : CellAppPageCell {
		/**
		 * Writes spanSize, then each article entry through ArticleList1.marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeList(RESPONSE_FIELDS[2], this.articleList) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forList("articleList", "articleList", null, false, null)
			)

			/**
			 * A null list fails the read; null entries are kept.
			 */
			operator fun invoke(reader: ResponseReader): AsAppVrouwBlock = AsAppVrouwBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleList = reader.readList<ArticleList1>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<ArticleList1> { reader2 -> ArticleList1(reader2) } }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppVrouwBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppVrouwBlock entries.
	 */
	data class ArticleList1(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleList1 = ArticleList1(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleList1> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * An article list plus a required videoBlockConfig; both must be present for the cell to read.
	 */
	data class AsAppVideoBlock(
		val __typename: String = "AppVideoBlock",
		val spanSize: Int,
		val articleList: List<ArticleList2?>,
		val videoBlockConfig: VideoBlockConfig
	) : CellAppPageCell {
		/**
		 * Writes the list first, then the config object, in index order 2 and 3.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeList(RESPONSE_FIELDS[2], this.articleList) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
			// videoBlockConfig writes its own optional sub-objects, any of which may be null.
			writer.writeObject(RESPONSE_FIELDS[3], this.videoBlockConfig.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forList("articleList", "articleList", null, false, null),
				ResponseField.forObject("videoBlockConfig", "videoBlockConfig", null, false, null)
			)

			/**
			 * Four fields in index order. The list is read entry by entry before videoBlockConfig.
			 */
			operator fun invoke(reader: ResponseReader): AsAppVideoBlock = AsAppVideoBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleList = reader.readList<ArticleList2>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<ArticleList2> { reader2 -> ArticleList2(reader2) } }!!,
				videoBlockConfig = reader.readObject<VideoBlockConfig>(RESPONSE_FIELDS[3]) { reader1 -> VideoBlockConfig(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppVideoBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppVideoBlock entries.
	 */
	data class ArticleList2(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleList2 = ArticleList2(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleList2> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Everything except __typename is optional. title is a string, and logo, background, link and
	 * moreLink are separate single-url objects, each null when absent.
	 */
	data class VideoBlockConfig(
		val __typename: String = "AppVideoBlockConfig",
		val title: String?,
		val logo: Logo?,
		val background: Background?,
		val link: Link?,
		val moreLink: MoreLink?
	) {
		/**
		 * A null sub-object passes a null marshaller to writeObject, which writes the field as
		 * null.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.title)
			writer.writeObject(RESPONSE_FIELDS[2], this.logo?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.background?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[4], this.link?.marshaller())
			writer.writeObject(RESPONSE_FIELDS[5], this.moreLink?.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forObject("logo", "logo", null, true, null),
				ResponseField.forObject("background", "background", null, true, null),
				ResponseField.forObject("link", "link", null, true, null),
				ResponseField.forObject("moreLink", "moreLink", null, true, null)
			)

			/**
			 * Optional objects are read without !!, so a null in the reply gives a null property.
			 */
			operator fun invoke(reader: ResponseReader): VideoBlockConfig = VideoBlockConfig(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1]),
				logo = reader.readObject<Logo>(RESPONSE_FIELDS[2]) { reader1 -> Logo(reader1) },
				background = reader.readObject<Background>(RESPONSE_FIELDS[3]) { reader1 -> Background(reader1) },
				link = reader.readObject<Link>(RESPONSE_FIELDS[4]) { reader1 -> Link(reader1) },
				moreLink = reader.readObject<MoreLink>(RESPONSE_FIELDS[5]) { reader1 -> MoreLink(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<VideoBlockConfig> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * One nullable url field. Background, Link and MoreLink below have the same shape but are
	 * separate classes.
	 */
	data class Logo(
		val __typename: String = "AppLink",
		val url: String?
	) {
		/**
		 * Writes __typename and the url, which may be null.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			/**
			 * Only __typename is asserted; a null url is kept.
			 */
			operator fun invoke(reader: ResponseReader): Logo = Logo(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				url = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<Logo> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same single-url shape as Logo, used for the background object.
	 */
	data class Background(
		val __typename: String = "AppLink",
		val url: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Background = Background(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				url = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<Background> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same single-url shape as Logo, used for the link object.
	 */
	data class Link(
		val __typename: String = "AppLink",
		val url: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Link = Link(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				url = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<Link> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same single-url shape as Logo, used for the moreLink object.
	 */
	data class MoreLink(
		val __typename: String = "AppLink",
		val url: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.url)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("url", "url", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MoreLink = MoreLink(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				url = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<MoreLink> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppBanner: spanSize and a config with the bannerConfig fragment, read
	 * here into Config5.
	 */
	data class AsAppAdvertorial(
		val __typename: String = "AppAdvertorial",
		val spanSize: Int,
		val config: Config5
	) : CellAppPageCell {
		/**
		 * Writes spanSize and the nested config in index order.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * The config object is required and read through a nested reader.
			 */
			operator fun invoke(reader: ResponseReader): AsAppAdvertorial = AsAppAdvertorial(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				config = reader.readObject<Config5>(RESPONSE_FIELDS[2]) { reader1 -> Config5(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppAdvertorial> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The bannerConfig wrapper for AppAdvertorial cells, with the same structure as Config4.
	 */
	data class Config5(
		val __typename: String = "AppBannerConfig",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val bannerConfig: BannerConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.bannerConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					bannerConfig = reader.readFragment<BannerConfig>(RESPONSE_FIELDS[0]) { reader1 -> BannerConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config5 = Config5(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config5> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A header cell: spanSize and a required headerConfig holding plain fields.
	 */
	data class AsAppHeader(
		val __typename: String = "AppHeader",
		val spanSize: Int,
		val headerConfig: HeaderConfig
	) : CellAppPageCell {
		/**
		 * Writes spanSize and then the headerConfig object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.headerConfig.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("headerConfig", "headerConfig", null, false, null)
			)

			/**
			 * A null headerConfig fails the read through !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppHeader = AsAppHeader(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				headerConfig = reader.readObject<HeaderConfig>(RESPONSE_FIELDS[2]) { reader1 -> HeaderConfig(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppHeader> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * title is the only required field; color, moreText, moreUrl and isMyRegionHeader may each be
	 * null.
	 */
	data class HeaderConfig(
		val __typename: String = "AppHeaderConfig",
		val title: String,
		val color: String?,
		val moreText: String?,
		val moreUrl: String?,
		val isMyRegionHeader: Boolean?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.title)
			writer.writeString(RESPONSE_FIELDS[2], this.color)
			writer.writeString(RESPONSE_FIELDS[3], this.moreText)
			writer.writeString(RESPONSE_FIELDS[4], this.moreUrl)
			// writeBoolean takes Boolean?, so a null flag is written as null rather than false.
			writer.writeBoolean(RESPONSE_FIELDS[5], this.isMyRegionHeader)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, false, null),
				ResponseField.forString("color", "color", null, true, null),
				ResponseField.forString("moreText", "moreText", null, true, null),
				ResponseField.forString("moreUrl", "moreUrl", null, true, null),
				ResponseField.forBoolean("isMyRegionHeader", "isMyRegionHeader", null, true, null)
			)

			/**
			 * A null title fails the read; the other four fields are read as they come.
			 */
			operator fun invoke(reader: ResponseReader): HeaderConfig = HeaderConfig(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1])!!,
				color = reader.readString(RESPONSE_FIELDS[2]),
				moreText = reader.readString(RESPONSE_FIELDS[3]),
				moreUrl = reader.readString(RESPONSE_FIELDS[4]),
				isMyRegionHeader = reader.readBoolean(RESPONSE_FIELDS[5])
			)

			fun Mapper(): ResponseFieldMapper<HeaderConfig> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * spanSize and a required imageBanner object.
	 */
	data class AsAppImageBanner(
		val __typename: String = "AppImageBanner",
		val spanSize: Int,
		val imageBanner: ImageBanner
	) : CellAppPageCell {
		/**
		 * Writes spanSize and then the imageBanner object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.imageBanner.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("imageBanner", "imageBanner", null, false, null)
			)

			/**
			 * imageBanner is read through a nested reader and asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppImageBanner = AsAppImageBanner(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				imageBanner = reader.readObject<ImageBanner>(RESPONSE_FIELDS[2]) { reader1 -> ImageBanner(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppImageBanner> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * All three fields are required; a null imageUrl or clickUrlAndroid makes the read throw.
	 */
	data class ImageBanner(
		val __typename: String = "AppImageBannerConfig",
		val imageUrl: String,
		val clickUrlAndroid: String
	) {
		/**
		 * Writes both strings as they are; both are non-null by construction.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.imageUrl)
			writer.writeString(RESPONSE_FIELDS[2], this.clickUrlAndroid)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("imageUrl", "imageUrl", null, false, null),
				ResponseField.forString("clickUrlAndroid", "clickUrlAndroid", null, false, null)
			)

			/**
			 * Each string is asserted with !!, in RESPONSE_FIELDS order.
			 */
			operator fun invoke(reader: ResponseReader): ImageBanner = ImageBanner(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				imageUrl = reader.readString(RESPONSE_FIELDS[1])!!,
				clickUrlAndroid = reader.readString(RESPONSE_FIELDS[2])!!
			)

			fun Mapper(): ResponseFieldMapper<ImageBanner> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The smallest variant, with nothing besides __typename and spanSize, so the document selects
	 * only those two fields.
	 */
	data class AsAppFeedback(
		val __typename: String = "AppFeedback",
		val spanSize: Int
	) : CellAppPageCell {
		/**
		 * Writes just __typename and spanSize.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null)
			)

			/**
			 * Both fields are required and asserted with !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppFeedback = AsAppFeedback(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppFeedback> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppRowMedium, using ArticleItem5 and Config6.
	 */
	data class AsAppLabeledRowMedium(
		val __typename: String = "AppLabeledRowMedium",
		val spanSize: Int,
		val articleItem: ArticleItem5,
		val config: Config6
	) : CellAppPageCell {
		/**
		 * Writes spanSize, articleItem and config in index order.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.articleItem.marshaller())
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("articleItem", "articleItem", null, false, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * All four fields are required; the nested objects are read with their own readers.
			 */
			operator fun invoke(reader: ResponseReader): AsAppLabeledRowMedium = AsAppLabeledRowMedium(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleItem = reader.readObject<ArticleItem5>(RESPONSE_FIELDS[2]) { reader1 -> ArticleItem5(reader1) }!!,
				config = reader.readObject<Config6>(RESPONSE_FIELDS[3]) { reader1 -> Config6(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppLabeledRowMedium> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppLabeledRowMedium cells.
	 */
	data class ArticleItem5(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleItem5 = ArticleItem5(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleItem5> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The articleConfig wrapper for AppLabeledRowMedium cells.
	 */
	data class Config6(
		val __typename: String = "AppArticleConfig",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val articleConfig: ArticleConfig
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.articleConfig.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					articleConfig = reader.readFragment<ArticleConfig>(RESPONSE_FIELDS[0]) { reader1 -> ArticleConfig(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Config6 = Config6(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Config6> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A plain text cell: spanSize is required, while title and text may be null.
	 */
	data class AsAppPuzzleHeader(
		val __typename: String = "AppPuzzleHeader",
		val spanSize: Int,
		val title: String?,
		val text: String?
	) : CellAppPageCell {
		/**
		 * writeString accepts null, so a missing title or text is written as null.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeString(RESPONSE_FIELDS[2], this.title)
			writer.writeString(RESPONSE_FIELDS[3], this.text)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("text", "text", null, true, null)
			)

			/**
			 * Only __typename and spanSize carry !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPuzzleHeader = AsAppPuzzleHeader(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				title = reader.readString(RESPONSE_FIELDS[2]),
				text = reader.readString(RESPONSE_FIELDS[3])
			)

			fun Mapper(): ResponseFieldMapper<AsAppPuzzleHeader> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * spanSize and a required puzzleItem carrying the puzzle fragment.
	 */
	data class AsAppPuzzleTop(
		val __typename: String = "AppPuzzleTop",
		val spanSize: Int,
		val puzzleItem: PuzzleItem
	) : CellAppPageCell {
		/**
		 * Writes spanSize and then the puzzleItem object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.puzzleItem.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("puzzleItem", "puzzleItem", null, false, null)
			)

			/**
			 * puzzleItem is read through a nested reader and asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPuzzleTop = AsAppPuzzleTop(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				puzzleItem = reader.readObject<PuzzleItem>(RESPONSE_FIELDS[2]) { reader1 -> PuzzleItem(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppPuzzleTop> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Wraps the puzzle fragment the same way ArticleItem wraps article; its fields come from the
	 * same JSON object as __typename.
	 */
	data class PuzzleItem(
		val __typename: String = "Puzzle",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then flattens the puzzle fields into the same object.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val puzzle: Puzzle
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.puzzle.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads the puzzle fragment with no type condition; a null from the reader fails
				 * the read.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					puzzle = reader.readFragment<Puzzle>(RESPONSE_FIELDS[0]) { reader1 -> Puzzle(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PuzzleItem = PuzzleItem(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PuzzleItem> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppPuzzleTop, with PuzzleItem1.
	 */
	data class AsAppPuzzleDefault(
		val __typename: String = "AppPuzzleDefault",
		val spanSize: Int,
		val puzzleItem: PuzzleItem1
	) : CellAppPageCell {
		/**
		 * Writes spanSize and the puzzleItem object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.puzzleItem.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("puzzleItem", "puzzleItem", null, false, null)
			)

			/**
			 * puzzleItem is required and asserted with !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPuzzleDefault = AsAppPuzzleDefault(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				puzzleItem = reader.readObject<PuzzleItem1>(RESPONSE_FIELDS[2]) { reader1 -> PuzzleItem1(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppPuzzleDefault> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The puzzle wrapper for AppPuzzleDefault cells.
	 */
	data class PuzzleItem1(
		val __typename: String = "Puzzle",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val puzzle: Puzzle
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.puzzle.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					puzzle = reader.readFragment<Puzzle>(RESPONSE_FIELDS[0]) { reader1 -> Puzzle(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PuzzleItem1 = PuzzleItem1(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PuzzleItem1> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppPuzzleTop, with PuzzleItem2.
	 */
	data class AsAppPuzzleRowSmall(
		val __typename: String = "AppPuzzleRowSmall",
		val spanSize: Int,
		val puzzleItem: PuzzleItem2
	) : CellAppPageCell {
		/**
		 * Writes spanSize and the puzzleItem object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.puzzleItem.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("puzzleItem", "puzzleItem", null, false, null)
			)

			/**
			 * puzzleItem is required and asserted with !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPuzzleRowSmall = AsAppPuzzleRowSmall(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				puzzleItem = reader.readObject<PuzzleItem2>(RESPONSE_FIELDS[2]) { reader1 -> PuzzleItem2(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppPuzzleRowSmall> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The puzzle wrapper for AppPuzzleRowSmall cells.
	 */
	data class PuzzleItem2(
		val __typename: String = "Puzzle",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val puzzle: Puzzle
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.puzzle.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					puzzle = reader.readFragment<Puzzle>(RESPONSE_FIELDS[0]) { reader1 -> Puzzle(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PuzzleItem2 = PuzzleItem2(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PuzzleItem2> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * title is optional but config is required. The config's clickUrlAndroid is itself optional,
	 * unlike the one in ImageBanner.
	 */
	data class AsAppPuzzlesOverviewMoreButton(
		val __typename: String = "AppPuzzlesOverviewMoreButton",
		val spanSize: Int,
		val title: String?,
		val config: Config7
	) : CellAppPageCell {
		/**
		 * Writes in index order: spanSize, title (possibly null), then config.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeString(RESPONSE_FIELDS[2], this.title)
			writer.writeObject(RESPONSE_FIELDS[3], this.config.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forObject("config", "config", null, false, null)
			)

			/**
			 * title is read without !!, while config is asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPuzzlesOverviewMoreButton = AsAppPuzzlesOverviewMoreButton(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				title = reader.readString(RESPONSE_FIELDS[2]),
				config = reader.readObject<Config7>(RESPONSE_FIELDS[3]) { reader1 -> Config7(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppPuzzlesOverviewMoreButton> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * A plain object with one optional string and no fragment, so it has no Fragments class.
	 */
	data class Config7(
		val __typename: String = "AppMoreButtonConfig",
		val clickUrlAndroid: String?
	) {
		/**
		 * Writes __typename and the possibly null clickUrlAndroid.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.clickUrlAndroid)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("clickUrlAndroid", "clickUrlAndroid", null, true, null)
			)

			/**
			 * Only __typename is asserted; clickUrlAndroid may be null.
			 */
			operator fun invoke(reader: ResponseReader): Config7 = Config7(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				clickUrlAndroid = reader.readString(RESPONSE_FIELDS[1])
			)

			fun Mapper(): ResponseFieldMapper<Config7> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same fields as AsAppPuzzleHeader, as a separate class for the AppPodcastHeader type.
	 */
	data class AsAppPodcastHeader(
		val __typename: String = "AppPodcastHeader",
		val spanSize: Int,
		val title: String?,
		val text: String?
	) : CellAppPageCell {
		/**
		 * writeString accepts null, so a missing title or text is written as null.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeString(RESPONSE_FIELDS[2], this.title)
			writer.writeString(RESPONSE_FIELDS[3], this.text)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("text", "text", null, true, null)
			)

			/**
			 * Only __typename and spanSize carry !!.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPodcastHeader = AsAppPodcastHeader(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				title = reader.readString(RESPONSE_FIELDS[2]),
				text = reader.readString(RESPONSE_FIELDS[3])
			)

			fun Mapper(): ResponseFieldMapper<AsAppPodcastHeader> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * spanSize and a required podcastItem carrying the podcastProgram fragment.
	 */
	data class AsAppPodcastLatestEpisode(
		val __typename: String = "AppPodcastLatestEpisode",
		val spanSize: Int,
		val podcastItem: PodcastItem
	) : CellAppPageCell {
		/**
		 * Writes spanSize and the podcastItem object.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeObject(RESPONSE_FIELDS[2], this.podcastItem.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forObject("podcastItem", "podcastItem", null, false, null)
			)

			/**
			 * podcastItem is read through a nested reader and asserted non-null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppPodcastLatestEpisode = AsAppPodcastLatestEpisode(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				podcastItem = reader.readObject<PodcastItem>(RESPONSE_FIELDS[2]) { reader1 -> PodcastItem(reader1) }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppPodcastLatestEpisode> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Wraps the podcastProgram fragment. The default __typename PodcastProgram only applies to
	 * values built by hand.
	 */
	data class PodcastItem(
		val __typename: String = "PodcastProgram",
		val fragments: Fragments
	) {
		/**
		 * Writes __typename, then flattens the podcastProgram fields into the same object.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val podcastProgram: PodcastProgram
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.podcastProgram.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads podcastProgram from the same object; a null from the reader throws through
				 * !!.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					podcastProgram = reader.readFragment<PodcastProgram>(RESPONSE_FIELDS[0]) { reader1 -> PodcastProgram(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PodcastItem = PodcastItem(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PodcastItem> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The same shape as AsAppColumnsBlock, with entries of type ArticleList3.
	 */
	data class AsAppSlider(
		val __typename: String = "AppSlider",
		val spanSize: Int,
		val articleList: List<ArticleList3?>
	) : CellAppPageCell {
		/**
		 * Writes spanSize, then each entry through ArticleList3.marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeList(RESPONSE_FIELDS[2], this.articleList) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forList("articleList", "articleList", null, false, null)
			)

			/**
			 * The list is required, but its entries may be null.
			 */
			operator fun invoke(reader: ResponseReader): AsAppSlider = AsAppSlider(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				articleList = reader.readList<ArticleList3>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<ArticleList3> { reader2 -> ArticleList3(reader2) } }!!
			)

			fun Mapper(): ResponseFieldMapper<AsAppSlider> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The article wrapper for AppSlider entries.
	 */
	data class ArticleList3(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ArticleList3 = ArticleList3(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ArticleList3> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * spanSize plus an optional html string.
	 */
	data class AsAppHtml(
		val __typename: String = "AppHtml",
		val spanSize: Int,
		val html: String?
	) : CellAppPageCell {
		/**
		 * The html string is written unchanged, and may be null.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeInt(RESPONSE_FIELDS[1], this.spanSize)
			writer.writeString(RESPONSE_FIELDS[2], this.html)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("spanSize", "spanSize", null, false, null),
				ResponseField.forString("html", "html", null, true, null)
			)

			/**
			 * Only __typename and spanSize carry !!; html is read as it comes.
			 */
			operator fun invoke(reader: ResponseReader): AsAppHtml = AsAppHtml(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				spanSize = reader.readInt(RESPONSE_FIELDS[1])!!,
				html = reader.readString(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<AsAppHtml> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val appPage: AppPage?
	) : Operation.Data {
		/**
		 * A missing appPage is written as null.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this.appPage?.marshaller())
		}

		companion object {
			/**
			 * appPage takes five arguments, each bound by name to the matching variable. Renaming
			 * either side needs the same change in valueMap, the marshaller and the document.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("appPage", "appPage", mapOf<String, Any>(
				"regionId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "regionId"),
				"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
				"path" to mapOf<String, Any>("kind" to "Variable", "variableName" to "path"),
				"page" to mapOf<String, Any>("kind" to "Variable", "variableName" to "page"),
				"displaySize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "displaySize")), true, null)
			)

			/**
			 * appPage is optional, so a null in the reply gives Data(appPage = null) rather than
			 * an exception.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				appPage = reader.readObject<AppPage>(RESPONSE_FIELDS[0]) { reader1 -> AppPage(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Returned by operationId(). The body only carries it when composeRequestBody is asked to
		 * auto-persist.
		 */
		const val OPERATION_ID: String = "e5a0cd883c3eacbf68a0c4b2237ae92f90f0ac2bc4c5a4c308d03178bc6a0666"

		/**
		 * The fragments the operation spreads, and every fragment they spread, which the document must carry too.
		 */
		private val FRAGMENT_DEFINITIONS: String = listOf(
				nl.peldalio.apollo.fragment.Article.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Tag.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Teaser.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.HtmlBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageThumbnails.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.BulletListBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.NumberedListBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.SubheadBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.EmbedBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.VideoBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Video.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.InlineRelatedArticlesBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.IframeBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ArticleConfig.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.BannerConfig.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Puzzle.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.PodcastProgram.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * The raw string needs ${'$'} for each literal $, because a bare $ would start a Kotlin
		 * template. After trimIndent, the fragment definitions are appended on a new line and
		 * minify collapses the whitespace. Each inline fragment here must have a matching entry in
		 * Cell's RESPONSE_FIELDS and a class that reads its fields.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query Grid(${'$'}regionId: String, ${'$'}product: String, ${'$'}path: String!, ${'$'}page: Int!, ${'$'}displaySize: AppPageDisplaySize!) {
			  appPage(regionId: ${'$'}regionId, product: ${'$'}product, path: ${'$'}path, page: ${'$'}page, displaySize: ${'$'}displaySize) {
			    __typename
			    cells {
			      __typename
			      ... on AppTopStory {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			        config {
			          __typename
			          ...articleConfig
			        }
			      }
			      ... on AppDefault {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			        config {
			          __typename
			          ...articleConfig
			        }
			      }
			      ... on AppDefaultPlayFair {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			      }
			      ... on AppRowMedium {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			        config {
			          __typename
			          ...articleConfig
			        }
			      }
			      ... on AppSeparator {
			        __typename
			        spanSize
			        separatorConfig {
			          __typename
			          color
			          marginTop
			          marginBottom
			          width
			        }
			      }
			      ... on AppRowSmall {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			        config {
			          __typename
			          ...articleConfig
			        }
			      }
			      ... on AppBanner {
			        __typename
			        spanSize
			        config {
			          __typename
			          ...bannerConfig
			        }
			      }
			      ... on AppColumnsBlock {
			        __typename
			        spanSize
			        articleList {
			          __typename
			          ...article
			        }
			      }
			      ... on AppVrouwBlock {
			        __typename
			        spanSize
			        articleList {
			          __typename
			          ...article
			        }
			      }
			      ... on AppVideoBlock {
			        __typename
			        spanSize
			        articleList {
			          __typename
			          ...article
			        }
			        videoBlockConfig {
			          __typename
			          title
			          logo {
			            __typename
			            url
			          }
			          background {
			            __typename
			            url
			          }
			          link {
			            __typename
			            url
			          }
			          moreLink {
			            __typename
			            url
			          }
			        }
			      }
			      ... on AppAdvertorial {
			        __typename
			        spanSize
			        config {
			          __typename
			          ...bannerConfig
			        }
			      }
			      ... on AppHeader {
			        __typename
			        spanSize
			        headerConfig {
			          __typename
			          title
			          color
			          moreText
			          moreUrl
			          isMyRegionHeader
			        }
			      }
			      ... on AppImageBanner {
			        __typename
			        spanSize
			        imageBanner {
			          __typename
			          imageUrl
			          clickUrlAndroid
			        }
			      }
			      ... on AppFeedback {
			        __typename
			        spanSize
			      }
			      ... on AppLabeledRowMedium {
			        __typename
			        spanSize
			        articleItem {
			          __typename
			          ...article
			        }
			        config {
			          __typename
			          ...articleConfig
			        }
			      }
			      ... on AppPuzzleHeader {
			        __typename
			        spanSize
			        title
			        text
			      }
			      ... on AppPuzzleTop {
			        __typename
			        spanSize
			        puzzleItem {
			          __typename
			          ...puzzle
			        }
			      }
			      ... on AppPuzzleDefault {
			        __typename
			        spanSize
			        puzzleItem {
			          __typename
			          ...puzzle
			        }
			      }
			      ... on AppPuzzleRowSmall {
			        __typename
			        spanSize
			        puzzleItem {
			          __typename
			          ...puzzle
			        }
			      }
			      ... on AppPuzzlesOverviewMoreButton {
			        __typename
			        spanSize
			        title
			        config {
			          __typename
			          clickUrlAndroid
			        }
			      }
			      ... on AppPodcastHeader {
			        __typename
			        spanSize
			        title
			        text
			      }
			      ... on AppPodcastLatestEpisode {
			        __typename
			        spanSize
			        podcastItem {
			          __typename
			          ...podcastProgram
			        }
			      }
			      ... on AppSlider {
			        __typename
			        spanSize
			        articleList {
			          __typename
			          ...article
			        }
			      }
			      ... on AppHtml {
			        __typename
			        spanSize
			        html
			      }
			    }
			    nextPage
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * It is sent as the operation name and must match Grid in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "Grid"
		}
	}
}
