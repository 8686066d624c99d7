/*
 * Formats dates, and checks whether a date is today, through one lazily created calendar in
 * DateAdapter's Amsterdam time zone. Each function first loads the date's millis into that shared
 * calendar and then formats the calendar with the default locale. Because the calendar is mutable
 * and shared, the functions are main thread only. The JvmName wrappers give Java callers static
 * versions of three of the formatters.
 */
package nl.velmevo.core.extensions

import androidx.annotation.MainThread
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import nl.velmevo.core.utils.DateAdapter

// Shared, non-thread-safe calendar; the formatters below are main thread only.
private val amsterdamCalendar: Calendar by lazy(LazyThreadSafetyMode.NONE) {
    Calendar.getInstance(DateAdapter.europeAmsterdamTimeZone)
}

@MainThread
fun Date.formatDayAndMonthShort(): String = amsterdamCalendar.run {
    timeInMillis = this@formatDayAndMonthShort.time
    // The < flag reuses the previous argument, so the day appears without padding, followed by the
    // short month name, e.g. "5 Mar".
    String.format(Locale.getDefault(), "%te %<tb", amsterdamCalendar)
}

@MainThread
fun Date.formatDayMonthYear(): String = amsterdamCalendar.run {
    timeInMillis = this@formatDayMonthYear.time
    String.format(Locale.getDefault(), "%1\$td-%1\$tm-%1\$tY", amsterdamCalendar)
}

@MainThread
fun Date.formatDayNameDayNumberMonthLong(capitalize: Boolean = true): String = amsterdamCalendar.run {
    timeInMillis = this@formatDayNameDayNumberMonthLong.time
    val format = String.format(Locale.getDefault(), "%tA %<te %<tB", amsterdamCalendar)
    if (capitalize) format.capitalize() else format
}

@MainThread
fun Date.formatDayOfWeek(capitalize: Boolean = true): String = amsterdamCalendar.run {
    timeInMillis = this@formatDayOfWeek.time
    val format = String.format(Locale.getDefault(), "%tA", amsterdamCalendar)
    if (capitalize) format.capitalize() else format
}

@MainThread
fun Date.formatMonth(): String = amsterdamCalendar.run {
    timeInMillis = this@formatMonth.time
    String.format(Locale.getDefault(), "%tb", amsterdamCalendar)
}

@MainThread
fun Date.formatMonthAndYear(): String = amsterdamCalendar.run {
    timeInMillis = this@formatMonthAndYear.time
    String.format(Locale.getDefault(), "%1\$tB %1\$tY", amsterdamCalendar)
}

@JvmName("formatMonthOf") fun formatMonth(date: Date): String = date.formatMonth()

@JvmName("formatMonthAndYearOf") fun formatMonthAndYear(date: Date): String = date.formatMonthAndYear()

@JvmName("formatDayMonthYearOf") fun formatDayMonthYear(date: Date): String = date.formatDayMonthYear()

@MainThread
fun Date.isToday(): Boolean = amsterdamCalendar.run {
    // "now" is in the device's default zone while the date is read in Amsterdam time, so year and
    // day-of-year are compared across those two zones.
    timeInMillis = this@isToday.time
    Calendar.getInstance().let { now ->
        now[Calendar.YEAR] == amsterdamCalendar[Calendar.YEAR] &&
            now[Calendar.DAY_OF_YEAR] == amsterdamCalendar[Calendar.DAY_OF_YEAR]
    }
}
