package nl.velmevo.data.local.room

import androidx.room.TypeConverter
import java.util.Date

/**
 * Dates are stored as epoch milliseconds.
 */
class DateConverter {

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
