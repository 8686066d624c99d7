/*
 * Maps the schema enum ImageRatio onto Kotlin constants, each carrying its schema spelling in
 * rawValue, with UNKNOWN__ catching values not known at build time.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The aspect ratio an image is cropped to.
 */
enum class ImageRatio(
    val rawValue: String,
) {
    LANDSCAPE_16_9("LANDSCAPE_16_9"),
    SQUARE("SQUARE"),
    PORTRAIT_9_16("PORTRAIT_9_16"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names only the three schema values; UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType("ImageRatio", listOf("LANDSCAPE_16_9", "SQUARE", "PORTRAIT_9_16"))

        /**
         * Returns all [ImageRatio] known at compile time
         */
        fun knownValues(): Array<ImageRatio> = arrayOf(LANDSCAPE_16_9, SQUARE, PORTRAIT_9_16)

        /**
         * Compares raw values exactly and case-sensitively, so SQUARE matches, while square or an
         * unlisted ratio gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ImageRatio = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
