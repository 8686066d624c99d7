/*
 * Wraps one HTML string of the htmlBlock fragment. invoke reads it and __typename from a response,
 * and marshaller writes both back at the same RESPONSE_FIELDS positions.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class HtmlBlock(
	val __typename: String = "HtmlBlock",
	val contentHTML: String?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], contentHTML)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("contentHTML", "contentHTML", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment htmlBlock on HtmlBlock {
			  __typename
			  contentHTML
			}""".trimIndent()

		/**
		 * __typename is asserted with !!, so its absence throws, while a missing contentHTML just
		 * leaves the field null.
		 */
		operator fun invoke(reader: ResponseReader): HtmlBlock = HtmlBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				contentHTML = reader.readString(RESPONSE_FIELDS[1])
		)

		/**
		 * Mapper defers to invoke, so every read path follows the same null rules.
		 */
		fun Mapper(): ResponseFieldMapper<HtmlBlock> = ResponseFieldMapper { invoke(it) }
	}
}
