package nl.velmevo.core.extensions

import java.util.Date

/** e.g. "20-02-2019"; the same as Date.formatDayMonthYear(). */
fun formatDayMonthYear(date: Date): String = date.formatDayMonthYear()
