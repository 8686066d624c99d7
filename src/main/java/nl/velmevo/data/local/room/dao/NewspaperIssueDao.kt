package nl.velmevo.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

@Dao
interface NewspaperIssueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewspaperIssues(issues: List<NewspaperIssueEntity>)

    /**
     * The issues of one edition, newest first.
     */
    @Query("SELECT * FROM NewspaperIssue WHERE newspaper_edition_id = :editionId ORDER BY date DESC, `order` ASC")
    fun getAll(editionId: String): Flowable<List<NewspaperIssueEntity>>
}
