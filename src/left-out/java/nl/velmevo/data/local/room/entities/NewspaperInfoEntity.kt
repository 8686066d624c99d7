package nl.velmevo.data.local.room.entities

import androidx.room.Entity

import nl.velmevo.data.local.room.models.NewspaperInfo

@Entity(tableName = "NewspaperInfo")
data class NewspaperInfoEntity(
    val info: NewspaperInfo,
    val seen: Boolean = false,
    val showAfterTimestamp: Long = 0
) {
    companion object {
        /**
         * One unseen row per NewspaperInfo value, shown only after now plus its showAfterDelay, in
         * epoch milliseconds.
         */
        fun generateAll() = NewspaperInfo.values().map {
            NewspaperInfoEntity(it, false, System.currentTimeMillis() + it.showAfterDelay)
        }
    }
}
