/*
 * GraphQL article type values, matched on rawValue.
 */
package nl.peldalio.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Article types the content API filters on; rawValue is the GraphQL enum value.
 */
enum class ArticleType(
	override val rawValue: String
) : EnumValue {
	NORMAL("NORMAL"),

	VIDEO("VIDEO"),

	LIVEVIDEO("LIVEVIDEO"),

	PODCAST("PODCAST"),

	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Case-sensitive match on rawValue; an unlisted type such as "video" falls back to
		 * UNKNOWN__ instead of throwing.
		 */
		fun safeValueOf(rawValue: String): ArticleType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
