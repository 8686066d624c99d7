/*
 * Converts NewspaperInfo to its integer id and back for Room. fromId throws NoSuchElementException
 * for an id that no constant has.
 */
package nl.velmevo.data.local.room

import androidx.room.TypeConverter
import nl.velmevo.data.local.room.models.NewspaperInfo

class NewspaperInfoConverter {

  @TypeConverter
  fun fromId(id: Int) = NewspaperInfo.values().first { it.id == id }

  @TypeConverter
  fun toId(page: NewspaperInfo) = page.id
}
