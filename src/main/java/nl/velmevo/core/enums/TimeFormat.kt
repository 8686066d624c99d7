package nl.velmevo.core.enums

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * US keeps timestamp parsing independent of the device locale.
 */
private val defaultLocale: Locale by lazy { Locale.US }

/**
 * Dutch, for the month names in displayed dates.
 */
private val dutchLocale: Locale by lazy { Locale("nl", "NL") }

fun getFormatLocale(): Locale = dutchLocale

enum class TimeFormat {
    SHORT {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format("%tR", calendar) // 14:54 or 16:18
            } else {
                // Dutch short month names may end in a dot, so "20 feb." becomes "20 Feb".
                String.format(dutchLocale, "%1\$td %1\$tb", calendar) // 20 feb
                    .replace(".", "")
                    .split(" ")
                    .joinToString(" ") { part -> part.replaceFirstChar { it.titlecase(dutchLocale) } } // 20 Feb
            }
        }
    },
    MEDIUM {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format("%tR", calendar) // 14:54 or 16:18
            } else if (isSameYear(calendar)) {
                String.format(dutchLocale, "%1\$td %1\$tb %1\$tR", calendar) // 20 feb 21:36
            } else {
                String.format(dutchLocale, "%1\$td %1\$tb %1\$tY, %1\$tR", calendar) // 20 feb 2018, 21:36
            }
        }
    },
    LONG {
        override fun format(calendar: Calendar): String {
            return if (isToday(calendar)) {
                String.format("%tR", calendar) // 14:54 or 16:18
            } else if (isSameYear(calendar)) {
                String.format(dutchLocale, "%1\$td %1\$tB %1\$tR", calendar) // 20 februari 21:36
            } else {
                String.format(dutchLocale, "%1\$td %1\$tB %1\$tY, %1\$tR", calendar) // 20 februari 2019, 21:36
            }
        }
    };

    companion object {

        /**
         * A new instance on every access (SimpleDateFormat is not thread-safe), parsing UTC
         * ISO-8601 timestamps.
         */
        @JvmStatic
        val simpleDateFormat: SimpleDateFormat
            get() {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", defaultLocale)
                format.timeZone = TimeZone.getTimeZone("UTC")
                return format
            }

        /**
         * A malformed or empty timestamp gives null instead of throwing.
         */
        @JvmStatic
        fun getCalendar(
            timestamp: String,
            simpleDateFormat: SimpleDateFormat = TimeFormat.simpleDateFormat
        ): Calendar? {
            return try {
                val d = GregorianCalendar()
                d.time = simpleDateFormat.parse(timestamp) ?: return null
                d
            } catch (e: ParseException) {
                null
            }
        }

        @JvmStatic
        fun isSameYear(calendar: Calendar): Boolean {
            return GregorianCalendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
        }

        @JvmStatic
        fun isToday(calendar: Calendar): Boolean {
            val c = GregorianCalendar.getInstance()
            return isSameYear(calendar) && c.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
        }
    }

    abstract fun format(calendar: Calendar): String
}
