/*
 * Maps the articleConfig GraphQL fragment between a response and an immutable value. The
 * companion's invoke reads fields through a ResponseReader, marshaller writes them back through a
 * ResponseFieldMarshaller, and both address the same RESPONSE_FIELDS array by index. Mapper adapts
 * invoke to the library's mapper interface.
 */
package nl.peldalio.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import nl.peldalio.apollo.type.AppArticleStyle

/**
 * How a grid cell shows its article: a position label, whether the summary shows, and the breaking style.
 */
data class ArticleConfig(
	val __typename: String = "AppArticleConfig",
	val positionLabel: Int?,
	val showSummary: Boolean?,
	val style: AppArticleStyle?
) : GraphqlFragment {
	override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		writer.writeInt(RESPONSE_FIELDS[1], this.positionLabel)
		writer.writeBoolean(RESPONSE_FIELDS[2], this.showSummary)
		// The enum goes out as its raw string, so a null style writes a null value, and reading it
		// back goes through safeValueOf.
		writer.writeString(RESPONSE_FIELDS[3], this.style?.rawValue)
	}

	companion object {
		private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("positionLabel", "positionLabel", null, true, null),
			ResponseField.forBoolean("showSummary", "showSummary", null, true, null),
			ResponseField.forEnum("style", "style", null, true, null)
		)

		val FRAGMENT_DEFINITION: String = """
			fragment articleConfig on AppArticleConfig {
			  __typename
			  positionLabel
			  showSummary
			  style
			}""".trimIndent()

		/**
		 * Only __typename is asserted with !!, so a response missing it throws
		 * NullPointerException, while the other three fields may simply be null.
		 */
		operator fun invoke(reader: ResponseReader): ArticleConfig = ArticleConfig(
			__typename = reader.readString(RESPONSE_FIELDS[0])!!,
			positionLabel = reader.readInt(RESPONSE_FIELDS[1]),
			showSummary = reader.readBoolean(RESPONSE_FIELDS[2]),
			style = reader.readString(RESPONSE_FIELDS[3])?.let { AppArticleStyle.safeValueOf(it) }
		)

		fun Mapper(): ResponseFieldMapper<ArticleConfig> = ResponseFieldMapper { invoke(it) }
	}
}
