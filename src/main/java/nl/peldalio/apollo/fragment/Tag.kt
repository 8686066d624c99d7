/*
 * Holds a tag from a response: its type name, a required id carried as the ID custom scalar, an
 * optional name and an optional followed flag. The companion's invoke reads the four fields in
 * RESPONSE_FIELDS order, the marshaller writes them back in that same order, and Mapper wraps
 * invoke for the client.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.CustomType

data class Tag(
	val __typename: String = "Tag",
	val id: String,
	val name: String?,
	val isFollowed: Boolean?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		// The id entry is built with forCustomType, so it has to be cast to CustomTypeField for
		// the writer to apply the ID adapter.
		writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
		writer.writeString(RESPONSE_FIELDS[2], name)
		writer.writeBoolean(RESPONSE_FIELDS[3], isFollowed)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forBoolean("isFollowed", "isFollowed", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment tag on Tag {
			  __typename
			  id
			  name
			  isFollowed
			}""".trimIndent()

		/**
		 * __typename and id are non-null in the table and forced with !!, so a response missing
		 * either throws here instead of giving a Tag.
		 */
		operator fun invoke(reader: ResponseReader): Tag = Tag(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
				name = reader.readString(RESPONSE_FIELDS[2]),
				isFollowed = reader.readBoolean(RESPONSE_FIELDS[3])
		)

		fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { invoke(it) }
	}
}
