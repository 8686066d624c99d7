package nl.velmevo.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity

@Dao
interface NewspaperIssueFileDao {

    @Query("SELECT * FROM NewspaperIssueFile")
    fun getAll(): Flowable<List<NewspaperIssueFileEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFile(file: NewspaperIssueFileEntity): Long

    /**
     * Clears the download but keeps the row, so didOpen and preview survive.
     */
    @Query("UPDATE NewspaperIssueFile SET path = '', download_date = 0 WHERE issue_id = :issueId")
    fun delete(issueId: String)
}
