/*
 * Builds and decodes a query that lists articles by tag, asking for one article tagged with the
 * theme and reading its title and body blocks. The single optional theme variable goes into both
 * the value map and the request JSON. parse runs the reply through Data, then ListArticlesByTag,
 * then each BodyBlock. A BodyBlock reads its __typename and tries seven type-conditioned
 * fragments, so only the fragment matching the block's type is filled. Marshallers write the same
 * tree back, and every RESPONSE_FIELDS array is read by index, so its order must match invoke and
 * marshaller.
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
import nl.peldalio.apollo.fragment.BulletListBlock
import nl.peldalio.apollo.fragment.EmbedBlock
import nl.peldalio.apollo.fragment.HtmlBlock
import nl.peldalio.apollo.fragment.IframeBlock
import nl.peldalio.apollo.fragment.ImageBlock
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.NumberedListBlock
import nl.peldalio.apollo.fragment.SubheadBlock
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The biography of a partner: the article tagged with the partner theme, its title and body blocks.
 */
data class GetPartnerBioQuery(
	val theme: Input<String> = Input.absent()
) : Query<GetPartnerBioQuery.Data, GetPartnerBioQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			// theme goes into the map only when defined. An Input built from a value, even null,
			// is defined, while Input.absent() leaves the key out.
			if (this@GetPartnerBioQuery.theme.defined) {
				this["theme"] = this@GetPartnerBioQuery.theme.value
			}
		}

		// Writes theme into the request JSON under the same rule as valueMap, so the map and the
		// body always agree on whether theme was sent.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@GetPartnerBioQuery.theme.defined) {
				writer.writeString("theme", this@GetPartnerBioQuery.theme.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	/**
	 * Data(it) with a reader resolves to the companion's invoke operator, which starts the read at
	 * listArticlesByTags.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * Parsing is handed to Apollo's SimpleOperationResponseParser together with this query's
	 * mapper. A required field that arrives null throws out of this call.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Buffers the bytes in memory and reuses the stream overload. The two one-argument overloads
	 * below fill in ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The default bodies carry the full document text and no persisted-query extension.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * autoPersistQueries adds OPERATION_ID as the persisted-query id, and withQueryDocument
	 * decides whether QUERY_DOCUMENT goes into the body.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * One article from the tag list. title and bodyBlocks are optional, so either may be null, and
	 * entries inside bodyBlocks may be null as well.
	 */
	data class ListArticlesByTag(
		val __typename: String = "Article",
		val title: String?,
		val bodyBlocks: List<BodyBlock?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			writer.writeString(RESPONSE_FIELDS[1], this.title)
			// Each block writes itself through its own marshaller. Null entries are kept as JSON
			// null, so block order survives a round trip.
			writer.writeList(RESPONSE_FIELDS[2], this.bodyBlocks) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			/**
			 * bodyBlocks is a plain list field with no arguments. The three indices here are used
			 * by both invoke and marshaller.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forList("bodyBlocks", "bodyBlocks", null, true, null)
			)

			/**
			 * Only __typename carries !!. title and bodyBlocks are read as they come, so an
			 * article without a body gives a null list rather than an exception.
			 */
			operator fun invoke(reader: ResponseReader): ListArticlesByTag = ListArticlesByTag(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1]),
				bodyBlocks = reader.readList<BodyBlock>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<BodyBlock> { reader2 -> BodyBlock(reader2) } }
			)

			fun Mapper(): ResponseFieldMapper<ListArticlesByTag> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * One body block: its __typename plus whichever block fragment matches it. The default
	 * HtmlBlock only applies to values built by hand, because invoke always passes the value it
	 * read.
	 */
	data class BodyBlock(
		val __typename: String = "HtmlBlock",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// The matching fragment's fields are written into the block's own object, next to
			// __typename.
			this.fragments.marshaller().marshal(writer)
		}

		/**
		 * At most one property is non-null. For example, a block with __typename SubheadBlock
		 * fills only subheadBlock. A block whose type has no spread in this query, such as one
		 * named VideoBlock, leaves all seven null.
		 */
		data class Fragments(
			val htmlBlock: HtmlBlock?,
			val bulletListBlock: BulletListBlock?,
			val numberedListBlock: NumberedListBlock?,
			val subheadBlock: SubheadBlock?,
			val embedBlock: EmbedBlock?,
			val imageBlock: ImageBlock?,
			val iframeBlock: IframeBlock?
		) {
			/**
			 * Null fragments write nothing, so only the matching block's fields appear in the
			 * output.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				this.htmlBlock?.let { writer.writeFragment(it.marshaller()) }
				this.bulletListBlock?.let { writer.writeFragment(it.marshaller()) }
				this.numberedListBlock?.let { writer.writeFragment(it.marshaller()) }
				this.subheadBlock?.let { writer.writeFragment(it.marshaller()) }
				this.embedBlock?.let { writer.writeFragment(it.marshaller()) }
				this.imageBlock?.let { writer.writeFragment(it.marshaller()) }
				this.iframeBlock?.let { writer.writeFragment(it.marshaller()) }
			}

			companion object {
				/**
				 * Seven fragment fields, each limited to one type name. Their order fixes the
				 * indices used in invoke.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("HtmlBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("BulletListBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("NumberedListBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("SubheadBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("EmbedBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("ImageBlock"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("IframeBlock"))
					))
				)

				/**
				 * Every fragment field is tried on the same reader, and the reader returns null
				 * for those whose type condition differs from the block's __typename. That is why
				 * no !! is used here.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
					htmlBlock = reader.readFragment<HtmlBlock>(RESPONSE_FIELDS[0]) { reader1 -> HtmlBlock(reader1) },
					bulletListBlock = reader.readFragment<BulletListBlock>(RESPONSE_FIELDS[1]) { reader1 -> BulletListBlock(reader1) },
					numberedListBlock = reader.readFragment<NumberedListBlock>(RESPONSE_FIELDS[2]) { reader1 -> NumberedListBlock(reader1) },
					subheadBlock = reader.readFragment<SubheadBlock>(RESPONSE_FIELDS[3]) { reader1 -> SubheadBlock(reader1) },
					embedBlock = reader.readFragment<EmbedBlock>(RESPONSE_FIELDS[4]) { reader1 -> EmbedBlock(reader1) },
					imageBlock = reader.readFragment<ImageBlock>(RESPONSE_FIELDS[5]) { reader1 -> ImageBlock(reader1) },
					iframeBlock = reader.readFragment<IframeBlock>(RESPONSE_FIELDS[6]) { reader1 -> IframeBlock(reader1) }
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename first and then passes the same reader on, because the fragment
			 * fields live in the same JSON object.
			 */
			operator fun invoke(reader: ResponseReader): BodyBlock = BodyBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<BodyBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val listArticlesByTags: List<ListArticlesByTag?>?
	) : Operation.Data {
		/**
		 * A null list is written as null; each entry writes through ListArticlesByTag.marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(RESPONSE_FIELDS[0], this.listArticlesByTags) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			/**
			 * The arguments mirror the document: tags is a one-element list holding a reference to
			 * the theme variable, and count is the literal 1. The document and this map must
			 * change together.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("listArticlesByTags", "listArticlesByTags", mapOf<String, Any>(
				"tags" to listOf<Any>(mapOf<String, Any>("kind" to "Variable", "variableName" to "theme")),
				"count" to 1), true, null)
			)

			/**
			 * The field is optional, so a null reply gives a Data with a null list. The document
			 * asks for count 1, but the list is read in full, whatever its length.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				listArticlesByTags = reader.readList<ListArticlesByTag>(RESPONSE_FIELDS[0]) { reader1 -> reader1.readObject<ListArticlesByTag> { reader2 -> ListArticlesByTag(reader2) } }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Returned by operationId(). It is only sent when the body is composed with
		 * autoPersistQueries.
		 */
		const val OPERATION_ID: String = "3b96c3883384ddf15dc9b0946cf25dd68edb85faa9959f4ed306f6450dc82620"

		/**
		 * The fragments the operation spreads, and every fragment they spread, which the document must carry too.
		 */
		private val FRAGMENT_DEFINITIONS: String = listOf(
				nl.peldalio.apollo.fragment.HtmlBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.BulletListBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.NumberedListBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.SubheadBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.EmbedBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageThumbnails.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.IframeBlock.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * ${'$'} writes a literal $ inside the raw string. tags: [${'$'}theme] wraps the single
		 * theme in a list, matching the argument map in Data. The fragment definitions follow on a
		 * new line before minify collapses the whitespace.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query GetPartnerBio(${'$'}theme: String) {
			  listArticlesByTags(tags: [${'$'}theme], count: 1) {
			    __typename
			    title
			    bodyBlocks {
			      __typename
			      ...htmlBlock
			      ...bulletListBlock
			      ...numberedListBlock
			      ...subheadBlock
			      ...embedBlock
			      ...imageBlock
			      ...iframeBlock
			    }
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * It is sent as the operation name and must match GetPartnerBio in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "GetPartnerBio"
		}
	}
}
