/*
 * Derives a Date and a combined identifier from a Publication.
 */
package nl.velmevo.newspapernew.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nl.velmevo.repository.entities.newsstand.Publication

/**
 * The publication day, read from its ISO date; the epoch when that cannot be read.
 */
val Publication.date: Date
    get() = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd").firstNotNullOfOrNull { pattern ->
        try {
            // The date-and-time pattern is tried first. A date-only string fails it and is read by
            // the second pattern. Parsing uses the default time zone.
            SimpleDateFormat(pattern, Locale.US).parse(isoDate)
        } catch (e: ParseException) {
            // Returning null moves on to the next pattern.
            null
        }
    } ?: Date(0)

/**
 * Identifies one publication version across the GraphQL list and the reader's downloads.
 */
val Publication.id: String
    get() = "${contentPackageId}_$publicationId"
