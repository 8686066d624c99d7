/*
 * GraphQL values for the page layout target, matched on rawValue.
 */
package nl.peldalio.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * The screen size a grid page is laid out for: a phone (SMALL), a tablet (BIG), or the right column of a tablet.
 */
enum class AppPageDisplaySize(
	override val rawValue: String
) : EnumValue {
	SMALL("SMALL"),

	BIG("BIG"),

	RIGHT_COLUMN("RIGHT_COLUMN"),

	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Exact, case-sensitive match on rawValue; any other string, for example "small", falls
		 * back to UNKNOWN__ instead of throwing.
		 */
		fun safeValueOf(rawValue: String): AppPageDisplaySize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
