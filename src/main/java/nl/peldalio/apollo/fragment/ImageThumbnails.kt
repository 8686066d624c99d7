/*
 * Reads and writes the imageThumbnails fragment, which asks one Image for four thumbnail URLs
 * under the aliases s, m, l and xl. The companion's invoke builds the value from a ResponseReader,
 * marshaller writes it back, and both index RESPONSE_FIELDS in the same order.
 * PodcastProgram.Image reaches it through readFragment and writeFragment.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Thumbnail URLs of one image in four sizes; a size the image lacks is null.
 */
data class ImageThumbnails(
	val __typename: String = "Image",
	val s: String?,
	val m: String?,
	val l: String?,
	val xl: String?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], s)
		writer.writeString(RESPONSE_FIELDS[2], m)
		writer.writeString(RESPONSE_FIELDS[3], l)
		writer.writeString(RESPONSE_FIELDS[4], xl)
	}

	companion object {
		/**
		 * The response names here are the aliases rather than thumbnail, because the response keys
		 * each size by its alias. Renaming an alias in the definition without changing this array
		 * leaves that size null.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("s", "s", null, true, null),
				ResponseField.forString("m", "m", null, true, null),
				ResponseField.forString("l", "l", null, true, null),
				ResponseField.forString("xl", "xl", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment imageThumbnails on Image {
			  __typename
			  s: thumbnail(size: S)
			  m: thumbnail(size: M)
			  l: thumbnail(size: L)
			  xl: thumbnail(size: XL)
			}""".trimIndent()

		operator fun invoke(reader: ResponseReader): ImageThumbnails = ImageThumbnails(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				s = reader.readString(RESPONSE_FIELDS[1]),
				m = reader.readString(RESPONSE_FIELDS[2]),
				l = reader.readString(RESPONSE_FIELDS[3]),
				xl = reader.readString(RESPONSE_FIELDS[4])
		)

		fun Mapper(): ResponseFieldMapper<ImageThumbnails> = ResponseFieldMapper { invoke(it) }
	}
}
