/*
 * Maps the schema enum AppPageDisplaySize onto Kotlin constants, each carrying its schema spelling
 * in rawValue, with UNKNOWN__ catching values not known at build time.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The screen size a grid page is laid out for.
 */
enum class AppPageDisplaySize(
    val rawValue: String,
) {
    SMALL("SMALL"),
    BIG("BIG"),
    RIGHT_COLUMN("RIGHT_COLUMN"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names only the three schema values; UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType("AppPageDisplaySize", listOf("SMALL", "BIG", "RIGHT_COLUMN"))

        /**
         * Returns all [AppPageDisplaySize] known at compile time
         */
        fun knownValues(): Array<AppPageDisplaySize> = arrayOf(SMALL, BIG, RIGHT_COLUMN)

        /**
         * Compares raw values exactly and case-sensitively, so BIG matches, while big or an
         * unlisted size gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AppPageDisplaySize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
