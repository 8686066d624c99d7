/*
 * String helpers for dd-MM-yyyy date text, month names, lowercase trimming and section ids; the
 * date helpers validate their input first.
 */
package nl.peldalio.newspaper.extensions

import java.text.DateFormatSymbols
import java.text.ParseException
import java.util.Date
import java.util.Locale

import nl.peldalio.newspaper.network.moshi.TGDateAdapter

/**
 * Indexes assume dd-MM-yyyy: characters 0-1 are the day, 3-4 the month and 6-9 the year.
 */
fun String.dd(): String {
    validateDateFormat(this)
    return substring(0, 2)
}

fun String.MM(): String {
    validateDateFormat(this)
    return substring(3, 5)
}

fun String.yyyy(): String {
    validateDateFormat(this)
    return substring(6, 10)
}

@Throws(ParseException::class)
fun String.toDate(): Date {
    validateDateFormat(this)
    return TGDateAdapter.yyyyMMdd.parse(this)
}

fun String.formatMMAsMonth(capitalize: Boolean = true): String {
    // The month is one-based, so "03" gives index 2, the third name for the default locale.
    val month: String = DateFormatSymbols.getInstance().months[this.toInt() - 1]
    return if (capitalize) month.capitalize() else month
}

private fun validateDateFormat(str: String) {
    if (str.length != 10) throw IllegalArgumentException(
        "Can only format dd-MM-yyyy (10 chars) - found '$str'"
    )

    // Only length and digits are checked, so dashes may sit anywhere.
    val sanitizedStr = str.replace("-", "")

    if (sanitizedStr.toCharArray().any { !it.isDigit() }) {
        throw IllegalArgumentException("Format can only contain numbers - found '$str'")
    }
}

fun Iterable<String>.toLowerCaseTrim(): List<String> =
    map { it.trim().toLowerCase(Locale.getDefault()) }

/**
 * Returns the text before the first plus sign, or the whole string if it has none.
 */
fun String.toMainSectionId(): String = substringBefore("+")
