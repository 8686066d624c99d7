/*
 * GraphQL values for ad slot sizes, matched on rawValue.
 */
package nl.peldalio.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * The size of an ad slot in the grid.
 */
enum class AppBannerFormat(
	override val rawValue: String
) : EnumValue {
	LEADERBOARD("LEADERBOARD"),

	RECTANGLE("RECTANGLE"),

	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Case-sensitive match; a format not listed here, such as "rectangle", maps to UNKNOWN__
		 * rather than throwing.
		 */
		fun safeValueOf(rawValue: String): AppBannerFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
