/*
 * Maps the schema enum AppArticleStyle onto Kotlin constants, each carrying its schema spelling in
 * rawValue, with UNKNOWN__ catching values not known at build time.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * How an article teaser of the grid is styled.
 */
enum class AppArticleStyle(
    val rawValue: String,
) {
    NORMAL("NORMAL"),
    BREAKING_A("BREAKING_A"),
    BREAKING_B("BREAKING_B"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names only the three schema values; UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType("AppArticleStyle", listOf("NORMAL", "BREAKING_A", "BREAKING_B"))

        /**
         * Returns all [AppArticleStyle] known at compile time
         */
        fun knownValues(): Array<AppArticleStyle> = arrayOf(NORMAL, BREAKING_A, BREAKING_B)

        /**
         * Compares raw values exactly and case-sensitively, so NORMAL matches, while normal or any
         * unlisted string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AppArticleStyle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
