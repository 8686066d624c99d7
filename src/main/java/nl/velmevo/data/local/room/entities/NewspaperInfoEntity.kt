/*
 * Tracks, per NewspaperInfo value, whether it was seen and the earliest time it may show. The
 * value itself is the primary key, stored through a converter.
 */
package nl.velmevo.data.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import nl.velmevo.data.local.room.models.NewspaperInfo

@Entity(tableName = "NewspaperInfo")
data class NewspaperInfoEntity(
    @PrimaryKey @ColumnInfo(name = "info") val info: NewspaperInfo,
    @ColumnInfo(name = "seen") val seen: Boolean = false,
    @ColumnInfo(name = "show_after") val showAfterTimestamp: Long = 0
) {
    companion object {
        /**
         * Builds one unseen row per NewspaperInfo value. Each row's show_after is the current time
         * in milliseconds plus that value's showAfterDelay.
         */
        fun generateAll() = NewspaperInfo.values().map {
            NewspaperInfoEntity(it, false, System.currentTimeMillis() + it.showAfterDelay)
        }
    }
}
