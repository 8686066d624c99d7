/*
 * Room row that records, for each TGNewspaperInfo value, whether it was seen and the
 * epoch-millisecond time after which it may show.
 */
package nl.peldalio.newspaper.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import nl.peldalio.newspaper.ui.info.TGNewspaperInfo

@Entity(tableName = "NewspaperInfo")
data class TGNewspaperInfoEntity(

  @PrimaryKey
  @ColumnInfo(name = "info")
  val info: TGNewspaperInfo,
  @ColumnInfo(name = "seen")
  val seen: Boolean = false,
  @ColumnInfo(name = "show_after")
  val showAfterTimestamp: Long = 0L
) {
  companion object {
    /**
     * Builds one unseen row per enum constant, each due at the current time plus that constant's
     * delay; at time T with a delay of 60000, the row is due at T+60000.
     */
    fun generateAll() = TGNewspaperInfo.values().map {
      TGNewspaperInfoEntity(
          info = it,
          seen = false,
          showAfterTimestamp = System.currentTimeMillis() + it.showAfterDelay
      )
    }
  }
}
