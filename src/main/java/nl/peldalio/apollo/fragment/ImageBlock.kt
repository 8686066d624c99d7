/*
 * Converts the imageBlock GraphQL fragment between Apollo response readers and writers and three
 * nested data classes: ImageBlock holds an optional Content, and Content holds Fragments, which
 * wraps ImageThumbnails. Reading starts at each companion's invoke, which reads fields from a
 * ResponseReader by index into that class's RESPONSE_FIELDS array. Writing goes through each
 * marshaller, which writes fields using the same indices. The order of each array must therefore
 * match both its invoke and its marshaller.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import nl.peldalio.apollo.type.CustomType

data class ImageBlock (
	val __typename: String = "ImageBlock",
	val content: Content?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller {
		return ResponseFieldMarshaller{
			writer: ResponseWriter ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// If content is null, the safe call passes a null marshaller, so the object field is
			// written without a value.
			writer.writeObject(RESPONSE_FIELDS[1], content?.marshaller())
		}
	}



	companion object {


		fun Mapper(): ResponseFieldMapper<ImageBlock> {
			return ResponseFieldMapper {
				invoke(it)
			}
		}

		/**
		 * Index 0 (__typename) is declared non-null and index 1 (content) nullable, which matches
		 * the constructor's types.
		 */
		private val RESPONSE_FIELDS =  arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forObject("content", "content", null, true, null)
			)
		val FRAGMENT_DEFINITION =
			"""
fragment imageBlock on ImageBlock {
  __typename
  content {
    __typename
    id
    description
    copyright
    smartCrop
    url
    ...imageThumbnails
  }
}
     """.trimIndent()


		operator fun invoke(reader: ResponseReader): ImageBlock {
			// The !! throws if __typename is absent; content stays nullable, and the lambda builds
			// Content from the nested object's reader.
			return ImageBlock(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Content>(RESPONSE_FIELDS[1]) { contentReader -> Content(contentReader) }
			)
		}
    }



	data class Content (
		val __typename: String = "Image",
		val id: String, val description: String?, val copyright: String?, val smartCrop: Boolean?, val url: String?, val fragments: Fragments)
	{
		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller {
				writer: ResponseWriter ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				// The cast holds because index 1 was built with forCustomType; writeCustom needs a
				// CustomTypeField.
				writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
				writer.writeString(RESPONSE_FIELDS[2], description)
				writer.writeString(RESPONSE_FIELDS[3], copyright)
				writer.writeBoolean(RESPONSE_FIELDS[4], smartCrop)
				writer.writeString(RESPONSE_FIELDS[5], url)
				// Fragment data is written into this same writer, at the level of Content's own
				// fields, not as a nested object.
				fragments.marshaller().marshal(writer)
			}
		}
		companion object {


			fun Mapper(): ResponseFieldMapper<Content> {
				return ResponseFieldMapper {
					invoke(it)
				}
			}

			private val RESPONSE_FIELDS =  arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forString("copyright", "copyright", null, true, null), ResponseField.forBoolean("smartCrop", "smartCrop", null, true, null), ResponseField.forString("url", "url", null, true, null), ResponseField.forString("__typename", "__typename", null, false, null))


			operator fun invoke(reader: ResponseReader): Content {
				// Both id and __typename must be present or !! throws; Fragments reads from this
				// same reader, so thumbnail data comes from Content's level.
				return Content(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[2]), reader.readString(RESPONSE_FIELDS[3]), reader.readBoolean(RESPONSE_FIELDS[4]), reader.readString(RESPONSE_FIELDS[5]), Fragments(reader)
				)
			}
}

		data class Fragments (
			val imageThumbnails: ImageThumbnails)
		{
			fun marshaller(): ResponseFieldMarshaller {
				return ResponseFieldMarshaller {
					writer: ResponseWriter ->
					writer.writeFragment(imageThumbnails.marshaller())
				}
			}
			companion object {


				fun Mapper(): ResponseFieldMapper<Fragments> {
					return ResponseFieldMapper {
						invoke(it)
					}
				}

				private val RESPONSE_FIELDS =  arrayOf(
					ResponseField.forFragment("__typename", "__typename", null))


				operator fun invoke(reader: ResponseReader): Fragments {
					// The !! makes the ImageThumbnails fragment required; if the reader returns
					// null, construction fails.
					return Fragments(reader.readFragment<ImageThumbnails>(RESPONSE_FIELDS[0]) { fragmentReader -> ImageThumbnails(fragmentReader) }!!)
				}
    }
}
}
}
