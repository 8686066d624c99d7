/*
 * Builds a GraphQL query for most-read videos, with optional inputs, and parses the server's reply
 * into nested typed objects. Only inputs marked defined become request variables.
 * composeRequestBody sends those variables along with the minified document, which already
 * contains every fragment it spreads. parse hands the JSON to SimpleOperationResponseParser, which
 * walks Data, then MostReadVideos, then each AllArticle and its Article fragment through the
 * companion invoke readers. Each marshaller writes a parsed tree back field by field, using the
 * same RESPONSE_FIELDS order as the matching reader.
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
import nl.peldalio.apollo.fragment.BulletListBlock
import nl.peldalio.apollo.fragment.EmbedBlock
import nl.peldalio.apollo.fragment.HtmlBlock
import nl.peldalio.apollo.fragment.IframeBlock
import nl.peldalio.apollo.fragment.ImageBlock
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.InlineRelatedArticlesBlock
import nl.peldalio.apollo.fragment.NumberedListBlock
import nl.peldalio.apollo.fragment.SubheadBlock
import nl.peldalio.apollo.fragment.Tag
import nl.peldalio.apollo.fragment.Teaser
import nl.peldalio.apollo.fragment.Video
import nl.peldalio.apollo.fragment.VideoBlock
import nl.peldalio.apollo.type.ArticleType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The most read videos of a section (all sections when path is absent).
 */
