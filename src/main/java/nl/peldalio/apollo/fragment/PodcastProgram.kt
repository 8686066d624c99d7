/*
 * Maps the podcastProgram fragment, a program's metadata, section, image and episodes, to and from
 * a tree of values. The top-level invoke reads scalars directly, then hands nested objects to the
 * companion invokes of MainSection, Image and Episode. marshaller mirrors this, writing scalars
 * and delegating nested objects to their own marshallers. Image does not read thumbnails itself;
 * its Fragments reads the imageThumbnails fragment from the same object. Each class indexes only
 * its own RESPONSE_FIELDS, so its writes and reads must follow that array's order.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only episodes has a default of null, so a value can be built without episodes, while invoke
 * always passes what the response holds.
 */
data class PodcastProgram(
	val __typename: String = "PodcastProgram",
	val uid: Int?,
	val title: String?,
	val author: String?,
	val publishDate: String?,
	val trackingUrl: String?,
	val tags: List<String?>?,
	val mainSection: MainSection?,
	val image: Image?,
	val episodes: List<Episode?>? = null
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeInt(RESPONSE_FIELDS[1], uid)
		writer.writeString(RESPONSE_FIELDS[2], title)
		writer.writeString(RESPONSE_FIELDS[3], author)
		writer.writeString(RESPONSE_FIELDS[4], publishDate)
		writer.writeString(RESPONSE_FIELDS[5], trackingUrl)
		// Tags go out one string per entry, null entries included; a null tags list leaves the
		// lambda idle.
		writer.writeList(RESPONSE_FIELDS[6], tags) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
		// Nested objects write their own fields through their marshaller; a null mainSection or
		// image passes null to writeObject.
		writer.writeObject(RESPONSE_FIELDS[7], mainSection?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[8], image?.marshaller())
		// Each episode is written as a nested object, and a null episode is written through a null
		// marshaller.
		writer.writeList(RESPONSE_FIELDS[9], episodes) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
	}

	/**
	 * One episode as the fragment selects it; duration is an Int, and every field except
	 * __typename may be null.
	 */
	data class Episode(
		val __typename: String = "PodcastEpisode",
		val uid: Int?,
		val title: String?,
		val description: String?,
		val duration: Int?,
		val audioUrl: String?,
		val publishDate: String?,
		val author: String?,
		val trackingUrl: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], uid)
			writer.writeString(RESPONSE_FIELDS[2], title)
			writer.writeString(RESPONSE_FIELDS[3], description)
			writer.writeInt(RESPONSE_FIELDS[4], duration)
			writer.writeString(RESPONSE_FIELDS[5], audioUrl)
			writer.writeString(RESPONSE_FIELDS[6], publishDate)
			writer.writeString(RESPONSE_FIELDS[7], author)
			writer.writeString(RESPONSE_FIELDS[8], trackingUrl)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("uid", "uid", null, true, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forString("description", "description", null, true, null),
					ResponseField.forInt("duration", "duration", null, true, null),
					ResponseField.forString("audioUrl", "audioUrl", null, true, null),
					ResponseField.forString("publishDate", "publishDate", null, true, null),
					ResponseField.forString("author", "author", null, true, null),
					ResponseField.forString("trackingUrl", "trackingUrl", null, true, null)
			)

			/**
			 * Called with the per-element reader opened by readObject in the outer invoke, so its
			 * indexes refer to Episode's array, not the program's.
			 */
			operator fun invoke(reader: ResponseReader): Episode = Episode(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					uid = reader.readInt(RESPONSE_FIELDS[1]),
					title = reader.readString(RESPONSE_FIELDS[2]),
					description = reader.readString(RESPONSE_FIELDS[3]),
					duration = reader.readInt(RESPONSE_FIELDS[4]),
					audioUrl = reader.readString(RESPONSE_FIELDS[5]),
					publishDate = reader.readString(RESPONSE_FIELDS[6]),
					author = reader.readString(RESPONSE_FIELDS[7]),
					trackingUrl = reader.readString(RESPONSE_FIELDS[8])
			)

			fun Mapper(): ResponseFieldMapper<Episode> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * The program's section, limited to name and path.
	 */
	data class MainSection(
		val __typename: String = "Section",
		val name: String?,
		val path: String?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], name)
			writer.writeString(RESPONSE_FIELDS[2], path)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forString("path", "path", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MainSection = MainSection(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					name = reader.readString(RESPONSE_FIELDS[1]),
					path = reader.readString(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<MainSection> = ResponseFieldMapper { invoke(it) }
		}
	}

	/**
	 * Image holds no field of its own besides __typename; its thumbnails arrive through Fragments.
	 */
	data class Image(
		val __typename: String = "Image",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment's fields are written into the same object as __typename, not under a
			// nested key, matching how the spread ...imageThumbnails appears in the response.
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val imageThumbnails: ImageThumbnails
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(imageThumbnails.marshaller())
			}

			companion object {
				/**
				 * forFragment marks a spread, not a real field; readFragment uses it to read the
				 * fragment from the current object.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The !! makes the fragment mandatory: if the reader returns null, building
				 * Fragments throws NullPointerException.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						imageThumbnails = reader.readFragment<ImageThumbnails>(RESPONSE_FIELDS[0]) { reader1 -> ImageThumbnails(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename and then builds Fragments from the same reader, so the thumbnail
			 * aliases are looked up on this image object.
			 */
			operator fun invoke(reader: ResponseReader): Image = Image(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("uid", "uid", null, true, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("author", "author", null, true, null),
				ResponseField.forString("publishDate", "publishDate", null, true, null),
				ResponseField.forString("trackingUrl", "trackingUrl", null, true, null),
				ResponseField.forList("tags", "tags", null, true, null),
				ResponseField.forObject("mainSection", "mainSection", null, true, null),
				ResponseField.forObject("image", "image", null, true, null),
				ResponseField.forList("episodes", "episodes", null, true, null)
		)

		/**
		 * Because the selection spreads ...imageThumbnails, a document sending it also needs
		 * ImageThumbnails.FRAGMENT_DEFINITION, since GraphQL requires every spread fragment to be
		 * defined.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment podcastProgram on PodcastProgram {
			  __typename
			  uid
			  title
			  author
			  publishDate
			  trackingUrl
			  tags
			  mainSection {
			    __typename
			    name
			    path
			  }
			  image {
			    __typename
			    ...imageThumbnails
			  }
			  episodes {
			    __typename
			    uid
			    title
			    description
			    duration
			    audioUrl
			    publishDate
			    author
			    trackingUrl
			  }
			}""".trimIndent()

		/**
		 * Nested objects are read with readObject, which opens a scoped reader and calls the
		 * nested invoke, and a missing mainSection or image yields null. Episodes take two steps:
		 * readList walks the array and readObject opens each element.
		 */
		operator fun invoke(reader: ResponseReader): PodcastProgram = PodcastProgram(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				uid = reader.readInt(RESPONSE_FIELDS[1]),
				title = reader.readString(RESPONSE_FIELDS[2]),
				author = reader.readString(RESPONSE_FIELDS[3]),
				publishDate = reader.readString(RESPONSE_FIELDS[4]),
				trackingUrl = reader.readString(RESPONSE_FIELDS[5]),
				tags = reader.readList<String>(RESPONSE_FIELDS[6]) { reader1 -> reader1.readString() },
				mainSection = reader.readObject<MainSection>(RESPONSE_FIELDS[7]) { reader1 -> MainSection(reader1) },
				image = reader.readObject<Image>(RESPONSE_FIELDS[8]) { reader1 -> Image(reader1) },
				episodes = reader.readList<Episode>(RESPONSE_FIELDS[9]) { reader1 -> reader1.readObject<Episode> { reader2 -> Episode(reader2) } }
		)

		fun Mapper(): ResponseFieldMapper<PodcastProgram> = ResponseFieldMapper { invoke(it) }
	}
}
