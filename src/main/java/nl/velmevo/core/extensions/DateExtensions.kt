package nl.velmevo.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import nl.velmevo.core.enums.getFormatLocale

private fun Date.formatWith(pattern: String): String = SimpleDateFormat(pattern, getFormatLocale()).format(this)

/** e.g. "woensdag 20 februari" */
fun Date.formatDayNameDayNumberMonthLong(): String = formatWith("EEEE d MMMM")

/** e.g. "20-02-2019" */
fun Date.formatDayMonthYear(): String = formatWith("dd-MM-yyyy")

/** e.g. "20 feb" */
fun Date.formatDayAndMonthShort(): String = formatWith("d MMM")

/** e.g. "woensdag" */
fun Date.formatDayOfWeek(): String = formatWith("EEEE")

/** e.g. "februari" */
fun formatMonth(date: Date): String = date.formatWith("MMMM")

/** e.g. "februari 2019" */
fun formatMonthAndYear(date: Date): String = date.formatWith("MMMM yyyy")
