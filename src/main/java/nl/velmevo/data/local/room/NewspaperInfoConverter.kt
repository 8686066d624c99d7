package nl.velmevo.data.local.room

import androidx.room.TypeConverter
import nl.velmevo.data.local.room.models.NewspaperInfo

/**
 * A NewspaperInfo is stored as its id.
 */
class NewspaperInfoConverter {

    @TypeConverter
    fun fromId(id: Int): NewspaperInfo = NewspaperInfo.values().first { it.id == id }

    @TypeConverter
    fun toId(info: NewspaperInfo): Int = info.id
}
