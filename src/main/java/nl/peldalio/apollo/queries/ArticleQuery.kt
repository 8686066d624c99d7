/*
 * Defines the GraphQL query for one article and the data classes its response is mapped to. The
 * product, uid and webcmsId inputs feed a variables object that is read when the request body is
 * composed, and QUERY_DOCUMENT joins the query text with every fragment definition it spreads,
 * minified once when the companion loads. A response flows from SimpleOperationResponseParser
 * through responseFieldMapper into Data and then into the nested Article wrapper, whose Fragments
 * reads the full article fragment from the same object. The nested Article shares its simple name
 * with the fragment class, so references to the fragment inside it are fully qualified.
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
 * One article by its uid or, when the uid is absent, by its webcmsId.
 */
data class ArticleQuery(
	val product: Input<String> = Input.absent(),
	val uid: Input<Int> = Input.absent(),
	val webcmsId: Input<String> = Input.absent()
) : Query<ArticleQuery.Data, ArticleQuery.Data, Operation.Variables> {
	/**
	 * Marked transient so JVM serialization of the query skips this anonymous object; its methods
	 * read the outer properties on every call.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Only defined inputs get a key; for example ArticleQuery(uid = Input.fromNullable(42))
		// gives {uid=42}, with product and webcmsId left out because they are absent.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			if (this@ArticleQuery.product.defined) {
				this["product"] = this@ArticleQuery.product.value
			}
			if (this@ArticleQuery.uid.defined) {
				this["uid"] = this@ArticleQuery.uid.value
			}
			if (this@ArticleQuery.webcmsId.defined) {
				this["webcmsId"] = this@ArticleQuery.webcmsId.value
			}
		}

		// Writes exactly the variables valueMap lists, uid as an Int and the other two as strings,
		// and a defined null is written as null.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@ArticleQuery.product.defined) {
				writer.writeString("product", this@ArticleQuery.product.value)
			}
			if (this@ArticleQuery.uid.defined) {
				writer.writeInt("uid", this@ArticleQuery.uid.value)
			}
			if (this@ArticleQuery.webcmsId.defined) {
				writer.writeString("webcmsId", this@ArticleQuery.webcmsId.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * The data type and the wrapped type are the same, so the parsed data is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * Every parse overload ends here: ByteString input is copied into an okio Buffer first, and
	 * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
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
	 * The short overloads send the full query document and turn off automatic persisted queries;
	 * the three-argument form lets the caller choose both.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Wrapper for the article object of the response; it holds the object's __typename and,
	 * through Fragments, the full article fragment read from the same object.
	 */
	data class Article(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: nl.peldalio.apollo.fragment.Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The fragment field has no type condition and the result is forced with !!, so an
				 * article object for which no fragment is read throws here.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					article = reader.readFragment<nl.peldalio.apollo.fragment.Article>(RESPONSE_FIELDS[0]) { reader1 -> nl.peldalio.apollo.fragment.Article(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * __typename is read first and then the same reader is handed to Fragments, so both
			 * values come from one response object.
			 */
			operator fun invoke(reader: ResponseReader): Article = Article(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val article: Article?
	) : Operation.Data {
		/**
		 * A null article is written as null through the safe call.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this.article?.marshaller())
		}

		companion object {
			/**
			 * Each argument is a Variable reference to the query variable of the same name rather
			 * than a literal value, so the field's arguments follow the instance's inputs.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("article", "article", mapOf<String, Any>(
				"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
				"uid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uid"),
				"webcmsId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "webcmsId")), true, null)
			)

			/**
			 * The article field is nullable, so a response with no article gives Data(article =
			 * null) instead of throwing.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				article = reader.readObject<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Returned by operationId() and passed along when the request body is composed; it is
		 * fixed and does not depend on the variables.
		 */
		const val OPERATION_ID: String = "a42e18abffdcf44aa862f133d37fd5d307b6ffdea09f3eccf1049fe331cb2bda"

		/**
		 * The fragments the operation spreads, and every fragment they spread, which the document must carry too.
		 */
		@JvmField
		val FRAGMENT_DEFINITIONS: String = listOf(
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
		 * The query text and FRAGMENT_DEFINITIONS are joined by a newline before minifying, so
		 * every fragment that the article fragment spreads, directly or through nested fragments,
		 * is defined in the one document.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query Article(${'$'}product: String, ${'$'}uid: Int, ${'$'}webcmsId: String) {
			  article(product: ${'$'}product, uid: ${'$'}uid, webcmsId: ${'$'}webcmsId) {
			    __typename
			    ...article
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * Returns the same name the query text declares for the operation.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "Article"
		}
	}
}
