/*
 * Converts between Date and its millisecond timestamp for Room columns, keeping null as null.
 */
package nl.velmevo.data.local.room

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {

  @TypeConverter
  fun dateToTimestamp(date: Date?): Long? {
    return date?.time
  }

  @TypeConverter
  fun fromTimestamp(value: Long?): Date? {
    return value?.let { Date(it) }
  }
}
