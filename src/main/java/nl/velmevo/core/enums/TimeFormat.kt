/*
 * Formats a Calendar in three levels of detail: the time for today, and a Dutch day and month
 * otherwise, with the year added for other years in MEDIUM and LONG. Each constant picks its
 * branch through the companion's isToday and isSameYear, which compare against the current system
 * date. Timestamps become calendars through getCalendar, which parses UTC ISO-8601 strings and
 * returns null on failure.
 */
package nl.velmevo.core.enums

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import nl.peldalio.apollo.fragment.Article

private val defaultLocale: Locale = Locale.US

private val formatLocale: Locale = Locale("nl", "NL")

fun getFormatLocale(): Locale = formatLocale

enum class TimeFormat {
    SHORT {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format("%tR", calendar) // 14:54 or 16:18
            } else {
                // Any period is removed, then each space-separated word is capitalized, so the day
                // digits stay as they are.
                String.format(formatLocale, "%1\$td %1\$tb", calendar) // 20 feb
                    .replace(".", "")
                    .split(" ")
                    .joinToString(" ") { it.capitalize() } // 20 Feb
            }
        }
    },
    MEDIUM {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format("%tR", calendar) // 14:54 or 16:18
            } else if (isSameYear(calendar)) {
                String.format(formatLocale, "%1\$td %1\$tb %1\$tR", calendar) // 20 feb 21:36
            } else {
                String.format(formatLocale, "%1\$td %1\$tb %1\$tY, %1\$tR", calendar) // 20 feb 2018, 21:36
            }
        }
    },
    LONG {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format(
                    "%tR",
                    calendar
                ) // 14:54 or 16:18
            } else if (isSameYear(calendar)) {
                // %tB gives the full month name, where MEDIUM uses the abbreviated %tb.
                String.format(formatLocale, "%1\$td %1\$tB %1\$tR", calendar) // 20 februari 21:36
            } else {
                String.format(formatLocale, "%1\$td %1\$tB %1\$tY, %1\$tR", calendar) // 20 februari 2019, 21:36
            }
        }
    };

    companion object {

        // A new instance on every access, parsing UTC ISO-8601 timestamps
        @JvmStatic
        val simpleDateFormat: SimpleDateFormat
            get() {
                // The pattern needs milliseconds and a literal Z, so a timestamp without them
                // fails to parse.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", defaultLocale)
                format.timeZone = TimeZone.getTimeZone("UTC")
                return format
            }

        @JvmStatic
        fun getCalendar(
            timestamp: String,
            simpleDateFormat: SimpleDateFormat = TimeFormat.simpleDateFormat
        ): Calendar? {
            return try {
                // The calendar uses the default time zone, so the parsed UTC instant is read as
                // local fields.
                val d = GregorianCalendar()
                d.time = simpleDateFormat.parse(timestamp)
                d
            } catch (e: ParseException) {
                // Only ParseException is caught, and null lets callers fall back.
                null
            }
        }

        @JvmStatic
        fun getDateFromArticle(article: Article): Date? {
            // Unlike getCalendar, a malformed date here throws ParseException instead of returning
            // null.
            return article.publishDate?.let { simpleDateFormat.parse(it) }
        }

        @JvmStatic
        fun isSameYear(calendar: Calendar): Boolean {
            // Reads the current date on each call, so the result can change after New Year.
            return GregorianCalendar.getInstance()
                .get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        }

        @JvmStatic
        fun isToday(calendar: Calendar): Boolean {
            val c = GregorianCalendar.getInstance()
            // Day-of-year alone would match the same date in another year, so the year is checked
            // too.
            return isSameYear(calendar) && c.get(Calendar.DAY_OF_YEAR) == calendar
                .get(Calendar.DAY_OF_YEAR)
        }
    }

    abstract fun format(calendar: Calendar): String
}
