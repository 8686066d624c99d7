/*
 * Room interface for the NewspaperIssue table. Issues are written with replace-on-conflict and
 * read back as Flowables that emit again whenever the table changes.
 */
package nl.velmevo.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

@Dao
interface NewspaperIssueDao {

  /**
   * REPLACE overwrites the whole row that has the same issue_id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertNewspaperIssue(issue: NewspaperIssueEntity)

  /**
   * When two entries in the list share an issue_id, only the later one stays stored.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertNewspaperIssues(issues: List<NewspaperIssueEntity>)

  @Query("SELECT * FROM NewspaperIssue WHERE issue_id = :issueId LIMIT 1")
  fun getNewspaperIssue(issueId: String): Flowable<NewspaperIssueEntity>

  /**
   * Newest date first, with `order` breaking ties within one date. It is quoted because ORDER is
   * an SQL keyword.
   */
  @Query("SELECT * FROM NewspaperIssue ORDER BY date DESC, `order` ASC")
  fun getAll(): Flowable<List<NewspaperIssueEntity>>
}
