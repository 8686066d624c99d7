/*
 * Maps the puzzle fragment between a response and a value holding an ID, display fields, an opaque
 * JSON data layer and an optional teaser. Two fields go through custom-type handling: id as the ID
 * type read as String, and dataLayer as JSON read as Any. The nested Teaser1 reads its own title,
 * then reads the teaser fragment from the same object through Fragments. marshaller and invoke
 * share RESPONSE_FIELDS by index.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.CustomType

data class Puzzle(
	val __typename: String = "Puzzle",
	val id: String,
	val title: String?,
	val url: String?,
	val premium: Boolean?,
	val date: String?,
	val type: String?,
	val intervalDescription: String?,
	val dataLayer: Any?,
	val teaser: Teaser1?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		// The cast is needed because the array is typed as ResponseField, while writeCustom takes
		// a CustomTypeField, which index 1 holds from forCustomType. Changing that entry's kind
		// throws ClassCastException here and in invoke.
		writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
		writer.writeString(RESPONSE_FIELDS[2], title)
		writer.writeString(RESPONSE_FIELDS[3], url)
		writer.writeBoolean(RESPONSE_FIELDS[4], premium)
		writer.writeString(RESPONSE_FIELDS[5], date)
		writer.writeString(RESPONSE_FIELDS[6], type)
		writer.writeString(RESPONSE_FIELDS[7], intervalDescription)
		// dataLayer is written as an untyped Any; turning it into JSON is left to the custom-type
		// handling for CustomType.JSON.
		writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, dataLayer)
		writer.writeObject(RESPONSE_FIELDS[9], teaser?.marshaller())
	}

	/**
	 * The puzzle's teaser object: a title selected directly plus the teaser fragment spread on the
	 * same object.
	 */
	data class Teaser1(
		val __typename: String = "Teaser",
		val title: String?,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], title)
			// Writes the spread's fields into the same object after __typename and title, matching
			// how the spread appears in the response.
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val teaser: Teaser
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(teaser.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The !! makes the spread mandatory; a null result from readFragment throws
				 * NullPointerException.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						teaser = reader.readFragment<Teaser>(RESPONSE_FIELDS[0]) { reader1 -> Teaser(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("title", "title", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Teaser1 = Teaser1(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					title = reader.readString(RESPONSE_FIELDS[1]),
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Teaser1> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forBoolean("premium", "premium", null, true, null),
				ResponseField.forString("date", "date", null, true, null),
				ResponseField.forString("type", "type", null, true, null),
				ResponseField.forString("intervalDescription", "intervalDescription", null, true, null),
				ResponseField.forCustomType("dataLayer", "dataLayer", null, true, CustomType.JSON, null),
				ResponseField.forObject("teaser", "teaser", null, true, null)
		)

		/**
		 * Spreads ...teaser, so a document sending this text also needs that fragment's
		 * definition.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment puzzle on Puzzle {
			  __typename
			  id
			  title
			  url
			  premium
			  date
			  type
			  intervalDescription
			  dataLayer
			  teaser {
			    __typename
			    title
			    ...teaser
			  }
			}""".trimIndent()

		/**
		 * id is the one required field besides __typename. It is read through the ID custom type
		 * as String and asserted with !!, so a missing id throws.
		 */
		operator fun invoke(reader: ResponseReader): Puzzle = Puzzle(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
				title = reader.readString(RESPONSE_FIELDS[2]),
				url = reader.readString(RESPONSE_FIELDS[3]),
				premium = reader.readBoolean(RESPONSE_FIELDS[4]),
				date = reader.readString(RESPONSE_FIELDS[5]),
				type = reader.readString(RESPONSE_FIELDS[6]),
				intervalDescription = reader.readString(RESPONSE_FIELDS[7]),
				dataLayer = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
				teaser = reader.readObject<Teaser1>(RESPONSE_FIELDS[9]) { reader1 -> Teaser1(reader1) }
		)

		fun Mapper(): ResponseFieldMapper<Puzzle> = ResponseFieldMapper { invoke(it) }
	}
}
