/*
 * Fetches the most recent puzzles of a product and type, with an optional count, and parses the
 * reply into a list of typed puzzles. Only inputs marked defined are sent as variables. The
 * request body carries the minified document together with the Puzzle fragment and the fragments
 * it spreads. parse routes the JSON through SimpleOperationResponseParser into Data, whose
 * top-level list holds PuzzlesMostRecentByType items. Each item wraps a Puzzle fragment read from
 * the same object. Marshallers write the tree back in the RESPONSE_FIELDS order that the readers
 * use.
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
import nl.peldalio.apollo.fragment.HtmlBlock
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.apollo.fragment.Teaser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The newest puzzles of a type, newest first.
 */
data class MostRecentPuzzlesByTypeQuery(
	val product: Input<String> = Input.absent(),
	val type: Input<String> = Input.absent(),
	val count: Input<Int> = Input.absent()
) : Query<MostRecentPuzzlesByTypeQuery.Data, MostRecentPuzzlesByTypeQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Only defined inputs appear, and a defined null maps its key to null. For example,
		// setting just count = 5 yields {"count": 5}.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			if (this@MostRecentPuzzlesByTypeQuery.product.defined) {
				this["product"] = this@MostRecentPuzzlesByTypeQuery.product.value
			}
			if (this@MostRecentPuzzlesByTypeQuery.type.defined) {
				this["type"] = this@MostRecentPuzzlesByTypeQuery.type.value
			}
			if (this@MostRecentPuzzlesByTypeQuery.count.defined) {
				this["count"] = this@MostRecentPuzzlesByTypeQuery.count.value
			}
		}

		// Writes the same keys under the same checks as valueMap. type is a plain String here, so
		// no raw-value conversion is needed, and count is written as an Int.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@MostRecentPuzzlesByTypeQuery.product.defined) {
				writer.writeString("product", this@MostRecentPuzzlesByTypeQuery.product.value)
			}
			if (this@MostRecentPuzzlesByTypeQuery.type.defined) {
				writer.writeString("type", this@MostRecentPuzzlesByTypeQuery.type.value)
			}
			if (this@MostRecentPuzzlesByTypeQuery.count.defined) {
				writer.writeInt("count", this@MostRecentPuzzlesByTypeQuery.count.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * The raw and wrapped types are both Data, so the parsed data is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * The other parse overloads delegate here. ByteStrings are first wrapped in a Buffer, and a
	 * missing adapter set falls back to ScalarTypeAdapters.DEFAULT.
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
	 * Sends the full document (withQueryDocument true) without automatic persisting.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * The caller's flags pass straight through to the composer.
	 */
	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class PuzzlesMostRecentByType(
		val __typename: String = "Puzzle",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], this.__typename)
			// The Puzzle fragment's fields are written flat into this writer, matching how
			// Fragments reads them from the same object.
			this.fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val puzzle: Puzzle
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(this.puzzle.marshaller())
			}

			companion object {
				/**
				 * An unconditional fragment field, so the Puzzle spread is read for every item.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * A null fragment result throws, so every item always holds a Puzzle.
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

			/**
			 * __typename is required, and a missing value throws here. Fragments then reads from
			 * the same reader.
			 */
			operator fun invoke(reader: ResponseReader): PuzzlesMostRecentByType = PuzzlesMostRecentByType(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PuzzlesMostRecentByType> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val puzzlesMostRecentByType: List<PuzzlesMostRecentByType?>?
	) : Operation.Data {
		/**
		 * A null list is written as null. Each null item is written as a null object, so positions
		 * in the list are kept.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(RESPONSE_FIELDS[0], this.puzzlesMostRecentByType) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		}

		companion object {
			/**
			 * The argument variable names must match the valueMap keys and the $ names in the
			 * document. The whole list may be null.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("puzzlesMostRecentByType", "puzzlesMostRecentByType", mapOf<String, Any>(
				"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
				"type" to mapOf<String, Any>("kind" to "Variable", "variableName" to "type"),
				"count" to mapOf<String, Any>("kind" to "Variable", "variableName" to "count")), true, null)
			)

			/**
			 * Each list entry is read as an object, and a null entry stays null in the list.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				puzzlesMostRecentByType = reader.readList<PuzzlesMostRecentByType>(RESPONSE_FIELDS[0]) { reader1 -> reader1.readObject<PuzzlesMostRecentByType> { reader2 -> PuzzlesMostRecentByType(reader2) } }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Nothing here derives this id from QUERY_DOCUMENT, so edits to the document leave it
		 * unchanged.
		 */
		const val OPERATION_ID: String = "3cd7d80016a3c4cf8f714d4137a89f0df0a3bd4091491600b26eed3c4cdfd71f"

		/**
		 * The fragments the operation spreads, and every fragment they spread, which the document must carry too.
		 */
		private val FRAGMENT_DEFINITIONS: String = listOf(
				nl.peldalio.apollo.fragment.Puzzle.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.Teaser.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.HtmlBlock.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageThumbnails.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * This relies on FRAGMENT_DEFINITIONS being declared first, since companion properties
		 * initialize in order. The result is the query text plus the fragments, minified.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query MostRecentPuzzlesByType(${'$'}product: String, ${'$'}type: String, ${'$'}count: Int) {
			  puzzlesMostRecentByType(product: ${'$'}product, type: ${'$'}type, count: ${'$'}count) {
			    __typename
			    ...puzzle
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * This must equal the operation name inside QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "MostRecentPuzzlesByType"
		}
	}
}
