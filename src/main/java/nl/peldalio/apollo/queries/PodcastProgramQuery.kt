/*
 * Builds and decodes a GraphQL query that fetches one podcast program by uid, optionally scoped to
 * a product. The caller supplies the inputs, and variables() turns them into both a map and the
 * JSON that OperationRequestBodyComposer sends alongside QUERY_DOCUMENT. QUERY_DOCUMENT holds the
 * operation text followed by every fragment definition it needs. A response is decoded top-down
 * through Data, PodcastByUid and Fragments, each reading fields through the RESPONSE_FIELDS of its
 * own companion. Each marshaller writes those same fields back in the same order, so decoding and
 * re-encoding stay symmetric.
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
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.PodcastProgram
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One podcast program by its uid.
 */
data class PodcastProgramQuery(
	val product: Input<String> = Input.absent(),
	val uid: Int
) : Query<PodcastProgramQuery.Data, PodcastProgramQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			// An absent product leaves the key out entirely, whereas Input.optional(null) is
			// defined and sends an explicit null. For example, PodcastProgramQuery(uid = 7) yields
			// {uid=7}.
			if (this@PodcastProgramQuery.product.defined) {
				this["product"] = this@PodcastProgramQuery.product.value
			}
			// uid is declared Int! in the document, so it is written unconditionally.
			this["uid"] = this@PodcastProgramQuery.uid
		}

		// Must write the same keys under the same conditions as valueMap, or the map and the
		// request JSON would disagree.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
			if (this@PodcastProgramQuery.product.defined) {
				writer.writeString("product", this@PodcastProgramQuery.product.value)
			}
			writer.writeInt("uid", this@PodcastProgramQuery.uid)
		}
	}

	override fun operationId(): String = OPERATION_ID
	override fun queryDocument(): String = QUERY_DOCUMENT
	/**
	 * Data serves as both the wire type and the result type, so it is passed through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun variables(): Operation.Variables = variables
	override fun name(): OperationName = OPERATION_NAME
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	/**
	 * Every parse overload ends here. The ByteString variants first copy the bytes into an okio
	 * Buffer, and the variants without adapters use ScalarTypeAdapters.DEFAULT.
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
	 * Both short overloads pass false, true: the full document text is sent and no persisted-query
	 * hash. Only the three-argument overload lets a caller switch to autoPersistQueries.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class PodcastByUid(
		val __typename: String = "PodcastProgram",
		val fragments: Fragments
	) {
		// Writes __typename first, then lets the fragment write its own fields into the same
		// object, mirroring the flat shape of the response.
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
				 * The fragment is read from the same reader as its enclosing object, so its fields
				 * come from the same JSON object. The !! turns a null fragment result into a
				 * NullPointerException instead of a null field.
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

			/**
			 * Reads the non-optional __typename, whose !! throws if it is null. It then hands the
			 * same reader to Fragments, so the fragment's fields are read from this object too.
			 */
			operator fun invoke(reader: ResponseReader): PodcastByUid = PodcastByUid(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PodcastByUid> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Data from the response after executing this GraphQL operation
	 */
	data class Data(
		val podcastByUid: PodcastByUid?
	) : Operation.Data {
		/**
		 * A null podcastByUid is written as a null object, matching the optional flag set on the
		 * field below.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], this.podcastByUid?.marshaller())
		}

		companion object {
			/**
			 * The argument map binds the field's product and uid arguments to the operation
			 * variables of the same names. Their values therefore come from variables() rather
			 * than being fixed here.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("podcastByUid", "podcastByUid", mapOf<String, Any>(
				"product" to mapOf<String, Any>("kind" to "Variable", "variableName" to "product"),
				"uid" to mapOf<String, Any>("kind" to "Variable", "variableName" to "uid")), true, null)
			)

			/**
			 * A missing or null podcastByUid yields Data(null) rather than an error.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(
				podcastByUid = reader.readObject<PodcastByUid>(RESPONSE_FIELDS[0]) { reader1 -> PodcastByUid(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		const val OPERATION_ID: String = "6cfe9cc6267f56343fd8909f5739ff356a1ffdd7def6ded4b7c21ba3f6c154bd"

		/**
		 * The fragments the operation spreads, and every fragment they spread, which the document must carry too.
		 */
		private val FRAGMENT_DEFINITIONS: String = listOf(
				nl.peldalio.apollo.fragment.PodcastProgram.FRAGMENT_DEFINITION,
				nl.peldalio.apollo.fragment.ImageThumbnails.FRAGMENT_DEFINITION
		).joinToString("\n")

		/**
		 * ${'$'} produces a literal dollar sign, because a bare $ starts a template in a Kotlin
		 * string. FRAGMENT_DEFINITIONS must stay declared above this property, because companion
		 * properties initialise in textual order.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query PodcastProgram(${'$'}product: String, ${'$'}uid: Int!) {
			  podcastByUid(product: ${'$'}product, uid: ${'$'}uid) {
			    __typename
			    ...podcastProgram
			  }
			}
			""".trimIndent() + "\n" + FRAGMENT_DEFINITIONS
		)

		/**
		 * Returns the same name the operation carries in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "PodcastProgram"
		}
	}
}
