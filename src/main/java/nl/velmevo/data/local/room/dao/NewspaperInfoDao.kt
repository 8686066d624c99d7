/*
 * Declares the storage of NewspaperInfo entries. insertAll seeds the rows, getFirst yields the
 * lowest unseen entry whose show_after has passed, and markAsSeen sets that entry's flag so the
 * next getFirst moves on.
 */
package nl.velmevo.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity
import nl.velmevo.data.local.room.models.NewspaperInfo

/**
 * An abstract class, not an interface; NewspaperInfoDao_Impl supplies the bodies.
 */
@Dao
abstract class NewspaperInfoDao {

  /**
   * The info column holds the enum's id, written through NewspaperInfoConverter.
   */
  @Query("UPDATE NewspaperInfo SET seen = 1 WHERE info = :info")
  abstract fun markAsSeen(info: NewspaperInfo)

  /**
   * show_after is in milliseconds, while strftime('%s') gives seconds, hence the *1000. Completes
   * empty when nothing is due.
   */
  @Query("SELECT * FROM NewspaperInfo WHERE seen = 0 AND show_after <= (strftime('%s','now')*1000) ORDER BY info ASC LIMIT 1")
  abstract fun getFirst(): Maybe<NewspaperInfoEntity>

  /**
   * IGNORE keeps the seen flag and show_after of rows that already exist, so repeated seeding does
   * not reset them.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract fun insertAll(pages: List<NewspaperInfoEntity>)
}
