/*
 * GraphQL values for teaser styles, matched on rawValue.
 */
package nl.peldalio.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * How an article teaser of the grid is styled; the breaking styles mark breaking news.
 */
enum class AppArticleStyle(
	override val rawValue: String
) : EnumValue {
	NORMAL("NORMAL"),

	BREAKING_A("BREAKING_A"),

	BREAKING_B("BREAKING_B"),

	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Case-sensitive exact match on rawValue: "breaking_a", or any value the enum does not
		 * list, becomes UNKNOWN__ instead of throwing.
		 */
		fun safeValueOf(rawValue: String): AppArticleStyle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
