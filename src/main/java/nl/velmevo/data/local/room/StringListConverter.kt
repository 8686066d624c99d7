package nl.velmevo.data.local.room

import androidx.room.TypeConverter

internal class StringListConverter {
    /**
     * An empty column yields an empty set; elements containing commas come back split.
     */
    @TypeConverter
    fun fromString(stringListString: String): Set<String> =
        if (stringListString.isEmpty()) emptySet() else stringListString.split(",").toSet()

    @TypeConverter
    fun toString(stringList: Set<String>): String =
        stringList.joinToString(",")
}
