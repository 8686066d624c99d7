/*
 * Defines the GraphQL query that lists articles for a product and its tags, paged by count and
 * after, and maps the response to data classes. The instance's four Input arguments feed the
 * variables object, which is read through valueMap and marshaller when the request body is
 * composed, together with QUERY_DOCUMENT, the query text plus every fragment definition it needs.
 * A response is parsed by SimpleOperationResponseParser through responseFieldMapper into Data,
 * then into one ListArticlesByTag per list item, whose Fragments reads the shared article fragment
 * from that same item.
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
import kotlin.jvm.Throws
import nl.peldalio.apollo.fragment.Article
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The newest articles carrying any of the tags. An absent count or after leaves that argument out,
 * so the API uses its own default.
 */
data class AllArticlesWithTagsQuery(
	val product: Input<String> = Input.absent(),
	val tags: Input<List<String>> = Input.absent(),
	val count: Input<Int> = Input.absent(),
	val after: Input<String> = Input.absent()
) : Query<AllArticlesWithTagsQuery.Data, AllArticlesWithTagsQuery.Data, Operation.Variables> {

	/**
	 * Marked transient so JVM serialization of the query skips this anonymous object; valueMap and
	 * marshaller read the outer properties on each call.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Only defined inputs get a key: an absent input is left out, while a defined one holding
		// null gets the key with null; for example count = Input.fromNullable(20) with the rest
		// absent gives {count=20}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			if (this@AllArticlesWithTagsQuery.product.defined) this["product"] = this@AllArticlesWithTagsQuery.product.value
			if (this@AllArticlesWithTagsQuery.tags.defined) this["tags"] = this@AllArticlesWithTagsQuery.tags.value
			if (this@AllArticlesWithTagsQuery.count.defined) this["count"] = this@AllArticlesWithTagsQuery.count.value
			if (this@AllArticlesWithTagsQuery.after.defined) this["after"] = this@AllArticlesWithTagsQuery.after.value
		}

		// Writes the request variables with the same four checks as valueMap, so both always list
		// the same names.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@AllArticlesWithTagsQuery.product.defined) writer.writeString("product", this@AllArticlesWithTagsQuery.product.value)
			if (this@AllArticlesWithTagsQuery.tags.defined) {
				// A defined but null tags list is written as a null list; otherwise each tag
				// string is written in list order.
				writer.writeList("tags", this@AllArticlesWithTagsQuery.tags.value?.let { value ->
					com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter { listItemWriter ->
						value.forEach { listItemWriter.writeString(it) }
					}
				})
			}
			if (this@AllArticlesWithTagsQuery.count.defined) writer.writeInt("count", this@AllArticlesWithTagsQuery.count.value)
			if (this@AllArticlesWithTagsQuery.after.defined) writer.writeString("after", this@AllArticlesWithTagsQuery.after.value)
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
	 * the overloads without adapters pass ScalarTypeAdapters.DEFAULT for the ID and JSON custom
	 * scalars.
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
	 * One list item: reads its __typename, then gives the same reader to Fragments so the whole
	 * article fragment is read from this item.
	 */
	data class ListArticlesByTag(
		val __typename: String = "Article",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val article: Article
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(article.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						article = reader.readFragment<Article>(RESPONSE_FIELDS[0]) { reader1 -> Article(reader1) }!!
				)
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): ListArticlesByTag = ListArticlesByTag(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val listArticlesByTags: List<ListArticlesByTag?>?
	) : Operation.Data {
		/**
		 * A null list is written as null, and each item, null included, is passed to writeObject,
		 * so positions in the list are kept.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(RESPONSE_FIELDS[0], this@Data.listArticlesByTags) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
			}
		}

		companion object {
			/**
			 * Each argument is a Variable reference to the query variable of the same name rather
			 * than a literal value, so the field's arguments follow whatever the variables hold.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forList("listArticlesByTags", "listArticlesByTags", mapOf<String, Any>(
						"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
						"tags" to mapOf<String, Any>("kind" to "Variable", "variableName" to "tags"),
						"count" to mapOf<String, Any>("kind" to "Variable", "variableName" to "count"),
						"after" to mapOf<String, Any>("kind" to "Variable", "variableName" to "after")), true, null)
			)

			/**
			 * The list and its items are both nullable, so a missing list gives null and a null
			 * entry stays null at its position.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
					listArticlesByTags = reader.readList<ListArticlesByTag>(RESPONSE_FIELDS[0]) { reader1 ->
						reader1.readObject<ListArticlesByTag> { reader2 -> ListArticlesByTag(reader2) }
					}
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String = "allArticlesWithTags"

		/**
		 * The article fragment and every fragment it spreads, which the document must carry too.
		 */
		private val ARTICLE_FRAGMENT_DEFINITIONS: String = listOf(
				Article.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.Tag.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Teaser.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.HtmlBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageThumbnails.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.BulletListBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.NumberedListBlock.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.SubheadBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.EmbedBlock.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.VideoBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Video.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.ImageBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.InlineRelatedArticlesBlock.FRAGMENT_DEFINITION, nl.peldalio.apollo.fragment.IframeBlock.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * The query text and the fragment definitions are joined by a newline and then minified
		 * once, when the companion is first loaded, so the document carries the operation and
		 * every fragment it spreads.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query AllArticlesWithTags(${'$'}product: String, ${'$'}tags: [String], ${'$'}count: Int, ${'$'}after: String) {
			  listArticlesByTags(product: ${'$'}product, tags: ${'$'}tags, count: ${'$'}count, after: ${'$'}after) {
			    __typename
			    ...article
			  }
			}
			""".trimIndent() + "\n" + ARTICLE_FRAGMENT_DEFINITIONS
		)

		/**
		 * Returns the same name the query text declares for the operation.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "AllArticlesWithTags"
		}
	}
}
