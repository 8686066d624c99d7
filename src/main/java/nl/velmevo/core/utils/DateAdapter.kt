/*
 * Moshi adapter that turns ISO-like date-time text into Date, plus shared Dutch formatting helpers
 * in the companion. Parsing and the shared formatters all work in Amsterdam time with the Dutch
 * locale. The companion values are created on first use.
 */
package nl.velmevo.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

/**
 * Reads dates only; any attempt to serialize through this adapter throws.
 */
class DateAdapter : JsonAdapter<Date?>() {

    companion object {
        /**
         * Looked up once and shared by both formatters below.
         */
        val europeAmsterdamTimeZone: TimeZone by lazy {
            TimeZone.getTimeZone("Europe/Amsterdam")
        }
        val localeNl: Locale by lazy {
            Locale("nl", "NL")
        }
        /**
         * Produces day-month-year text in Amsterdam time, e.g. "15-01-2020".
         */
        val yyyyMMdd: SimpleDateFormat by lazy {
            SimpleDateFormat("dd-MM-yyyy", localeNl).apply {
                timeZone = europeAmsterdamTimeZone
            }
        }
        /**
         * Private to fromJson, which takes a lock on it for every parse.
         */
        private val isoDateTimeFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", localeNl).apply {
                timeZone = europeAmsterdamTimeZone
            }
        }
    }

    override fun fromJson(reader: JsonReader): Date? {
        val json = reader.nextString()
        // Times carry no offset and are read as Amsterdam local time, so "2020-01-15T10:00:00.000"
        // becomes 09:00 UTC. Text that doesn't match the pattern yields null instead of failing
        // the whole parse.
        return try {
            // SimpleDateFormat is not thread-safe
            synchronized(isoDateTimeFormat) {
                // parse reads from the start and ignores trailing text, so
                // "2020-01-15T10:00:00.000Z" parses with the Z dropped.
                isoDateTimeFormat.parse(json)
            }
        } catch (e: ParseException) {
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        // Fails on every call, so this adapter can't serve a Moshi instance that writes dates.
        throw UnsupportedOperationException("${DateAdapter::class.java.simpleName} is meant for deserializing dat(a)(es) only.")
    }
}
