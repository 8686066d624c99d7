/*
 * Maps the inlineRelatedArticlesBlock fragment, a title plus a list of related articles, to and
 * from nested values. The outer invoke reads the list and delegates each element to Article's own
 * invoke. marshaller does the reverse, asking each Article for its own marshaller. Outer and
 * nested types keep separate RESPONSE_FIELDS arrays, so indexes in one class never refer to the
 * other.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class InlineRelatedArticlesBlock(
	val __typename: String = "InlineRelatedArticlesBlock",
	val title: String?,
	val articles: List<Article?>?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], __typename)
		writer.writeString(RESPONSE_FIELDS[1], title)
		// A null article in the list is written as a null object through it?.marshaller(); a null
		// list makes the lambda do nothing.
		writer.writeList(RESPONSE_FIELDS[2], articles) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
	}

	/**
	 * One related article as the block selects it; every field except __typename is optional.
	 */
	data class Article(
		val __typename: String = "Article",
		val uid: Int?,
		val webcmsID: String?,
		val title: String?,
		val url: String?,
		val premium: Boolean?,
		val type: String?
	) {
		/**
		 * Uses Article's own RESPONSE_FIELDS, whose seven entries line up with the writes below by
		 * index.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], uid)
			writer.writeString(RESPONSE_FIELDS[2], webcmsID)
			writer.writeString(RESPONSE_FIELDS[3], title)
			writer.writeString(RESPONSE_FIELDS[4], url)
			writer.writeBoolean(RESPONSE_FIELDS[5], premium)
			writer.writeString(RESPONSE_FIELDS[6], type)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("uid", "uid", null, true, null),
					ResponseField.forString("webcmsID", "webcmsID", null, true, null),
					ResponseField.forString("title", "title", null, true, null),
					ResponseField.forString("url", "url", null, true, null),
					ResponseField.forBoolean("premium", "premium", null, true, null),
					ResponseField.forString("type", "type", null, true, null)
			)

			/**
			 * Reads from the per-object reader passed in by the outer readList and readObject, so
			 * field lookups are scoped to one article.
			 */
			operator fun invoke(reader: ResponseReader): Article = Article(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					uid = reader.readInt(RESPONSE_FIELDS[1]),
					webcmsID = reader.readString(RESPONSE_FIELDS[2]),
					title = reader.readString(RESPONSE_FIELDS[3]),
					url = reader.readString(RESPONSE_FIELDS[4]),
					premium = reader.readBoolean(RESPONSE_FIELDS[5]),
					type = reader.readString(RESPONSE_FIELDS[6])
			)

			fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forList("articles", "articles", null, true, null)
		)

		/**
		 * The articles sub-selection must keep the same seven fields as Article's RESPONSE_FIELDS,
		 * or those reads find nothing and yield null.
		 */
		val FRAGMENT_DEFINITION: String = """
			fragment inlineRelatedArticlesBlock on InlineRelatedArticlesBlock {
			  __typename
			  title
			  articles {
			    __typename
			    uid
			    webcmsID
			    title
			    url
			    premium
			    type
			  }
			}""".trimIndent()

		/**
		 * Each list element is read as a nested object. readList supplies an item reader,
		 * readObject opens that element, and Article(reader2) calls the nested companion's invoke.
		 */
		operator fun invoke(reader: ResponseReader): InlineRelatedArticlesBlock = InlineRelatedArticlesBlock(
				__typename = reader.readString(RESPONSE_FIELDS[0])!!,
				title = reader.readString(RESPONSE_FIELDS[1]),
				articles = reader.readList<Article>(RESPONSE_FIELDS[2]) { reader1 -> reader1.readObject<Article> { reader2 -> Article(reader2) } }
		)

		fun Mapper(): ResponseFieldMapper<InlineRelatedArticlesBlock> = ResponseFieldMapper { invoke(it) }
	}
}
