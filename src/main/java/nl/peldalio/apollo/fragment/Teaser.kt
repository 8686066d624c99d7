/*
 * Maps the teaser fragment between a response reader or writer and data classes, with nested
 * PrologBlock, SummaryBlock and Image types for its object fields. Each nested type reads its own
 * __typename and then hands the same reader to its Fragments class, which reads the spread
 * fragment (HtmlBlock or ImageThumbnails) from that same object, so one nested value holds both
 * its own fields and the fragment's. Writing runs the same path: each marshaller writes its own
 * fields, then delegates to its Fragments marshaller. Every companion's RESPONSE_FIELDS array is
 * used by index, so reading and writing both depend on its order.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.CustomType

/**
 * The teaser of an article or puzzle as a grid shows it; dataLayer is the tracking map the API attaches.
 */
data class Teaser(
	val __typename: String = "Teaser",
	val title: String?,
	val dataLayer: Any?,
	val summaryBlock: SummaryBlock?,
	val image: Image?,
	val chapeau: String? = null,
	val style: String? = null,
	val prologBlocks: List<PrologBlock?>? = null
) : GraphqlFragment {
	/**
	 * Fields are written in RESPONSE_FIELDS order, not in FRAGMENT_DEFINITION order, and an absent
	 * summaryBlock or image is written as null through the safe calls.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], title)
		// dataLayer is the JSON custom scalar, so the entry is cast to CustomTypeField to let the
		// writer use the adapter for that scalar.
		writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dataLayer)
		writer.writeObject(RESPONSE_FIELDS[3], summaryBlock?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[4], image?.marshaller())
		writer.writeString(RESPONSE_FIELDS[5], chapeau)
		writer.writeString(RESPONSE_FIELDS[6], style)
		// A null list is written as null; each item, null included, is passed to writeObject, so
		// the written list keeps the same length as prologBlocks.
		writer.writeList(RESPONSE_FIELDS[7], prologBlocks) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
	}

	/**
	 * One prolog entry; its fragments are read from the same object as its __typename, and
	 * htmlBlock is nullable because of the type condition on the fragment field below.
	 */
	data class PrologBlock(
		val __typename: String = "HtmlBlock",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val htmlBlock: HtmlBlock?
		) {
			/**
			 * Writes nothing when htmlBlock is null, so such an entry goes back out with only its
			 * __typename.
			 */
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				htmlBlock?.let { writer.writeFragment(it.marshaller()) }
			}

			companion object {
				/**
				 * Unlike the SummaryBlock and Image fragment fields, this one carries a type
				 * condition on HtmlBlock, so the reader builds an HtmlBlock only for an object of
				 * that type and yields null otherwise.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HtmlBlock"))))
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						htmlBlock = reader.readFragment<HtmlBlock>(RESPONSE_FIELDS[0]) { reader1 -> HtmlBlock(reader1) }
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): PrologBlock = PrologBlock(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<PrologBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The summary object; unlike PrologBlock, its htmlBlock is required.
	 */
	data class SummaryBlock(
		val __typename: String = "HtmlBlock",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val htmlBlock: HtmlBlock
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(htmlBlock.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * This fragment field has no type condition and the result is forced with !!, so a
				 * summary for which no HtmlBlock is read throws here.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						htmlBlock = reader.readFragment<HtmlBlock>(RESPONSE_FIELDS[0]) { reader1 -> HtmlBlock(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): SummaryBlock = SummaryBlock(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<SummaryBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Keeps the image's own required id next to the spread thumbnails fragment, which is read from
	 * the same image object.
	 */
	data class Image(
		val __typename: String = "Image",
		val id: String,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val imageThumbnails: ImageThumbnails
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(imageThumbnails.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						imageThumbnails = reader.readFragment<ImageThumbnails>(RESPONSE_FIELDS[0]) { reader1 -> ImageThumbnails(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
			)

			/**
			 * Reads __typename and id first, then passes the same reader to Fragments, where
			 * ImageThumbnails reads its own fields from this image object.
			 */
			operator fun invoke(reader: ResponseReader): Image = Image(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Index 0 is __typename and index 7 is prologBlocks; marshaller and invoke use these
		 * positions, so inserting an entry shifts every later index in both.
		 */
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forCustomType("dataLayer", "dataLayer", null, true, CustomType.JSON, null),
				ResponseField.forObject("summaryBlock", "summaryBlock", null, true, null),
				ResponseField.forObject("image", "image", null, true, null),
				ResponseField.forString("chapeau", "chapeau", null, true, null),
				ResponseField.forString("style", "style", null, true, null),
				ResponseField.forList("prologBlocks", "prologBlocks", null, true, null)
		)

		/**
		 * Documents append this text; it spreads htmlBlock and imageThumbnails, so their
		 * definitions must be appended with it, as both query files do.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment teaser on Teaser {
			  __typename
			  title
			  chapeau
			  style
			  dataLayer
			  prologBlocks {
			    __typename
			    ...htmlBlock
			  }
			  summaryBlock {
			    __typename
			    ...htmlBlock
			  }
			  image {
			    __typename
			    id
			    ...imageThumbnails
			  }
			}""".trimIndent()

		/**
		 * Only __typename is forced; every other field may be missing and then comes back as null,
		 * with chapeau, style and prologBlocks read the same way as the fields without defaults.
		 */
		operator fun invoke(reader: ResponseReader): Teaser = Teaser(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1]),
				dataLayer = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
				summaryBlock = reader.readObject<SummaryBlock>(RESPONSE_FIELDS[3]) { reader1 -> SummaryBlock(reader1) },
				image = reader.readObject<Image>(RESPONSE_FIELDS[4]) { reader1 -> Image(reader1) },
				chapeau = reader.readString(RESPONSE_FIELDS[5]),
				style = reader.readString(RESPONSE_FIELDS[6]),
				prologBlocks = reader.readList<PrologBlock>(RESPONSE_FIELDS[7]) { reader1 -> reader1.readObject<PrologBlock> { reader2 -> PrologBlock(reader2) } }
		)

		fun Mapper(): ResponseFieldMapper<Teaser> = ResponseFieldMapper { invoke(it) }
	}
}
