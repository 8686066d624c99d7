/*
 * Declares the Room database over the issue, issue-file and info tables, with one DAO accessor per
 * table that Room implements in generated code. The listed converters let Date, string-set and
 * NewspaperInfo fields be stored as columns.
 */
package nl.velmevo.data.local.room

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import nl.velmevo.data.local.room.dao.NewspaperInfoDao
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.data.local.room.dao.NewspaperIssueFileDao
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity
import nl.velmevo.data.local.room.entities.NewspaperIssueFileEntity

@androidx.room.Database(
    entities = [NewspaperIssueEntity::class, NewspaperIssueFileEntity::class, NewspaperInfoEntity::class],
    version = 2,
    exportSchema = false
)
@TypeConverters(DateConverter::class, StringListConverter::class, NewspaperInfoConverter::class)
internal abstract class Database : RoomDatabase(), NewspaperDatabase {

    internal abstract fun newspaperIssueDao(): NewspaperIssueDao
    internal abstract fun newspaperIssueFileDao(): NewspaperIssueFileDao
    internal abstract fun newspaperInfoDao(): NewspaperInfoDao

    /**
     * Satisfies NewspaperDatabase by deleting every row from all three tables while keeping the
     * schema; Room refuses this call on the main thread.
     */
    override fun clear() {
        clearAllTables()
    }
}
