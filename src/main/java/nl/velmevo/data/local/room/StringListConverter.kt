package nl.velmevo.data.local.room

import androidx.room.TypeConverter

internal class StringListConverter {
    /**
     * An empty column yields a set with one empty string; elements containing commas come back
     * split.
     */
    @TypeConverter
    fun fromString(stringListString: String): Set<String> =
        stringListString.split(",").toSet()

    @TypeConverter
    fun toString(stringList: Set<String>): String =
        stringList.joinToString(",")
}