data class MostReadVideosQuery(
	val path: Input<String> = Input.absent(),
	val videoSize: Input<Int> = Input.absent(),
	val type: Input<ArticleType> = Input.absent(),
	val autoFill: Input<Boolean> = Input.absent(),
	val premiumOnly: Input<Boolean> = Input.absent()
) : Query<MostReadVideosQuery.Data, MostReadVideosQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Absent inputs get no key at all. An input that is defined with a null value still gets a
		// key that maps to null, so an explicit null stays distinct from an omitted argument. For
		// example, only path = "x" set yields {"path": "x"}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			if (this@MostReadVideosQuery.path.defined) {
				this["path"] = this@MostReadVideosQuery.path.value
			}
			if (this@MostReadVideosQuery.videoSize.defined) {
				this["videoSize"] = this@MostReadVideosQuery.videoSize.value
			}
			if (this@MostReadVideosQuery.type.defined) {
				this["type"] = this@MostReadVideosQuery.type.value
			}
			if (this@MostReadVideosQuery.autoFill.defined) {
				this["autoFill"] = this@MostReadVideosQuery.autoFill.value
			}
			if (this@MostReadVideosQuery.premiumOnly.defined) {
				this["premiumOnly"] = this@MostReadVideosQuery.premiumOnly.value
			}
		}

		// Writes the same keys and the same defined checks as valueMap, so the map and the request
		// JSON always agree on which arguments are sent.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@MostReadVideosQuery.path.defined) {
				writer.writeString("path", this@MostReadVideosQuery.path.value)
			}
			if (this@MostReadVideosQuery.videoSize.defined) {
				writer.writeInt("videoSize", this@MostReadVideosQuery.videoSize.value)
			}
			if (this@MostReadVideosQuery.type.defined) {
				// The ArticleType enum goes over the wire as its rawValue string. A defined null
				// type is written as null.
				writer.writeString("type", this@MostReadVideosQuery.type.value?.rawValue)
			}
			if (this@MostReadVideosQuery.autoFill.defined) {
				writer.writeBoolean("autoFill", this@MostReadVideosQuery.autoFill.value)
			}
			if (this@MostReadVideosQuery.premiumOnly.defined) {
				writer.writeBoolean("premiumOnly", this@MostReadVideosQuery.premiumOnly.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * The raw and wrapped data types are both Data, so the parsed value is passed through
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * All parse overloads funnel into this one. The parser uses responseFieldMapper to build Data
	 * and collects any errors into the Response.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in a fresh okio Buffer so the stream-based overload can read them.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
	 * QUERY_DOCUMENT rather than relying on OPERATION_ID alone.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Both flags are passed through unchanged, so the caller chooses between sending the document
	 * and identifying the query by id.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class MostReadVideos(
		val __typename: String = "MostReadVideos",
		val allArticles: List<AllArticle?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// A null list is passed to the writer as null. Each null element is written as a null
			// object, which keeps list positions intact.
			writer.writeList(RESPONSE_FIELDS[1], this.allArticles) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			/**
			 * Indexes must match the reads in invoke and the writes in marshaller. __typename is
			 * required, while allArticles may be null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("allArticles", "allArticles", null, true, null)
			)

			/**
			 * __typename is declared non-optional, so a missing value fails here with a
			 * NullPointerException instead of yielding a half-built object.
			 */
			operator fun invoke(reader: ResponseReader): MostReadVideos = MostReadVideos(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				allArticles = reader.readList<AllArticle>(RESPONSE_FIELDS[1]) { reader1 -> reader1.readObject<AllArticle> { reader2 -> AllArticle(reader2) } }
			)

			fun Mapper(): ResponseFieldMapper<MostReadVideos> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Each list item carries its typename, and the Article fragment is read from the same JSON
	 * object.
	 */
	data class AllArticle(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// The fragment's fields are written flat into this same writer, not as a nested
			// object, which mirrors how they were read.
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				/**
				 * A fragment field with no conditions means the Article spread is always read,
				 * whatever the typename is.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * A null fragment result throws here, so every AllArticle always holds an Article.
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
			 * Fragments is built from the same reader after __typename, so the article fields come
			 * from the same object.
			 */
			operator fun invoke(reader: ResponseReader): AllArticle = AllArticle(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<AllArticle> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val mostReadVideos: MostReadVideos?
	) : Operation.Data {
		/**
		 * When mostReadVideos is null, a null object is written under its key.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this.mostReadVideos?.marshaller())
		}

		companion object {
			/**
			 * Each argument points to a variable name. These names must match the valueMap keys
			 * and the $ names in QUERY_DOCUMENT, or the response field key will not line up.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("mostReadVideos", "mostReadVideos", mapOf<String, Any>(
				"path" to mapOf<String, Any>("kind" to "Variable", "variableName" to "path"),
				"videoSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "videoSize"),
				"type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "type"),
				"autoFill" to mapOf<String, Any>("kind" to "Variable", "variableName" to "autoFill"),
				"premiumOnly" to mapOf<String, Any>("kind" to "Variable", "variableName" to "premiumOnly")), true, null)
			)

			/**
			 * readObject yields null when the server returns null for mostReadVideos, which the
			 * nullable property allows.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				mostReadVideos = reader.readObject<MostReadVideos>(RESPONSE_FIELDS[0]) { reader1 -> MostReadVideos(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Nothing here recomputes this id, so it does not follow changes to the document text.
		 */
		const val OPERATION_ID: String = "c37b2f39b08785ec909bafeadae827162289f2d2677e0672d70d6f67432628dd"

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
				nl.peldalio.apollo.fragment.IframeBlock.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * FRAGMENT_DEFINITIONS is declared above, so it is already initialized when this line
		 * runs. Moving it below would make it null at this point. The query text and the fragments
		 * are joined by a newline and then minified.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query MostReadVideos(${'$'}path: String, ${'$'}videoSize: Int, ${'$'}type: ArticleType, ${'$'}autoFill: Boolean, ${'$'}premiumOnly: Boolean) {
			  mostReadVideos(path: ${'$'}path, videoSize: ${'$'}videoSize, type: ${'$'}type, autoFill: ${'$'}autoFill, premiumOnly: ${'$'}premiumOnly) {
			    __typename
			    allArticles {
			      __typename
			      ...article
			    }
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * This name must equal the operation name written in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "MostReadVideos"
		}
	}
}
