/*
 * Maps the schema enum AppBannerFormat onto Kotlin constants, each keeping its schema spelling in
 * rawValue, plus UNKNOWN__ for values not known at build time.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The size of an ad slot in the grid.
 */
enum class AppBannerFormat(
    val rawValue: String,
) {
    LEADERBOARD("LEADERBOARD"),
    RECTANGLE("RECTANGLE"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists the two schema values only; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("AppBannerFormat", listOf("LEADERBOARD", "RECTANGLE"))

        /**
         * Returns all [AppBannerFormat] known at compile time
         */
        fun knownValues(): Array<AppBannerFormat> = arrayOf(LEADERBOARD, RECTANGLE)

        /**
         * Matches exactly and case-sensitively, so RECTANGLE gives RECTANGLE, while rectangle or
         * an unlisted format gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AppBannerFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
