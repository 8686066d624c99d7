package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.CustomType

/**
 * The article as the live content API returns it; blocks are unions, so each block fills only the fragment of its own type.
 */
data class Article(
	val __typename: String = "Article",
	val uid: Int?,
	val webcmsID: String?,
	val title: String?,
	val url: String?,
	val type: String?,
	val premium: Boolean?,
	val publishDate: String?,
	val publisher: String?,
	val authors: List<String?>?,
	val videoNoAds: Boolean?,
	val wordCount: Int?,
	val charCount: Int?,
	val imagesCount: Int?,
	val tags: List<Tag?>?,
	val mainSection: MainSection?,
	val sectionTree: List<SectionTree?>?,
	val teaser: Teaser1?,
	val introBlocks: List<IntroBlock?>?,
	val bodyBlocks: List<BodyBlock?>?,
	val images: List<Image?>?,
	val dna: Dna?,
	val comments: Comments?,
	val videos: List<Video?>?,
	val podcastEpisode: PodcastEpisode?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeInt(RESPONSE_FIELDS[1], uid)
		writer.writeString(RESPONSE_FIELDS[2], webcmsID)
		writer.writeString(RESPONSE_FIELDS[3], title)
		writer.writeString(RESPONSE_FIELDS[4], url)
		writer.writeString(RESPONSE_FIELDS[5], type)
		writer.writeBoolean(RESPONSE_FIELDS[6], premium)
		writer.writeString(RESPONSE_FIELDS[7], publishDate)
		writer.writeString(RESPONSE_FIELDS[8], publisher)
		writer.writeList(RESPONSE_FIELDS[9], authors) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
		writer.writeBoolean(RESPONSE_FIELDS[10], videoNoAds)
		writer.writeInt(RESPONSE_FIELDS[11], wordCount)
		writer.writeInt(RESPONSE_FIELDS[12], charCount)
		writer.writeInt(RESPONSE_FIELDS[13], imagesCount)
		writer.writeList(RESPONSE_FIELDS[14], tags) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeObject(RESPONSE_FIELDS[15], mainSection?.marshaller())
		writer.writeList(RESPONSE_FIELDS[16], sectionTree) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeObject(RESPONSE_FIELDS[17], teaser?.marshaller())
		writer.writeList(RESPONSE_FIELDS[18], introBlocks) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeList(RESPONSE_FIELDS[19], bodyBlocks) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeList(RESPONSE_FIELDS[20], images) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeObject(RESPONSE_FIELDS[21], dna?.marshaller())
		writer.writeObject(RESPONSE_FIELDS[22], comments?.marshaller())
		writer.writeList(RESPONSE_FIELDS[23], videos) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
		writer.writeObject(RESPONSE_FIELDS[24], podcastEpisode?.marshaller())
	}

	data class Tag(
		val __typename: String = "Tag",
		val name: String?,
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], name)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val tag: nl.peldalio.apollo.fragment.Tag
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(tag.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						tag = reader.readFragment<nl.peldalio.apollo.fragment.Tag>(RESPONSE_FIELDS[0]) { reader1 -> nl.peldalio.apollo.fragment.Tag(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("name", "name", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Tag = Tag(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					name = reader.readString(RESPONSE_FIELDS[1]),
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class MainSection(
		val __typename: String = "Section",
		val name: String?,
		val path: String?,
		val parentSection: ParentSection?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], name)
			writer.writeString(RESPONSE_FIELDS[2], path)
			writer.writeObject(RESPONSE_FIELDS[3], parentSection?.marshaller())
		}

		data class ParentSection(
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

				operator fun invoke(reader: ResponseReader): ParentSection = ParentSection(
						__typename = reader.readString(RESPONSE_FIELDS[0])!!,
						name = reader.readString(RESPONSE_FIELDS[1]),
						path = reader.readString(RESPONSE_FIELDS[2])
				)

				fun Mapper(): ResponseFieldMapper<ParentSection> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("name", "name", null, true, null),
					ResponseField.forString("path", "path", null, true, null),
					ResponseField.forObject("parentSection", "parentSection", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): MainSection = MainSection(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					name = reader.readString(RESPONSE_FIELDS[1]),
					path = reader.readString(RESPONSE_FIELDS[2]),
					parentSection = reader.readObject<ParentSection>(RESPONSE_FIELDS[3]) { reader1 -> ParentSection(reader1) }
			)

			fun Mapper(): ResponseFieldMapper<MainSection> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class SectionTree(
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

			operator fun invoke(reader: ResponseReader): SectionTree = SectionTree(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					name = reader.readString(RESPONSE_FIELDS[1]),
					path = reader.readString(RESPONSE_FIELDS[2])
			)

			fun Mapper(): ResponseFieldMapper<SectionTree> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Teaser1(
		val __typename: String = "Teaser",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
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

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						teaser = reader.readFragment<Teaser>(RESPONSE_FIELDS[0]) { reader1 -> Teaser(reader1) }!!
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Teaser1 = Teaser1(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Teaser1> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class IntroBlock(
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
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				htmlBlock?.let { writer.writeFragment(it.marshaller()) }
			}

			companion object {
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

			operator fun invoke(reader: ResponseReader): IntroBlock = IntroBlock(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<IntroBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class BodyBlock(
		val __typename: String = "HtmlBlock",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		data class Fragments(
			val htmlBlock: HtmlBlock?,
			val bulletListBlock: BulletListBlock?,
			val numberedListBlock: NumberedListBlock?,
			val subheadBlock: SubheadBlock?,
			val embedBlock: EmbedBlock?,
			val videoBlock: VideoBlock?,
			val imageBlock: ImageBlock?,
			val inlineRelatedArticlesBlock: InlineRelatedArticlesBlock?,
			val iframeBlock: IframeBlock?
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				htmlBlock?.let { writer.writeFragment(it.marshaller()) }
				bulletListBlock?.let { writer.writeFragment(it.marshaller()) }
				numberedListBlock?.let { writer.writeFragment(it.marshaller()) }
				subheadBlock?.let { writer.writeFragment(it.marshaller()) }
				embedBlock?.let { writer.writeFragment(it.marshaller()) }
				videoBlock?.let { writer.writeFragment(it.marshaller()) }
				imageBlock?.let { writer.writeFragment(it.marshaller()) }
				inlineRelatedArticlesBlock?.let { writer.writeFragment(it.marshaller()) }
				iframeBlock?.let { writer.writeFragment(it.marshaller()) }
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HtmlBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BulletListBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NumberedListBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SubheadBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("EmbedBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("VideoBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ImageBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("InlineRelatedArticlesBlock")))),
						ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("IframeBlock"))))
				)

				operator fun invoke(reader: ResponseReader): Fragments = Fragments(
						htmlBlock = reader.readFragment<HtmlBlock>(RESPONSE_FIELDS[0]) { reader1 -> HtmlBlock(reader1) },
						bulletListBlock = reader.readFragment<BulletListBlock>(RESPONSE_FIELDS[1]) { reader1 -> BulletListBlock(reader1) },
						numberedListBlock = reader.readFragment<NumberedListBlock>(RESPONSE_FIELDS[2]) { reader1 -> NumberedListBlock(reader1) },
						subheadBlock = reader.readFragment<SubheadBlock>(RESPONSE_FIELDS[3]) { reader1 -> SubheadBlock(reader1) },
						embedBlock = reader.readFragment<EmbedBlock>(RESPONSE_FIELDS[4]) { reader1 -> EmbedBlock(reader1) },
						videoBlock = reader.readFragment<VideoBlock>(RESPONSE_FIELDS[5]) { reader1 -> VideoBlock(reader1) },
						imageBlock = reader.readFragment<ImageBlock>(RESPONSE_FIELDS[6]) { reader1 -> ImageBlock(reader1) },
						inlineRelatedArticlesBlock = reader.readFragment<InlineRelatedArticlesBlock>(RESPONSE_FIELDS[7]) { reader1 -> InlineRelatedArticlesBlock(reader1) },
						iframeBlock = reader.readFragment<IframeBlock>(RESPONSE_FIELDS[8]) { reader1 -> IframeBlock(reader1) }
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): BodyBlock = BodyBlock(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<BodyBlock> = ResponseFieldMapper { invoke(it) }
		}
	}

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

			operator fun invoke(reader: ResponseReader): Image = Image(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					fragments = Fragments(reader)
			)

			fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Dna(
		val __typename: String = "Dna",
		val dnareason: List<String?>?,
		val dnamedium: List<String?>?,
		val dnagenre: List<String?>?,
		val dnauserneed: List<String?>?,
		val dnaorientation: List<String?>?,
		val dnarationality: List<String?>?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeList(RESPONSE_FIELDS[1], dnareason) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
			writer.writeList(RESPONSE_FIELDS[2], dnamedium) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
			writer.writeList(RESPONSE_FIELDS[3], dnagenre) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
			writer.writeList(RESPONSE_FIELDS[4], dnauserneed) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
			writer.writeList(RESPONSE_FIELDS[5], dnaorientation) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
			writer.writeList(RESPONSE_FIELDS[6], dnarationality) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forList("dnareason", "dnareason", null, true, null),
					ResponseField.forList("dnamedium", "dnamedium", null, true, null),
					ResponseField.forList("dnagenre", "dnagenre", null, true, null),
					ResponseField.forList("dnauserneed", "dnauserneed", null, true, null),
					ResponseField.forList("dnaorientation", "dnaorientation", null, true, null),
					ResponseField.forList("dnarationality", "dnarationality", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Dna = Dna(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					dnareason = reader.readList<String>(RESPONSE_FIELDS[1]) { it.readString() },
					dnamedium = reader.readList<String>(RESPONSE_FIELDS[2]) { it.readString() },
					dnagenre = reader.readList<String>(RESPONSE_FIELDS[3]) { it.readString() },
					dnauserneed = reader.readList<String>(RESPONSE_FIELDS[4]) { it.readString() },
					dnaorientation = reader.readList<String>(RESPONSE_FIELDS[5]) { it.readString() },
					dnarationality = reader.readList<String>(RESPONSE_FIELDS[6]) { it.readString() }
			)

			fun Mapper(): ResponseFieldMapper<Dna> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Comments(
		val __typename: String = "Comments",
		val enabledV2: Boolean?,
		val url: String?,
		val count: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeBoolean(RESPONSE_FIELDS[1], enabledV2)
			writer.writeString(RESPONSE_FIELDS[2], url)
			writer.writeInt(RESPONSE_FIELDS[3], count)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forBoolean("enabledV2", "enabledV2", null, true, null),
					ResponseField.forString("url", "url", null, true, null),
					ResponseField.forInt("count", "count", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): Comments = Comments(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					enabledV2 = reader.readBoolean(RESPONSE_FIELDS[1]),
					url = reader.readString(RESPONSE_FIELDS[2]),
					count = reader.readInt(RESPONSE_FIELDS[3])
			)

			fun Mapper(): ResponseFieldMapper<Comments> = ResponseFieldMapper { invoke(it) }
		}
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

	data class PodcastEpisode(
		val __typename: String = "PodcastEpisode",
		val uid: Int?,
		val title: String?,
		val audioUrl: String?,
		val duration: Int?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], uid)
			writer.writeString(RESPONSE_FIELDS[2], title)
			writer.writeString(RESPONSE_FIELDS[3], audioUrl)
			writer.writeInt(RESPONSE_FIELDS[4], duration)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("uid", "uid", null, true, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forString("audioUrl", "audioUrl", null, true, null),
					ResponseField.forInt("duration", "duration", null, true, null)
			)

			operator fun invoke(reader: ResponseReader): PodcastEpisode = PodcastEpisode(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					uid = reader.readInt(RESPONSE_FIELDS[1]),
					title = reader.readString(RESPONSE_FIELDS[2]),
					audioUrl = reader.readString(RESPONSE_FIELDS[3]),
					duration = reader.readInt(RESPONSE_FIELDS[4])
			)

			fun Mapper(): ResponseFieldMapper<PodcastEpisode> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("uid", "uid", null, true, null),
				ResponseField.forString("webcmsID", "webcmsID", null, true, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("url", "url", null, true, null),
				ResponseField.forString("type", "type", null, true, null),
				ResponseField.forBoolean("premium", "premium", null, true, null),
				ResponseField.forString("publishDate", "publishDate", null, true, null),
				ResponseField.forString("publisher", "publisher", null, true, null),
				ResponseField.forList("authors", "authors", null, true, null),
				ResponseField.forBoolean("videoNoAds", "videoNoAds", null, true, null),
				ResponseField.forInt("wordCount", "wordCount", null, true, null),
				ResponseField.forInt("charCount", "charCount", null, true, null),
				ResponseField.forInt("imagesCount", "imagesCount", null, true, null),
				ResponseField.forList("tags", "tags", null, true, null),
				ResponseField.forObject("mainSection", "mainSection", null, true, null),
				ResponseField.forList("sectionTree", "sectionTree", null, true, null),
				ResponseField.forObject("teaser", "teaser", null, true, null),
				ResponseField.forList("introBlocks", "introBlocks", null, true, null),
				ResponseField.forList("bodyBlocks", "bodyBlocks", null, true, null),
				ResponseField.forList("images", "images", null, true, null),
				ResponseField.forObject("dna", "dna", null, true, null),
				ResponseField.forObject("comments", "comments", null, true, null),
				ResponseField.forList("videos", "videos", null, true, null),
				ResponseField.forObject("podcastEpisode", "podcastEpisode", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment article on Article {
			  __typename
			  uid
			  webcmsID
			  title
			  url
			  type
			  premium
			  publishDate
			  publisher
			  authors
			  videoNoAds
			  wordCount
			  charCount
			  imagesCount
			  tags {
			    __typename
			    name
			    ...tag
			  }
			  mainSection {
			    __typename
			    name
			    path
			    parentSection {
			      __typename
			      name
			      path
			    }
			  }
			  sectionTree {
			    __typename
			    name
			    path
			  }
			  teaser {
			    __typename
			    ...teaser
			  }
			  introBlocks {
			    __typename
			    ...htmlBlock
			  }
			  bodyBlocks {
			    __typename
			    ...htmlBlock
			    ...bulletListBlock
			    ...numberedListBlock
			    ...subheadBlock
			    ...embedBlock
			    ...videoBlock
			    ...imageBlock
			    ...inlineRelatedArticlesBlock
			    ...iframeBlock
			  }
			  images {
			    __typename
			    id
			    ...imageThumbnails
			  }
			  dna {
			    __typename
			    dnareason
			    dnamedium
			    dnagenre
			    dnauserneed
			    dnaorientation
			    dnarationality
			  }
			  comments {
			    __typename
			    enabledV2
			    url
			    count
			  }
			  videos {
			    __typename
			    ...video
			  }
			  podcastEpisode {
			    __typename
			    uid
			    title
			    audioUrl
			    duration
			  }
			}""".trimIndent()

		operator fun invoke(reader: ResponseReader): Article = Article(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				uid = reader.readInt(RESPONSE_FIELDS[1]),
				webcmsID = reader.readString(RESPONSE_FIELDS[2]),
				title = reader.readString(RESPONSE_FIELDS[3]),
				url = reader.readString(RESPONSE_FIELDS[4]),
				type = reader.readString(RESPONSE_FIELDS[5]),
				premium = reader.readBoolean(RESPONSE_FIELDS[6]),
				publishDate = reader.readString(RESPONSE_FIELDS[7]),
				publisher = reader.readString(RESPONSE_FIELDS[8]),
				authors = reader.readList<String>(RESPONSE_FIELDS[9]) { reader1 -> reader1.readString() },
				videoNoAds = reader.readBoolean(RESPONSE_FIELDS[10]),
				wordCount = reader.readInt(RESPONSE_FIELDS[11]),
				charCount = reader.readInt(RESPONSE_FIELDS[12]),
				imagesCount = reader.readInt(RESPONSE_FIELDS[13]),
				tags = reader.readList<Tag>(RESPONSE_FIELDS[14]) { reader1 -> reader1.readObject<Tag> { reader2 -> Tag(reader2) } },
				mainSection = reader.readObject<MainSection>(RESPONSE_FIELDS[15]) { reader1 -> MainSection(reader1) },
				sectionTree = reader.readList<SectionTree>(RESPONSE_FIELDS[16]) { reader1 -> reader1.readObject<SectionTree> { reader2 -> SectionTree(reader2) } },
				teaser = reader.readObject<Teaser1>(RESPONSE_FIELDS[17]) { reader1 -> Teaser1(reader1) },
				introBlocks = reader.readList<IntroBlock>(RESPONSE_FIELDS[18]) { reader1 -> reader1.readObject<IntroBlock> { reader2 -> IntroBlock(reader2) } },
				bodyBlocks = reader.readList<BodyBlock>(RESPONSE_FIELDS[19]) { reader1 -> reader1.readObject<BodyBlock> { reader2 -> BodyBlock(reader2) } },
				images = reader.readList<Image>(RESPONSE_FIELDS[20]) { reader1 -> reader1.readObject<Image> { reader2 -> Image(reader2) } },
				dna = reader.readObject<Dna>(RESPONSE_FIELDS[21]) { reader1 -> Dna(reader1) },
				comments = reader.readObject<Comments>(RESPONSE_FIELDS[22]) { reader1 -> Comments(reader1) },
				videos = reader.readList<Video>(RESPONSE_FIELDS[23]) { reader1 -> reader1.readObject<Video> { reader2 -> Video(reader2) } },
				podcastEpisode = reader.readObject<PodcastEpisode>(RESPONSE_FIELDS[24]) { reader1 -> PodcastEpisode(reader1) }
		)

		fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper { invoke(it) }
	}
}
