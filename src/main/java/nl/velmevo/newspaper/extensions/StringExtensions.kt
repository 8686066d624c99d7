package nl.velmevo.newspaper.extensions

import java.util.Date
import java.util.Locale

import nl.velmevo.core.extensions.empty
import nl.velmevo.core.utils.DateAdapter

/**
 * Check if this date string is valid
 *
 * @throws [IllegalArgumentException] if this string has an invalid format
 * */
fun String.checkDateFormat() {
    // Only length and digits are checked; where the dashes sit is left to the parser.
    if (this.length != 10) throw IllegalArgumentException("Can only format dd-MM-yyyy (10 chars) - found '$this'")
    if (this.replace("-", String.empty()).any { !it.isDigit() }) {
        throw IllegalArgumentException("Format can only contain numbers - found '$this'")
    }
}

/**
 * Convert string to Date object
 *
 * @return [Date]
 * */
fun String.toDate(): Date {
    this.checkDateFormat()
    // A failing format check throws IllegalArgumentException before parsing starts.
    return DateAdapter.yyyyMMdd.parse(this)
}


/**
 * Trims each string and converts it to lowercase
 *
 * @return [List] of the trimmed, lowercase strings
 */

fun Iterable<String>.toLowerCaseTrim(): List<String> = map {
    // Uses the device locale, so the result can differ between locales.
    it.trim().lowercase(Locale.getDefault())
}

/**
 * "a+b" gives "a"; a string without "+" comes back whole.
 */
fun String.toMainSectionId(): String = substringBefore("+")
