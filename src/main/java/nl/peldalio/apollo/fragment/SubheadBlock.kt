/*
 * Holds a subhead block from a response as its type name and optional text. The companion reads it
 * from a ResponseReader and the marshaller writes it back, both using the two-entry field table by
 * position, and FRAGMENT_DEFINITION is the GraphQL text that queries append to their documents.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SubheadBlock(
	val __typename: String = "SubheadBlock",
	val text: String?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], text)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("text", "text", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment subheadBlock on SubheadBlock {
			  __typename
			  text
			}""".trimIndent()

		/**
		 * __typename is non-null in the table and forced with !!, so a response without it throws
		 * here, while a null text is kept as null.
		 */
		operator fun invoke(reader: ResponseReader): SubheadBlock = SubheadBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				text = reader.readString(RESPONSE_FIELDS[1])
		)

		fun Mapper(): ResponseFieldMapper<SubheadBlock> = ResponseFieldMapper { invoke(it) }
	}
}
