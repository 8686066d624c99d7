/*
 * Converts the iframeBlock fragment, an iframe URL and a height, between response and value.
 * invoke reads through a ResponseReader and marshaller writes through the same indexes of
 * RESPONSE_FIELDS.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class IframeBlock(
	val __typename: String = "IframeBlock",
	val url: String?,
	val height: Int?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], url)
		// height is a nullable Int, so a block with no height writes null rather than zero.
		writer.writeInt(RESPONSE_FIELDS[2], height)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forInt("height", "height", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment iframeBlock on IframeBlock {
			  __typename
			  url
			  height
			}""".trimIndent()

		/**
		 * Only __typename is forced with !!; url and height come back null when absent.
		 */
		operator fun invoke(reader: ResponseReader): IframeBlock = IframeBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				url = reader.readString(RESPONSE_FIELDS[1]),
				height = reader.readInt(RESPONSE_FIELDS[2])
		)

		fun Mapper(): ResponseFieldMapper<IframeBlock> = ResponseFieldMapper { invoke(it) }
	}
}
