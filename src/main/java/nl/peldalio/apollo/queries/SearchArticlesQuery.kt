/*
 * Builds and decodes a paged GraphQL query that returns articles matching a search text. The
 * search text and page size are required, while the product and the paging cursor are optional.
 * variables() sends the required pair every time and adds the optional inputs only when they are
 * defined. QUERY_DOCUMENT carries the article fragment and everything it spreads. The response is
 * decoded as a list: each element is read into a ListArticlesBySearchString and its Fragments, and
 * null elements and a null list pass through unchanged.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Articles matching a search text, newest first; after is the cursor of the previous page.
 */
data class SearchArticlesQuery(
	val product: Input<String> = Input.absent(),
	val query: String,
	val pageSize: Int,
	val after: Input<String> = Input.absent()
) : Query<SearchArticlesQuery.Data, SearchArticlesQuery.Data, Operation.Variables> {
	/**
	 * For example, SearchArticlesQuery(query = "x", pageSize = 20) yields {query=x, pageSize=20}.
	 * Adding after = Input.optional(c) extends that to {query=x, pageSize=20, after=c}.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Keys are inserted in the order product, query, pageSize, after, because mutableMapOf
		// keeps insertion order.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			if (this@SearchArticlesQuery.product.defined) {
				this["product"] = this@SearchArticlesQuery.product.value
			}
			// query and pageSize are String! and Int! in the document, so they are written without
			// any check.
			this["query"] = this@SearchArticlesQuery.query
			this["pageSize"] = this@SearchArticlesQuery.pageSize
			if (this@SearchArticlesQuery.after.defined) {
				this["after"] = this@SearchArticlesQuery.after.value
			}
		}

		// Uses the same keys and conditions as valueMap. Changing one without the other would make
		// the map and the JSON body disagree.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@SearchArticlesQuery.product.defined) {
				writer.writeString("product", this@SearchArticlesQuery.product.value)
			}
			writer.writeString("query", this@SearchArticlesQuery.query)
			writer.writeInt("pageSize", this@SearchArticlesQuery.pageSize)
			if (this@SearchArticlesQuery.after.defined) {
				writer.writeString("after", this@SearchArticlesQuery.after.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * Data doubles as the result type, so it is returned as is.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * The ByteString and adapter-less overloads delegate here, supplying a Buffer or
	 * ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The short overloads send the full document and no persisted-query hash. Only the
	 * three-argument overload can change that.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * One element of the result list. It holds just __typename and the article fragment's fields.
	 */
	data class ListArticlesBySearchString(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		// Writes __typename, then spreads the fragment's fields into the same element object.
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		// Here Article is the imported fragment class, because no nested class in this query
		// shares that name.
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

				/**
				 * Reads the fragment from the element's own reader. The !! throws a
				 * NullPointerException if the fragment comes back null.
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
			 * __typename is non-optional, so its !! throws if it is null. The same reader is then
			 * passed to Fragments.
			 */
			operator fun invoke(reader: ResponseReader): ListArticlesBySearchString = ListArticlesBySearchString(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<ListArticlesBySearchString> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val listArticlesBySearchString: List<ListArticlesBySearchString?>?
	) : Operation.Data {
		/**
		 * A null list is written as null. Null elements are written as null objects, so the list
		 * keeps its length and positions.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(RESPONSE_FIELDS[0], this.listArticlesBySearchString) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			/**
			 * The field argument searchString is bound to the variable named query, which is the
			 * Kotlin property query. Renaming either side requires keeping this map, valueMap and
			 * QUERY_DOCUMENT in step.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("listArticlesBySearchString", "listArticlesBySearchString", mapOf<String, Any>(
				"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
				"searchString" to mapOf<String, Any>("kind" to "Variable", "variableName" to "query"),
				"pageSize" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize"),
				"after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), true, null)
			)

			/**
			 * A null or missing list gives Data(null). Otherwise each element is read as an
			 * object, and null elements stay null in place.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				listArticlesBySearchString = reader.readList<ListArticlesBySearchString>(RESPONSE_FIELDS[0]) { reader1 -> reader1.readObject<ListArticlesBySearchString> { reader2 -> ListArticlesBySearchString(reader2) } }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String = "a8b7b0d6ad9f7a28693b2bd8fbb2c9c3cc7312dade534f9a5ba4e70b24b83f5d"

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
		 * The document's $query variable is passed to the searchString argument, the same renaming
		 * recorded in RESPONSE_FIELDS. Since FRAGMENT_DEFINITIONS is declared earlier in the
		 * companion, it is initialised before this property reads it.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query SearchArticles(${'$'}product: String, ${'$'}query: String!, ${'$'}pageSize: Int!, ${'$'}after: String) {
			  listArticlesBySearchString(product: ${'$'}product, searchString: ${'$'}query, pageSize: ${'$'}pageSize, after: ${'$'}after) {
			    __typename
			    ...article
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * Matches the operation name in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "SearchArticles"
		}
	}
}
