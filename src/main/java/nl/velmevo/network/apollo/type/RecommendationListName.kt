/*
 * Maps the recommendation list names of the schema onto Kotlin constants carrying their schema
 * spelling in rawValue; UNKNOWN__ absorbs names not known at build time.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The named lists of the recommendations service.
 */
enum class RecommendationListName(
    val rawValue: String,
) {
    HOME_1("HOME_1"),
    HOME_2("HOME_2"),
    DETAIL_1("DETAIL_1"),
    DETAIL_2("DETAIL_2"),
    VIDEO_1("VIDEO_1"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds the five schema names; UNKNOWN__ is left out.
         */
        val type: EnumType = EnumType("RecommendationListName", listOf("HOME_1", "HOME_2", "DETAIL_1", "DETAIL_2", "VIDEO_1"))

        /**
         * Returns all [RecommendationListName] known at compile time
         */
        fun knownValues(): Array<RecommendationListName> = arrayOf(HOME_1, HOME_2, DETAIL_1, DETAIL_2, VIDEO_1)

        /**
         * Scans all six constants by exact raw value, so HOME_2 matches, while home_2 or HOME_3
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): RecommendationListName = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
