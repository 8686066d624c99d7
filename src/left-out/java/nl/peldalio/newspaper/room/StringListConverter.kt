/*
 * Room type converter that stores a string set as one comma-joined column and splits it back into
 * a set when read.
 */
package nl.peldalio.newspaper.room

import androidx.room.TypeConverter

class StringListConverter {

  @TypeConverter
  fun fromString(stringListString: String): Set<String> {
    return stringListString.split(",").toSet()
  }

  @TypeConverter
  fun toString(stringList: Set<String>): String {
    return stringList.joinToString(",")
  }
}
