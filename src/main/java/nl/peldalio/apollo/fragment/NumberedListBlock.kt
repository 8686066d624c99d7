/*
 * Holds the items of a numberedListBlock fragment as strings in response order. invoke reads them
 * and marshaller writes them through the same positions of RESPONSE_FIELDS.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NumberedListBlock(
	val __typename: String = "NumberedListBlock",
	val items: List<String?>?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		// Items are written in list order, one string each, with null entries as null; a null
		// items list leaves the lambda idle.
		writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forList("items", "items", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment numberedListBlock on NumberedListBlock {
			  __typename
			  items
			}""".trimIndent()

		/**
		 * Order is kept as read and no index is stored with an item, so any numbering depends on
		 * list position alone.
		 */
		operator fun invoke(reader: ResponseReader): NumberedListBlock = NumberedListBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				items = reader.readList<String>(RESPONSE_FIELDS[1]) { reader1 -> reader1.readString() }
		)

		fun Mapper(): ResponseFieldMapper<NumberedListBlock> = ResponseFieldMapper { invoke(it) }
	}
}
