/*
 * Converts one GraphQL video fragment between an Apollo response and a Kotlin value object, in
 * both directions. The companion's invoke reads each field through a ResponseReader, picking its
 * descriptor by index from RESPONSE_FIELDS, and marshaller writes the fields back using the same
 * indexes. The array, the reads and the writes therefore have to stay aligned. Poster and its
 * Fragments read the nested poster object, and the thumbnail part is handed to ImageThumbnails.
 * FRAGMENT_DEFINITION holds the query text that these descriptors mirror.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename and sourceTypeAndroid are non-null, because invoke reads both with !!; every
 * other field may be null.
 */
data class Video (
	val __typename: String = "Video",
	val videoId: String?,
	val accountId: String?,
	val brandId: String?,
	val type: String?,
	val title: String?,
	val description: String?,
	val urlAndroid: String?,
	val sourceTypeAndroid: String,
	val vastUrlAndroid: String?,
	val duration: String?,
	val poster: Poster?,
	val keywords: List<String?>?,
	val adtag: String?,
	val category: String?,
	val tags: String?,
	val format: String?,
	val brand: String?,
	val autoplay: Boolean?
) : GraphqlFragment {
	/**
	 * Each write uses the same RESPONSE_FIELDS index that invoke reads from, so a field written at
	 * index 12 is read back at index 12.
	 */
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], videoId)
		writer.writeString(RESPONSE_FIELDS[2], accountId)
		writer.writeString(RESPONSE_FIELDS[3], brandId)
		writer.writeString(RESPONSE_FIELDS[4], type)
		writer.writeString(RESPONSE_FIELDS[5], title)
		writer.writeString(RESPONSE_FIELDS[6], description)
		writer.writeString(RESPONSE_FIELDS[7], urlAndroid)
		writer.writeString(RESPONSE_FIELDS[8], sourceTypeAndroid)
		writer.writeString(RESPONSE_FIELDS[9], vastUrlAndroid)
		writer.writeString(RESPONSE_FIELDS[10], duration)
		// A null poster is passed to writeObject as null; otherwise the poster's own marshaller
		// writes its typename and thumbnail fragment.
		writer.writeObject(RESPONSE_FIELDS[11], poster?.let { it.marshaller() })
		// A null keyword list makes the lambda write no items, and a null item inside the list is
		// passed to writeString as null.
		writer.writeList(RESPONSE_FIELDS[12], keywords) { value, listItemWriter ->
			value?.forEach { listItemWriter.writeString(it) } }

		writer.writeString(RESPONSE_FIELDS[13], adtag)
		writer.writeString(RESPONSE_FIELDS[14], category)
		writer.writeString(RESPONSE_FIELDS[15], tags)
		writer.writeString(RESPONSE_FIELDS[16], format)
		writer.writeString(RESPONSE_FIELDS[17], brand)
		writer.writeBoolean(RESPONSE_FIELDS[18], autoplay)
	}

	data class Poster(
		val __typename: String = "Image",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The fragment's fields go into the same writer rather than a nested object, matching
			// how Poster's invoke reads them from its own reader.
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
				 * readFragment uses this single __typename descriptor when it reads the
				 * ImageThumbnails part of the poster.
				 */
				private val RESPONSE_FIELDS = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The !! means a poster that yields no ImageThumbnails fragment throws a
				 * NullPointerException instead of producing a Poster.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						imageThumbnails = reader.readFragment<ImageThumbnails>(RESPONSE_FIELDS[0]) { reader1 ->
							ImageThumbnails(reader1)
						}!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			// The fragment fields are read from the same reader as the poster itself
			operator fun invoke(reader: ResponseReader): Poster = Poster(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Poster> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Entry 3 maps the response key brandId to the server field platformBrand with the
		 * argument platform=ANDROID, which matches the alias in FRAGMENT_DEFINITION. Only indexes
		 * 0 and 8 are marked non-optional.
		 */
		private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("videoId", "videoId", null, true, null),
				ResponseField.forString("accountId", "accountId", null, true, null),
				ResponseField.forString("brandId", "platformBrand", mapOf("platform" to "ANDROID"), true, null),
				ResponseField.forString("type", "type", null, true, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("description", "description", null, true, null),
				ResponseField.forString("urlAndroid", "urlAndroid", null, true, null),
				ResponseField.forString("sourceTypeAndroid", "sourceTypeAndroid", null, false, null),
				ResponseField.forString("vastUrlAndroid", "vastUrlAndroid", null, true, null),
				ResponseField.forString("duration", "duration", null, true, null),
				ResponseField.forObject("poster", "poster", null, true, null),
				ResponseField.forList("keywords", "keywords", null, true, null),
				ResponseField.forString("adtag", "adtag", null, true, null),
				ResponseField.forString("category", "category", null, true, null),
				ResponseField.forString("tags", "tags", null, true, null),
				ResponseField.forString("format", "format", null, true, null),
				ResponseField.forString("brand", "brand", null, true, null),
				ResponseField.forBoolean("autoplay", "autoplay", null, true, null)
		)

		/**
		 * A null __typename or sourceTypeAndroid throws a NullPointerException here. Keyword items
		 * are also read with !!, so one null item fails the whole read even though the field type
		 * allows null items.
		 */
		operator fun invoke(reader: ResponseReader): Video = Video(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				videoId = reader.readString(RESPONSE_FIELDS[1]),
				accountId = reader.readString(RESPONSE_FIELDS[2]),
				brandId = reader.readString(RESPONSE_FIELDS[3]),
				type = reader.readString(RESPONSE_FIELDS[4]),
				title = reader.readString(RESPONSE_FIELDS[5]),
				description = reader.readString(RESPONSE_FIELDS[6]),
				urlAndroid = reader.readString(RESPONSE_FIELDS[7]),
				sourceTypeAndroid = reader.readString(RESPONSE_FIELDS[8])!!,
				vastUrlAndroid = reader.readString(RESPONSE_FIELDS[9]),
				duration = reader.readString(RESPONSE_FIELDS[10]),
				poster = reader.readObject<Poster>(RESPONSE_FIELDS[11]) { reader1 -> Poster(reader1) },
				keywords = reader.readList<String>(RESPONSE_FIELDS[12]) { reader1 -> reader1.readString()!!
				},
				adtag = reader.readString(RESPONSE_FIELDS[13]),
				category = reader.readString(RESPONSE_FIELDS[14]),
				tags = reader.readString(RESPONSE_FIELDS[15]),
				format = reader.readString(RESPONSE_FIELDS[16]),
				brand = reader.readString(RESPONSE_FIELDS[17]),
				autoplay = reader.readBoolean(RESPONSE_FIELDS[18])
		)

		/**
		 * Wraps invoke as a ResponseFieldMapper, the form Apollo's parsing API expects.
		 */
		fun Mapper(): ResponseFieldMapper<Video> = ResponseFieldMapper { invoke(it) }

		/**
		 * trimIndent removes the shared leading indentation from the text. Every selection here,
		 * including the brandId alias and the imageThumbnails spread, has to match a descriptor
		 * above.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment video on Video {
			  __typename
			  videoId
			  accountId
			  brandId : platformBrand(platform: ANDROID)
			  type
			  title
			  description
			  urlAndroid
			  sourceTypeAndroid
			  vastUrlAndroid
			  duration
			  poster {
			    __typename
			    ...imageThumbnails
			  }
			  keywords
			  adtag
			  category
			  tags
			  format
			  brand
			  autoplay
			}""".trimIndent()
    }
}
