/*
 * Room interface for the downloaded-file rows of issues, keyed by issue_id. Single and batch
 * lookups are one-shot Maybes, while getAll is a Flowable that follows table changes. Both delete
 * methods clear a download in place rather than removing the row.
 */
package nl.velmevo.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity

@Dao
interface NewspaperIssueFileDao {

  /**
   * Completes empty when no row has this issue_id.
   */
  @Query("SELECT * FROM NewspaperIssueFile WHERE issue_id = :issueId LIMIT 1")
  fun getFile(issueId: String): Maybe<NewspaperIssueFileEntity>

  /**
   * Emits the rows that were found, possibly none; ids without a row are simply absent from the
   * list.
   */
  @Query("SELECT * FROM NewspaperIssueFile WHERE issue_id in (:issueIds)")
  fun getFiles(issueIds: List<String>): Maybe<List<NewspaperIssueFileEntity>>

  @Query("SELECT * FROM NewspaperIssueFile")
  fun getAll(): Flowable<List<NewspaperIssueFileEntity>>

  /**
   * expiryOffset is in milliseconds. With 86_400_000, a file downloaded at T expires after T plus
   * one day. Empty paths are skipped because they were never downloaded or were already cleared.
   */
  @Query("SELECT * FROM NewspaperIssueFile WHERE path != '' AND download_date + :expiryOffset < strftime('%s','now')*1000")
  fun getExpiredFiles(expiryOffset: Long): Maybe<List<NewspaperIssueFileEntity>>

  /**
   * Changes only didOpen, and inserts nothing when the issue has no row.
   */
  @Query("UPDATE NewspaperIssueFile SET didOpen = :opened WHERE issue_id = :issueId")
  fun setFileOpened(issueId: String, opened: Boolean)

  @Query("UPDATE NewspaperIssueFile SET preview = :preview WHERE issue_id = :issueId")
  fun updateFile(issueId: String, preview: String)

  /**
   * Returns the SQLite row id of the inserted row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun addFile(file: NewspaperIssueFileEntity): Long

  /**
   * Clears the download but keeps the row, so didOpen and preview survive.
   */
  @Query("UPDATE NewspaperIssueFile SET path = '', download_date = 0 WHERE issue_id = :issueId")
  fun delete(issueId: String)

  /**
   * Batch form of delete; ids that have no row are skipped.
   */
  @Query("UPDATE NewspaperIssueFile SET path = '', download_date = 0 WHERE issue_id IN (:issueIds)")
  fun delete(issueIds: List<String>)
}
