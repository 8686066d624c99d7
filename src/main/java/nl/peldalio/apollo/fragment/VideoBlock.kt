/*
 * Maps a video block, an object with an optional nested video, between a response reader or writer
 * and data classes. The nested Video type reads its own __typename and then passes the same reader
 * to Fragments, which reads the shared video fragment's fields from that object; the fragment
 * class is named fully qualified because the nested class is also called Video. Writing takes the
 * same path: the block's type name, then the nested video's type name, then the fragment's
 * marshaller.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class VideoBlock(
	val __typename: String = "VideoBlock",
	val video: Video?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeObject(RESPONSE_FIELDS[1], video?.marshaller())
	}

	data class Video(
		val __typename: String = "Video",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val video: nl.peldalio.apollo.fragment.Video
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(video.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The fragment field has no type condition and the result is forced with !!, so a
				 * video object for which no fragment is read throws here.
				 */
				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						video = reader.readFragment<nl.peldalio.apollo.fragment.Video>(RESPONSE_FIELDS[0]) { reader1 -> nl.peldalio.apollo.fragment.Video(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Video = Video(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Video> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("video", "video", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment videoBlock on VideoBlock {
			  __typename
			  video {
			    __typename
			    ...video
			  }
			}""".trimIndent()

		/**
		 * video is nullable in the table, so a block without one reads as null and the marshaller
		 * writes null back for it.
		 */
		operator fun invoke(reader: ResponseReader): VideoBlock = VideoBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				video = reader.readObject<Video>(RESPONSE_FIELDS[1]) { reader1 -> Video(reader1) }
		)

		fun Mapper(): ResponseFieldMapper<VideoBlock> = ResponseFieldMapper { invoke(it) }
	}
}
