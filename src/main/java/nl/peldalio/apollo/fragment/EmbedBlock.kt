/*
 * Carries an embed's type, URL and HTML content for the embedBlock fragment. The companion's
 * invoke reads them from a response and marshaller writes them back. Both walk RESPONSE_FIELDS by
 * index, so the array order fixes which value goes to which field.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class EmbedBlock(
	val __typename: String = "EmbedBlock",
	val type: String?,
	val url: String?,
	val contentHTML: String?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], type)
		writer.writeString(RESPONSE_FIELDS[2], url)
		writer.writeString(RESPONSE_FIELDS[3], contentHTML)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("type", "type", null, true, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forString("contentHTML", "contentHTML", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment embedBlock on EmbedBlock {
			  __typename
			  type
			  url
			  contentHTML
			}""".trimIndent()

		/**
		 * Only __typename is required: the !! throws NullPointerException if it is missing, while
		 * type, url and contentHTML pass through as null when the response lacks them.
		 */
		operator fun invoke(reader: ResponseReader): EmbedBlock = EmbedBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				type = reader.readString(RESPONSE_FIELDS[1]),
				url = reader.readString(RESPONSE_FIELDS[2]),
				contentHTML = reader.readString(RESPONSE_FIELDS[3])
		)

		fun Mapper(): ResponseFieldMapper<EmbedBlock> = ResponseFieldMapper { invoke(it) }
	}
}
